package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;

/**
 * The file chooser's toolbar actions: 0 makes a new folder, 3 goes to the external storage, 4 to
 * the app's internal storage.
 */
public final class BrowserAction implements Runnable {
    public final ExternalStorageBrowser browser;
    public final int kind;

    public BrowserAction(ExternalStorageBrowser browser, int kind) {
        this.browser = browser;
        this.kind = kind;
    }

    @Override
    public void run() {
        final Context context = browser.context;
        switch (kind) {
            case 0: {
                final EditText name = new EditText(context);
                browser.editor = name;
                new AlertDialog.Builder(context)
                        .setView(name)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            File folder = new File(browser.currentDir, name.getText().toString().trim());
                            if (name.getText().toString().trim().isEmpty() || !folder.mkdirs()) {
                                DeviceCheck.showError(context, new Exception(folder.getAbsolutePath()));
                                return;
                            }
                            browser.currentDir = folder;
                            browser.refreshList();
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            }
            case 3:
                browser.currentDir = Environment.getExternalStorageDirectory();
                browser.refreshList();
                break;
            case 4:
                browser.currentDir = context.getFilesDir();
                browser.refreshList();
                break;
            default:
                break;
        }
    }
}
