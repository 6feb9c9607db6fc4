package app.core;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for material's bottom-sheet settle runnable (the bottom-sheet twin of TaskRunnable2
 * kind 25): once posted it clears the label's pending flag and, while the sheet is still
 * settling, sends it to the state kept in the label's offset. The behaviour keeps its drag helper
 * private, so a settle still running is not continued frame by frame.
 */
public final class SheetSettleRunnable implements Runnable {
    public final SheetLabel label;

    public SheetSettleRunnable(SheetLabel label) {
        this.label = label;
    }

    @Override
    public void run() {
        label.pending = false;
        final BottomSheetBehavior behavior = (BottomSheetBehavior) label.owner;
        if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
            behavior.setState(label.offset);
        }
    }
}
