package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for lifecycle's view model factory under the names the bundled code calls. */
public interface ModelFactory {
    ViewModel createModel(Class cls);

    ViewModel createModel(Class cls, CreationExtras extras);
}
