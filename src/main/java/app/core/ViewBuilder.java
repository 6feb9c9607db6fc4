package app.core;

import android.view.View;

/**
 * bind and setOnClickAction return the builder, so calls can be chained before getView.
 */
public interface ViewBuilder {
    View getView();

    ViewBuilder setOnClickAction(ItemClickCallback callback);

    ViewBuilder bind(int index, Object value);
}
