package app.core;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import at.mivania.android.gasstations.R;

import java.io.File;

/**
 * The offline maps screen's menu: the map files on the device, the download of another one and the
 * import of one from storage through the file chooser (ExternalStorageBrowser in a dialog).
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
        content.addButton(R.string.importMapFile, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooserHost host = new ChooserHost(activity, new DirectorySettings(UnitsLookup.getInstance()));
                Dialog dialog = new Dialog(activity);
                host.dialog = dialog;
                dialog.setContentView(new ExternalStorageBrowser(host, activity).createPickerView());
                dialog.show();
            }
        });
    }
}
