/*
 * Observable model whose zoom settings are read under the instance's monitor.
 */
package app.core;

public final class ViewportModel extends ObservableModel {
    public ZoomValues settings;

    public ViewportModel() {
        super(4);
    }

    public final synchronized ZoomValues getSettings(){
        return settings;
    }


}
