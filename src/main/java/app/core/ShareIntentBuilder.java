package app.core;

import android.app.Activity;
import android.content.Intent;

import at.mivania.android.gasstations.R;

/**
 * The menu's share entry: sends the app's name and its store link (AppGallery when only HMS is
 * available) as plain text, through the system's chooser.
 */
public final class ShareIntentBuilder implements Runnable {
    public final Activity activity;
    public String title;
    public String playStoreUrl;
    public String appGalleryUrl;

    public ShareIntentBuilder(Activity activity) {
        this.activity = activity;
    }

    public Intent build() {
        String url = InfoDialogView.hmsOnly ? appGalleryUrl : playStoreUrl;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
        return intent;
    }

    @Override
    public void run() {
        activity.startActivity(Intent.createChooser(build(), activity.getString(R.string.shareThisAppWithFriends)));
    }
}
