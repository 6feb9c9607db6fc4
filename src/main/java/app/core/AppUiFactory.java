package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Makes the main screen's tab containers, and is the contract of its settings launcher: it opens
 * the settings screen and hands back the result code (16386 when a setting changed).
 */
public final class AppUiFactory extends ActivityResultContract<Object, Integer> {

    /**
     * Kind 4 (large screens) lists the tabs at the side (TabPagerView); other kinds use Material
     * tabs above swiped pages (MainTabs).
     */
    public TabContainer createTabContainer(Activity activity, int kind) {
        if (kind == 4 && activity instanceof InsetAwareActivity) {
            return new TabPagerView((InsetAwareActivity) activity);
        }
        return new MainTabs(activity);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent().setClassName(context, "at.mivania.android.gasstations.gui.settings.SettingsActivity");
    }

    @Override
    public Integer parseResult(int resultCode, Intent intent) {
        return resultCode;
    }
}
