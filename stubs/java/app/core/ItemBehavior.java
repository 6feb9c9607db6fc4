package app.core;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder as RecyclerView.LayoutParams reads it: its item view and state flags. */
public class ItemBehavior {
    public final View itemView;
    public int flags;

    public ItemBehavior(View itemView) {
        this.itemView = itemView;
    }

    public int getHeight() {
        return itemView.getHeight();
    }

    public boolean isAttached() {
        return itemView.getParent() != null;
    }
}
