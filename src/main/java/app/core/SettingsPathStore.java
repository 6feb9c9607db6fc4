package app.core;

/**
 * Keeps the chooser's last folder in the preferences ("import.lastDirectory"); kind 3 is the
 * offline map import.
 */
public final class SettingsPathStore implements PathStore {
    public final int kind;
    public final DirectorySettings settings;

    public SettingsPathStore(int kind, DirectorySettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void setPath(String path) {
        settings.preferences.putString("import.lastDirectory", path);
        settings.preferences.editor.commit();
    }

    @Override
    public String getPath() {
        return settings.preferences.getString("import.lastDirectory", null);
    }
}
