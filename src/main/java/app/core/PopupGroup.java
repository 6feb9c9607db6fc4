package app.core;

import java.util.ArrayList;

/**
 * Rows of a ListPopupView of which one is selected, like radio buttons.
 */
public final class PopupGroup {
    public final ArrayList items = new ArrayList();

    public void select(int index) {
        for (int i = 0; i < items.size(); i++) {
            ((PopupItem) items.get(i)).selected = i == index;
        }
    }
}
