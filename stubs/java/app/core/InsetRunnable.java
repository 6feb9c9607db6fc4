package app.core;

import android.view.View;

import at.mivania.util.gui.control.fam.FooterBehavior;

/**
 * Stand-in for the ads library's deferred footer offset: the inset offset becomes the behavior's
 * base offset, and the view moves to the smallest offset of base and dependencies (snackbars).
 */
public final class InsetRunnable implements Runnable {
    public final FooterBehavior behavior;
    public final int offset;
    public final View view;
    public final int kind;

    public InsetRunnable(FooterBehavior behavior, int offset, View view, int kind) {
        this.behavior = behavior;
        this.offset = offset;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        behavior.baseOffset = offset;
        view.setTranslationY(behavior.minOffset());
    }
}
