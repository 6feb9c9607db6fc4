/*
 * Contract for a list item that builds its holder for a container at a position and exposes its
 * item view.
 */
package app.core;

import android.view.View;

public interface RecyclerItem {

    ItemHolder create(ItemContainer recyclerView, int position);

    View getItemView();
}
