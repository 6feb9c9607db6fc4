package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The station details list. Rows are collected in items and shown once they are handed to
 * holder.entries; a tap goes to onItemClickListener through the touch handler.
 */
public final class DetailsAdapter extends ListAdapterBase {
    public final ArrayList<ListItem> items = new ArrayList<>();
    public final BroadcastReceiverHolder holder = new BroadcastReceiverHolder();
    public ItemTouchHandler touchHandler;
    public int columns = 1;

    public DetailsAdapter(Context context) {
        super(context, 1);
        holder.a = this;
        // stable ids can only be set while no list observes the adapter
        recyclerView.setAdapter(null);
        setHasStableIds(true);
        recyclerView.setAdapter(this);
    }

    /** Adds a row and gives its id. */
    public long addItem(ListItem item) {
        items.add(item);
        return item.id;
    }

    public long addText(String title, CharSequence value) {
        return addItem(new ListItem(title, value, (Drawable) null));
    }

    /**
     * Rows side by side in up to this many columns, as many as fit at 300 dp each (one on a phone
     * in portrait); full-width rows take all of them.
     */
    public void setColumns(final int max) {
        android.util.DisplayMetrics metrics = recyclerView.getContext().getResources().getDisplayMetrics();
        final int count = Math.max(1, Math.min(max, (int) (metrics.widthPixels / metrics.density / 300.0f)));
        columns = count;
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), count);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return ((ListItem) holder.entries.get(position)).fullWidth ? count : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public int getItemCount() {
        return holder.entries.size();
    }

    @Override
    public long getItemId(int position) {
        return position < 0 || position >= holder.entries.size() ? RecyclerView.NO_ID : ((ListItem) holder.entries.get(position)).id;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FrameLayout frame = (FrameLayout) viewHolder.itemView;
        frame.removeAllViews();
        ListItem item = (ListItem) holder.entries.get(position);
        View view = item.view != null ? item.view : createRow(frame.getContext(), item);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Icon at the start, the title small and bold above its text. */
    public static View createRow(Context context, ListItem item) {
        int padding = Math.round(DisplayUtils.dpToPx(context, 8.0f));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(padding, padding, padding, padding);
        Drawable icon = item.icon != null ? item.icon : item.iconRes != 0 ? DrawableLoader.getDrawable(context, item.iconRes) : null;
        if (icon != null) {
            android.widget.ImageView image = new android.widget.ImageView(context);
            image.setImageDrawable(icon);
            image.setPadding(0, 0, padding, 0);
            row.addView(image);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        int color = DeviceCheck.isLightTheme(context) ? 0xFF000000 : 0xFFFFFFFF;
        if (item.title != null) {
            TextView title = new TextView(context);
            title.setText(item.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(color);
            texts.addView(title);
        }
        if (item.value != null) {
            TextView value = new TextView(context);
            value.setText(item.value);
            value.setTextColor(color);
            texts.addView(value);
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        return row;
    }
}
