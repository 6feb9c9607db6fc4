package app.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fields of which one is checked, like radio buttons.
 */
public final class FieldGroup {
    public final ArrayList members = new ArrayList();

    public Iterator iterator() {
        return members.iterator();
    }

    /** Checks this member and unchecks the others. */
    public void select(FieldItem chosen) {
        for (Object member : members) {
            FieldItem item = (FieldItem) member;
            item.button.setChecked(item == chosen);
        }
    }
}
