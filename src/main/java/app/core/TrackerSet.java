package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import at.mivania.android.gasstations.R;

import java.io.File;

/**
 * The offline maps screen's menu: the map files on the device and the download of another one.
 */
public final class TrackerSet {
    public final MenuBuilder content;

    public TrackerSet(final FragmentActivity activity) {
        content = new SettingsMenu(activity);
        File[] files = DeviceCheck.getMapDirectory(activity).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".map")) {
                    content.addText(file.getName());
                }
            }
        }
        content.addButton(R.string.offlineMaps, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DownloadDialog().show(activity.getSupportFragmentManager(), "AskForDownloadDialog");
            }
        });
    }
}
