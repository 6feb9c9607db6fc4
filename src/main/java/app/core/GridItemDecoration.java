/*
 * Item decoration that acts only on a RecyclerView whose adapter is a GridAdapter and whose layout
 * manager is a GridLayoutManager. It also reads the span count from RecyclerHost.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends ItemDecorationBase {
  public final RecyclerHost owner;

  public GridItemDecoration(RecyclerHost owner) {
    this.owner = owner;

    Checks.verify(null);
    Checks.verify(null);
  }

  @Override
  public final void attach(RecyclerView view) {

    // instanceof is false for null, so a view lacking an adapter or layout manager also returns
    // here.
    if (!(view.getAdapter() instanceof GridAdapter) || !(view.getLayoutManager() instanceof GridLayoutManager)) {
      return;
    }

    final GridAdapter adapter = (GridAdapter) view.getAdapter();
    final GridLayoutManager manager = (GridLayoutManager) view.getLayoutManager();
    final int sc = RecyclerHost.spanCount;
    owner.getClass();
    throw null;
  }
}
