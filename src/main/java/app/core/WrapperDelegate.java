/*
 * Passes a DelegateSource to the BaseWrapper constructor and adds nothing.
 */
package app.core;

public final class WrapperDelegate extends BaseWrapper {
    public WrapperDelegate(DelegateSource info) {
        super(info);
    }
}
