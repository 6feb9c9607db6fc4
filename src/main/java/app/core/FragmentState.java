package app.core;

import android.os.Bundle;

/**
 * A fragment's restore state: its view model's saved state registry (V) and the saved bundle (l)
 * it is restored from once.
 */
public final class FragmentState {
    public final FragmentViewModel V;
    public Bundle l;

    public FragmentState(FragmentViewModel viewModel, Bundle saved) {
        this.V = viewModel;
        this.l = saved;
    }
}
