package app.core;

import androidx.savedstate.SavedStateRegistryController;

/**
 * A fragment's saved state registry, restored from the fragment's saved bundle.
 */
public final class FragmentViewModel {
    public final SavedStateRegistryController savedStateController;

    public FragmentViewModel(SavedStateRegistryController savedStateController) {
        this.savedStateController = savedStateController;
    }
}
