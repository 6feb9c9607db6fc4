package app.core;

import androidx.lifecycle.ViewModel;

/** Stand-in for a view model with no state, which the default factory hands out. */
public final class EmptyViewModel extends ViewModel {
}
