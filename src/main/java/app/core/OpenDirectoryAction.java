package app.core;

import java.io.File;

/**
 * A file chooser toolbar entry that opens one storage volume's folder.
 */
public final class OpenDirectoryAction implements Runnable {
    public final ExternalStorageBrowser browser;
    public final File directory;

    public OpenDirectoryAction(ExternalStorageBrowser browser, File directory) {
        this.browser = browser;
        this.directory = directory;
    }

    @Override
    public void run() {
        browser.currentDir = directory;
        browser.refreshList();
    }
}
