package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a tab's page in the content frame (id frameId) when its action bar tab is selected.
 */
public final class TabSelectListener implements ActionBar.TabListener {
    public final Activity activity;
    public final String tag;
    public final Bundle args;
    public final int frameId;
    public final View page;

    public TabSelectListener(Activity activity, String tag, Bundle args, int frameId, View page) {
        this.activity = activity;
        this.tag = tag;
        this.args = args;
        this.frameId = frameId;
        this.page = page;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        FrameLayout frame = (FrameLayout) activity.findViewById(frameId);
        if (frame == null) {
            return;
        }
        frame.removeAllViews();
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        frame.addView(page);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }
}
