package app.core;

import android.view.View;

/**
 * putValue and withOptions return the builder, so calls can be chained before getView.
 */
public interface ViewBuilder {
    View getView();

    ViewBuilder withOptions(ViewOptions options);

    ViewBuilder putValue(int index, Object value);
}
