package app.core;

/**
 * Stand-in for an R8-merged background runnable; kind 1 runs after the map's tile cache was
 * cleared or trimmed and lets the VM free the dropped tile bitmaps off the main thread.
 */
public final class TileRefreshTask implements Runnable {
    public final int kind;

    public TileRefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            System.gc();
        }
    }
}
