package app.core;

/**
 * A settings page that is prepared before it is loaded.
 */
public interface PreferencesPage extends SettingsPage {
    PreferencesPage prepare();

    @Override
    PreferencesPage load();

    @Override
    PreferencesPage save();

    @Override
    default SettingsPage getPage() {
        return prepare();
    }
}
