/*
 * Fragment base whose getOrCreateArguments hands callers a writable arguments Bundle. When the
 * fragment has none yet, it creates an empty Bundle and attaches it first, so values put into it
 * remain as the fragment's arguments.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public final Bundle getOrCreateArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle;
        }
        Bundle bundle2 = new Bundle();
        setArguments(bundle2);
        return bundle2;
    }
}
