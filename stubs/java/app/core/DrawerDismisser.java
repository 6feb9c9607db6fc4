package app.core;

/** Stand-in for the drawer toggle's hook that closes the open drawer/popup. */
public interface DrawerDismisser {
    void dismissDrawer();
}
