package app.core;

public interface FitSystemWindowsHolder {
    /**
     * Registers the listener that receives fit-system-windows events.
     */
    void setOnFitSystemWindowsListener(FitSystemWindowsListener listener);
}
