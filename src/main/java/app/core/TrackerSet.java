package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.io.File;

/**
 * The offline maps screen's menu: the map files on the device, the download of another one, the
 * import of one from storage through the file chooser (ExternalStorageBrowser in a dialog) and the
 * main screen's map drawn from them (the offline map source).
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
        content.addButton(R.string.showOfflineMap, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // process-wide like setGeodataStyle: the main screen's map is the offline map from now on
                OsmDroidProvider.defaultStyle = MapSource.OFFLINE;
                activity.startActivity(new Intent(activity, GasStationsActivity2.class).putExtra("showMap", true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }
}
