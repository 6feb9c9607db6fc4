package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The app's AppCompat activity base. Map delegates and dialogs take it where they need an activity
 * that can be recreated after a theme or language change.
 */
public abstract class Recreatable extends AppCompatActivity {
    /** The fragment manager that hosts this activity's fragments (map fragments, pages). */
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }
}
