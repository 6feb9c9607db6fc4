/*
 * Builds and drives a file picker over app external storage. createPickerView assembles a path
 * label, a file list and a toolbar of storage locations, then sets the start directory and fills
 * the list. currentDir is the shared state: resolveStartDirectory chooses it, refreshList shows
 * it, and the click listener, toolbar actions and list adapter are each given this browser.
 * onFileChosen closes the host dialog, saves the chosen folder and starts an import. The view is
 * built once and cached in pickerView.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.mivania.android.gasstations.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

public final class ExternalStorageBrowser {
    public TextView pathLabel;
    public ListView fileList;
    public final ChooserHost host;
    public final Context context;
    /**
     * The directory shown in the list; it stays null until resolveStartDirectory runs.
     */
    public File currentDir;
    /**
     * If this is set before the view is built, the list is laid out above it.
     */
    public LinearLayout toolbar;
    /**
     * Non-null once the view tree, label and list all exist.
     */
    public BarLayout pickerView;
    public EditText editor;

    /**
     * Mode 1 accepts media mounted read-only or writable, mode 2 only writable media, and modes
     * other than 0, 1 and 2 give false.
     */
    public static boolean isMediaMounted(int n) {
        String mediaState = Environment.getExternalStorageState();
        switch (n) {
            case 0: {
                throw null;
            }
            case 1: {
                if (mediaState.equals("mounted_ro") || mediaState.equals("mounted")) {
                    return true;
                }
                return false;
            }
            case 2: {
                return mediaState.equals("mounted");
            }
        }
        return false;
    }

    /**
     * Prefers the first non-null secondary entry (index 1 onward), then the primary at index 0,
     * then getExternalFilesDir. For example, [primary, null, card] returns card. The result can be
     * null when the last fallback is null.
     */
    public final File findExternalDirectory() {
        File file = null;
        File[] files = this.context.getExternalFilesDirs(null);
        int n = files.length;
        if (n > 1) {
            for (int i = 1; i < files.length; ++i) {
                if (files[i] == null) continue;
                return files[i];
            }
        }
        if (n > 0 && files[0] != null) {
            return files[0];
        }
        file = this.context.getExternalFilesDir(null);
        return file;
    }

    /**
     * Keeps currentDir when it is a readable directory that either lies outside the external
     * storage root or has its media mounted. Otherwise it moves to findExternalDirectory's result,
     * or to getFilesDir when no media is mounted or nothing is found.
     */
    public final void resolveStartDirectory() {
        File file;
        Context context = this.context;
        if (ExternalStorageBrowser.isMediaMounted(1)) {
            this.findExternalDirectory();
        }
        if (this.currentDir != null && this.currentDir.isDirectory()) {
            File externalStorageDirectory;
            File file2 = this.currentDir;
            boolean bl2 = false;
            // Walks up the parents to test whether currentDir is the root or lies under it;
            // /storage/emulated/0/Download reaches the root after one step.
            if (!file2.equals(externalStorageDirectory = Environment.getExternalStorageDirectory())) {
                file = file2.getParentFile();
                boolean bl3 = false;
                while (file != null) {
                    if (file.equals(externalStorageDirectory)) {
                        bl3 = true;
                        break;
                    }
                    file = file.getParentFile();
                }
                if (bl3) {
                    bl2 = true;
                }
            } else {
                bl2 = true;
            }
            if (!bl2 || ExternalStorageBrowser.isMediaMounted(1)) {
                if (this.currentDir.canRead()) return;
            }
        }
        // Every failure here, including missing media, ends on the app's internal files directory.
        try {
            if (!ExternalStorageBrowser.isMediaMounted(1)) {
                throw new Exception(context.getString(R.string.noSdCardFound));
            }
            file = this.findExternalDirectory();
            if (file == null) {
                file = context.getFilesDir();
            }
        }
        catch (Exception exception) {
            file = context.getFilesDir();
        }
        this.currentDir = file;
    }

    /**
     * Builds the view tree only on the first call; later calls return the cached pickerView.
     */
    public final BarLayout createPickerView() {
        if (this.pickerView == null) {
            Context context = this.context;
            ViewGroup relativeLayout = new RelativeLayout(context);
            this.pathLabel = new TextView(context);
            this.pathLabel.setId(View.generateViewId());
            View label = this.pathLabel;
            // This value is used when the accent color lookup throws.
            int n = -2147444276;
            try {
                // Keeps the accent's RGB and forces alpha to 0x80 for a half-transparent label;
                // accent 0xFF2196F3 becomes 0x802196F3.
                n = DrawableLoader.getAccentColor(context) & 0xFFFFFF | 0x80000000;
            }
            catch (Exception exception) {}
            label.setBackgroundColor(n);
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-1, -2);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayout.addView(this.pathLabel, labelParams);
            this.fileList = new ListView(context);
            this.fileList.setOnItemClickListener(new ItemClickListener(1, this));
            RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, -2);
            // The list sits below the label and, when a toolbar view is set, above it.
            listParams.addRule(RelativeLayout.BELOW, this.pathLabel.getId());
            View toolbar = this.toolbar;
            if (toolbar != null) {
                listParams.addRule(RelativeLayout.ABOVE, toolbar.getId());
            }
            relativeLayout.addView(this.fileList, listParams);
            // The builder mode is 1 on screens that aren't large and 2 on large ones.
            ToolbarBuilder builder = new ToolbarBuilder(context, !DisplayUtils.isLargeScreen(context) ? 1 : 2);
            builder.withIcons = true;
            BrowserAction newFolderAction = new BrowserAction(this, 0);
            Context builderContext = builder.context;
            Drawable newFolderIcon = DrawableLoader.getDrawable(builderContext, R.drawable.folder_new_small);
            ToolbarItem newFolderItem = new ToolbarItem(newFolderAction, 4, builderContext);
            LinkedList entries = builder.entries;
            entries.add(new ToolbarEntry(newFolderIcon, newFolderItem));
            int hasMediaEntry;
            // With mounted media a BrowserAction 3 entry follows the new-folder entry; without it,
            // a BrowserAction 4 entry is appended after the directory entries.
            if (ExternalStorageBrowser.isMediaMounted(1)) {
                BrowserAction mediaAction = new BrowserAction(this, 3);
                Drawable mediaIcon = DrawableLoader.getDrawable(builderContext, R.drawable.media_flash_small);
                ToolbarItem mediaItem = new ToolbarItem(mediaAction, 4, builderContext);
                entries.add(new ToolbarEntry(mediaIcon, mediaItem));
                hasMediaEntry = 1;
            } else {
                hasMediaEntry = 0;
            }
            // Adds one entry for each non-null external files directory, each bound to that
            // directory.
            for (File file : context.getExternalFilesDirs(null)) {
                if (file == null) continue;
                OpenDirectoryAction directoryAction = new OpenDirectoryAction(this, file);
                Drawable drawable = DrawableLoader.getDrawable(builderContext, R.drawable.media_flash_small);
                ToolbarItem directoryItem = new ToolbarItem(directoryAction, 4, builderContext);
                entries.add(new ToolbarEntry(drawable, directoryItem));
            }
            if (hasMediaEntry < 1) {
                BrowserAction internalAction = new BrowserAction(this, 4);
                Drawable internalIcon = DrawableLoader.getDrawable(builderContext, R.drawable.microchip_small);
                ToolbarItem internalItem = new ToolbarItem(internalAction, 4, builderContext);
                entries.add(new ToolbarEntry(internalIcon, internalItem));
            }
            builder.withLabels = false;
            builder.items = builder.buildItems();
            int style = builder.getStyle();
            BarLayout view;
            // Ordinal 3 picks CompactBarLayout and 1 picks HeaderBarView; any other ordinal gets a
            // plain BarLayout over the same items and content.
            switch (StringFormats.ordinalOf(style)) {
                default: {
                    view = new BarLayout(builderContext, style, builder.items, relativeLayout);
                    break;
                }
                case 3: {
                    view = new CompactBarLayout(builderContext, builder.items, relativeLayout);
                    break;
                }
                case 1: {
                    view = new HeaderBarView(builderContext, builder.items, relativeLayout);
                }
            }
            // pickerView is assigned before refreshList runs, so refreshList's call back into
            // createPickerView returns at once instead of rebuilding.
            this.pickerView = view;
            this.resolveStartDirectory();
            this.refreshList();
        }
        return this.pickerView;
    }

    /**
     * The dialog closes first, so it is gone even when saving or importing fails; any exception is
     * shown through DeviceCheck.showError.
     */
    public final void onFileChosen(File file) {
        ChooserHost host = this.host;
        ((Dialog) host.dialog).dismiss();
        try {
            DirectorySettings settings = (DirectorySettings) host.settings;
            Object store = settings.store;
            // Uses the settings' own store when present; otherwise it wraps the settings in a
            // SettingsPathStore.
            PathStore pathStore = store != null ? (PathStore) store : new SettingsPathStore(3, settings);
            // Saves the folder as a canonical path. A file without a parent throws here, so the
            // error is reported and no import starts.
            pathStore.setPath(file.getParentFile().getCanonicalPath());
            new FileImportTask(host).execute(new File[]{file});
        }
        catch (Exception exception) {
            DeviceCheck.showError((Context) host.context, exception);
        }
    }

    /**
     * Needs currentDir set, which it is after createPickerView's first build, and must run again
     * after currentDir changes.
     */
    public final void refreshList() {
        this.createPickerView();
        this.pathLabel.setText(this.currentDir.getAbsolutePath());
        File file = this.currentDir;
        File[] emptyArray = new File[0];
        LinkedList<File> linkedList = new LinkedList<File>();
        File file2 = file.getParentFile();
        try {
            linkedList.addAll(Arrays.asList(file.listFiles()));
        }
        catch (NullPointerException nullPointerException) {
            // listFiles() returns null for a directory that cannot be read
        }
        // Children are sorted before the parent is inserted, so the parent row stays first; the
        // root has no parent row.
        Collections.sort(linkedList, new FileComparator(1));
        if (file2 != null) {
            linkedList.addFirst(file2);
        }
        File[] files = linkedList.toArray(emptyArray);
        MultiModeAdapter modeAdapter = new MultiModeAdapter(this, this.context, android.R.layout.simple_list_item_1, files, 1);
        this.fileList.setAdapter(modeAdapter);
    }

    /**
     * Starts with no view and no directory; the first createPickerView call picks the directory.
     */
    public ExternalStorageBrowser(ChooserHost host, Context context) {
        this.host = host;
        this.pickerView = null;
        this.editor = null;
        this.toolbar = null;
        this.context = context;
        this.currentDir = null;
    }
}
