package app.core;

/**
 * Runs after a TabPagerView put a page in its frame (kind 1): lays the body out again so the new
 * page gets its size.
 */
public final class PageSelectRunnable implements Runnable {
    public final TabPagerView pager;
    public final int index;
    public final int kind;

    public PageSelectRunnable(TabPagerView pager, int index, int kind) {
        this.pager = pager;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && pager.getFrontIndex() == index) {
            pager.container.requestLayout();
        }
    }
}
