package app.core;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pages of a MainTabs container for its ViewPager2: each PageEntry's view in a full-size
 * frame.
 */
public final class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.PageHolder> {
    public final MainTabs tabs;

    public PagesAdapter(MainTabs tabs) {
        this.tabs = tabs;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(frame);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        ViewGroup page = ((PageEntry) ((List) tabs.pages).get(position)).view;
        ViewParent parent = page.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(page);
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        frame.removeAllViews();
        frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getItemCount() {
        return ((List) tabs.pages).size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}
