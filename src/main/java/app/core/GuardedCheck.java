/*
 * Pops sheet state through owner.popState with step fixed at 1, except when a parent fragment
 * exists and level is negative. In that case the parent's child host is asked to pop immediately
 * first, and if that succeeds the method returns false.
 */
package app.core;

import java.util.ArrayList;

public final class GuardedCheck implements Check {
    public final SheetHost owner;
    public final int step;
    public final int level;

    public GuardedCheck(SheetHost it, int requestFrom) {
        owner = it;
        level = requestFrom;
        step = 1;
    }

    @Override
    public final boolean check(ArrayList productIds, ArrayList subscriptionProducts) {
        Fragment f = owner.parent;
        if ((f == null || level >= 0 || !f.getChildHost().popImmediate())) {
            return owner.popState(productIds, subscriptionProducts, level, step);
        }
        return false;
    }
}
