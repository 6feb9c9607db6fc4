package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import at.mivania.android.gasstations.R;
import at.mivania.util.internet.service.DownloadService;

import java.io.File;
import java.util.Locale;

/**
 * Offered by the offline map when there is no map file: picks a country and has DownloadService
 * fetch its mapsforge file from the download address of the settings into the map folder.
 */
public final class DownloadDialog extends DialogFragment {
    /** Countries of the app's providers, as the map mirror names their files (v5/europe/NAME.map). */
    public static final String[][] REGIONS = {
        {"AT", "austria"}, {"DE", "germany"}, {"CH", "switzerland"}, {"FR", "france"}, {"IT", "italy"},
        {"ES", "spain"}, {"PT", "portugal"}, {"HR", "croatia"}, {"SI", "slovenia"}, {"HU", "hungary"},
    };
    public static final String DEFAULT_URL = "https://ftp-stud.hs-esslingen.de/pub/Mirrors/download.mapsforge.org/maps/";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] names = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            names[i] = new Locale("", REGIONS[i][0]).getDisplayCountry();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.map)
                .setItems(names, (dialog, which) -> startDownload(requireContext(), REGIONS[which][1]))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static void startDownload(Context context, String region) {
        // The settings' file (UnitsLookup's default preferences), read directly.
        String base = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("maps.downloadUrl", DEFAULT_URL);
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        final File file = new File(DeviceCheck.getMapDirectory(context), region + ".map");
        final Intent intent = new Intent(context, DownloadService.class)
                .putExtra("url", base + "v5/europe/" + region + ".map")
                .putExtra("file", file.getAbsolutePath());
        context.startService(intent);
    }
}
