package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the renamed item animator code uses. */
public abstract class ViewHolderItem extends RecyclerView.ViewHolder {
    public ViewHolderItem(View itemView) {
        super(itemView);
    }
}
