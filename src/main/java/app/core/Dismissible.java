package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The menu page: the screen's content in container, the popup list as a panel sliding in from the
 * start edge over it. Choosing a row closes the panel.
 */
public final class Dismissible implements SelectionCallback {
    public final DrawerLayout view;
    public final FrameLayout container;
    public final ListPopupView popup;
    /** What TaskRunnable2 kind 18 refreshes after the menu entries changed: this page. */
    public final Dismissible controller = this;

    public Dismissible(ThemedActivity host) {
        view = new DrawerLayout(host);
        container = new FrameLayout(host);
        view.addView(container, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popup = new ListPopupView(host, this);
        view.addView(popup.listView);
        // While the panel is open, Back closes it instead of leaving the screen.
        final OnBackPressedCallback closeOnBack = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                close();
            }
        };
        host.getOnBackPressedDispatcher().addCallback(host, closeOnBack);
        view.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                closeOnBack.setEnabled(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                closeOnBack.setEnabled(false);
            }
        });
    }

    public void refresh() {
        if (popup.adapter != null) {
            popup.adapter.notifyDataSetChanged();
        }
    }

    public void open() {
        view.openDrawer(Gravity.START);
    }

    public void close() {
        view.closeDrawer(Gravity.START);
    }

    public boolean isOpen() {
        return view.isDrawerOpen(Gravity.START);
    }

    @Override
    public void onItemChosen(PopupItem item) {
        close();
    }
}
