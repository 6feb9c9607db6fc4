/*
 * Wraps one Android view as an action item that getView hands back. The view is one of three
 * things: a view the caller supplies, a text Button, or an ImageButton or ImageView showing a
 * drawable. On tablets, as reported by DeviceCheck.isTablet, the AppCompat variants are created
 * instead. Each constructor sets view before it calls setupView, and attaches the click listener
 * after that.
 */
package app.core;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.mivania.android.gasstations.R;

public class ActionItemView extends ActionItemBase
{
	public final View view;

	public ActionItemView(final View view)
	{
		super(null);
		this.view = view;
		setupView();
	}

	public ActionItemView(final Context context, final int resId, final View.OnClickListener listener)
	{
		this(context, context.getString(resId), listener);
	}

	public ActionItemView(final Context context, final CharSequence text, final View.OnClickListener listener)
	{
		super(null);
		final Button button = DeviceCheck.isTablet(context) ? new AppCompatButton(context, null) : new Button(context);
		this.view = button;
		button.setText(text);
		setupView();
		button.setOnClickListener(listener);		
	}
	
	/**
	 * The trailing int is never read. It only separates this image overload from the one taking a
	 * string resource id, and it yields a plain ImageView rather than a button.
	 */
	public ActionItemView(final Context context, final int srcResId, final View.OnClickListener listener, final int dummy)
	{
		this(context, DrawableLoader.getDrawable(context, srcResId), listener, false, false);
	}
	
	public ActionItemView(final Context context, final Drawable drawable, final View.OnClickListener listener, final boolean createButton, final boolean noApplyTheme)
	{
		super(null);
		// ImageButton extends ImageView, so the ImageView casts below hold in both branches.
		// noApplyTheme only matters for a tablet button, where it passes the action button style
		// attribute as the default style.
		final View view = createButton ? (DeviceCheck.isTablet(context) ? (noApplyTheme ? new AppCompatImageButton(context, null, R.attr.actionButtonStyle) : new AppCompatImageButton(context, null)) : new ImageButton(context)) :
			(DeviceCheck.isTablet(context) ? new AppCompatImageView(context) : new ImageView(context));
		this.view = view;
		((ImageView)view).setImageDrawable(drawable);
		setupView();

		// Only a bare image view gets wrap-content width and fill-parent height, set as
		// LinearLayout parameters.
		if (!createButton)
			((ImageView)view).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT));
		
		((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		view.setOnClickListener(listener);
	}

	@Override
	public final View getView()
	{
		return view;
	}
}
