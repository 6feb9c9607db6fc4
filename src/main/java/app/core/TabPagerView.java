/*
 * Builds a tabbed screen as a TabFrameLayout holding a content frame, with a ListView of tab
 * labels added after it at the left edge. Labels and page views are kept in two parallel lists,
 * tabAdapter.items and pageViews, so one index names both a tab and its page. Every addTab variant
 * funnels into addPage. Every way of selecting a page, whether a list click, selectPage or
 * bringChildToFront, funnels into showPage.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A tab container that lists the tab labels in a side list and shows the selected page in a frame.
 */
public final class TabPagerView implements TabContainer
{
	public final InsetAwareActivity host;
	public final ThemedActivity context;
	public final TabFrameLayout container;
	public final FrameLayout frame;
	public final TabAdapter tabAdapter;
	public int frontIndex = 0;
	public TabPagesAdapter pagesAdapter;
	public final ArrayList pageViews = new ArrayList(); 
	public final TabBarState tabBar = new TabBarState();
	
	public TabPagerView(final InsetAwareActivity activity)
	{
		host = activity;
		context = (ThemedActivity)activity;
		
		container = new TabFrameLayout(1, context, this);
		frame = new FrameLayout(context);
		container.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

		final ListView tabList = new ListView(context);
		// light grey on a light theme, dark grey otherwise
		final int l = ((BaseActivity)activity).colorTheme.light ? 240 - 16 : 16 + 32; 
		tabList.setBackgroundColor(Color.rgb(l, l, l));
		
		tabList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		tabAdapter = new TabAdapter(context);
		
		tabList.setAdapter(tabAdapter);
		
		tabList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
			{
				showPage(position);
			}
		}
		);
		
		// The list is 280 dp wide, or 320 dp on large screens, capped at nine tenths of the screen
		// width. For example, if 280 dp converts to 840 px on a 720 px wide screen, the cap is 720
		// * 9 / 10 = 648, so the list is 648 px wide.
		final float dp = DisplayUtils.isLargeScreen(context) ? 320.0F : 280.0F;
		final int dp2 = Math.round(Checks2.dpToPixels(context, dp));
		final int limit = DisplayUtils.screenWidth(context) * 9 / 10;
		final int dp3 = Math.min(dp2, limit);
		final GravityLayoutParams params1 = new GravityLayoutParams(dp3, FrameLayout.LayoutParams.FILL_PARENT);
		params1.gravity = Gravity.LEFT;
		tabList.setLayoutParams(params1);
		
		container.addView(tabList);
		
		// Insets are requested on a later pass of the main looper rather than during construction.
		final Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable()
		{
			public void run()
			{
				container.requestApplyInsets();
			}
		});
	}	
	
	@Override
	public final TabContainer addTab(final ViewGroup view, final int labelId, final int drawableId)
	{
		final Drawable drawable = DrawableLoader.getDrawable(context, drawableId);
		final String label = context.getString(labelId);
		final CharSequence scaled = DeviceCheck.withIcon(drawable, label);
		addPage(view, scaled);
		return this;
	}
	
	@Override
	public final TabContainer addTab(ViewGroup view, String tag)
	{
		addPage(view, tag);
		return this;
	}
	
	@Override
	public final TabContainer addTab(ViewGroup view, String tag, Drawable drawable)
	{
		final CharSequence scaled = DeviceCheck.withIcon(drawable, tag);
		addPage(view, scaled);
		return this;
	}
	
	@Override
	public final TabContainer setCommonTab(TabLabel generalView)
	{
		addPage(generalView, context.getString(R.string.general));
		return this;
	}
	
	public final void addPage(final ViewGroup pageView, CharSequence label)
	{
		tabAdapter.items.add(label);
		tabAdapter.notifyDataSetChanged();
		
		pageViews.add(pageView);
		
		// The first page added is shown at once, so the frame holds a page from the first addPage
		// on; later pages wait until they are selected.
		if (pageViews.size() == 1)
			showPage(0);
	}
	
	public final void showPage(final int index)
	{
		frontIndex = index;
		tabAdapter.selectedIndex = index;
		tabAdapter.notifyDataSetChanged();
		
		// The frame holds only the current page. Clearing it first detaches the previous page,
		// since a view can have only one parent.
		frame.removeAllViews();
		
		final View pageView = (View)pageViews.get(index);
		
		frame.addView(pageView);
		
		final Handler h = new Handler(Looper.getMainLooper());
		h.post(new PageSelectRunnable(this, index, 1));
	}
	
	@Override
	public final int getFrontIndex()
	{
		return frontIndex;
	}
	
	@Override
	public final View getView()
	{
		return container;
	}
	
	@Override
	public final TabContainer selectPage(int childIndex)
	{
		showPage(childIndex);
		return this;
	}
	
	@Override
	public final void bringChildToFront(View child)
	{
		try
		{
			// Pages are matched by identity, and the first match is shown. If child is not among
			// the pages, the thrown exception is caught and nothing changes.
			final Iterator iter = pageViews.iterator();
			int i = 0;
			while (iter.hasNext())
			{
				final View v = (View)iter.next();
				if (v == child)
				{
					showPage(i);
					return;
				}
				i++;
			}
			throw new Exception("not found!");
		}
		catch (Exception e)
		{}
	}
}
