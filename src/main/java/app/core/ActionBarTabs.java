/*
 * Drives one of three hosts, chosen by the constructor: an Activity whose ActionBar shows tabs, an
 * ImageView whose drawable tint it manages, or a ConsentManager that asks for ad consent again
 * after an interval. Each constructor stores different objects in the same untyped fields (host,
 * tabsByView, tabList, contentView, tabIdSeed). Each method casts those fields back to the types
 * its constructor stored, so a method works only on an instance built by the matching constructor.
 * In tab mode a view-to-tab map and an ordered tab list are kept in step. In image mode the tint
 * setters record a TintState and then call updateImageTint, which decides which tint reaches the
 * drawable.
 */
package app.core;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TintableImageSourceView;

import at.mivania.android.gasstations.R;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ActionBarTabs implements ConsentInfoUpdateListener, TabContainer, ViewEventListener {
  /**
   * Tab mode: switches the ActionBar to tab navigation and creates a FrameLayout with id ac_host
   * as the content view; tabIdSeed takes the same id and is passed to every tab listener.
   */
  public ActionBarTabs(Activity activity) {
    tabsByView = new HashMap<>();
    tabList = new ArrayList<>();
    this.host = activity;
    tabIdSeed = R.id.ac_host;
    ActionBar actionBar = activity.getActionBar();
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
    int options = (0
        | ActionBar.DISPLAY_SHOW_TITLE);
    // The mask equals the flag, so only the show-title bit is turned on and all other display
    // options keep their current values.
    actionBar.setDisplayOptions(options, options);

    contentView = new FrameLayout(activity);
    ((FrameLayout) contentView).setId(R.id.ac_host);
  }

  /**
   * Holds the Activity in tab mode, the ImageView in image mode, and the TimeUnit of the re-ask
   * interval in consent mode.
   */
  public final Object host;
  /**
   * Holds a Map from tab view to ActionBar.Tab in tab mode, the TintState set through
   * setImageTintList/setImageTintMode in image mode, and the Activity used for consent requests in
   * consent mode.
   */
  public Object tabsByView;

  /**
   * Holds the tabs in the order they were added in tab mode, a reusable TintState read from the
   * view in image mode, and the ConsentManager in consent mode.
   */
  public Object tabList;

  @Override
  public final TabContainer addTab(final ViewGroup tab, final String title, Drawable icon) {
    Activity activity = (Activity) host;

    ActionBar actionBar = activity.getActionBar();
    // The tag joins the title and the icon's toString, e.g. title "Fuel" with no icon gives
    // "Fuel/null".
    String tag = String.format("%s/%s", title, icon);
    Bundle args = new Bundle();
    args.putString("key", tag);

    Tab actionbarTab = actionBar.newTab();
    // Text is set only for a non-empty title, so an empty or null title leaves an icon-only tab.
    if (title != null && title.length() > 0) {
      actionbarTab.setText(title);
    }
    if (icon != null) {
      actionbarTab.setIcon(icon);
    }

    ((Map) tabsByView).put(tab, actionbarTab);
    ((List) tabList).add(actionbarTab);

    // The tab is registered in the map and list before it reaches the ActionBar, because adding
    // the first tab selects it, and getFrontIndex or bringChildToFront called from that callback
    // can already find it.
    actionBar.addTab(actionbarTab.setTabListener(new TabSelectListener(activity, tag, args,
      tabIdSeed, tab)));

    return this;
  }

  /**
   * Holds the FrameLayout in tab mode, the UnitsLookup store in consent mode, and in image mode a
   * fallback TintState, which this constructor leaves null.
   */
  public Object contentView;

  @Override
  public final void reset() {
  }

  /**
   * Views never passed to addTab have no map entry and are ignored.
   */
  @Override
  public final void bringChildToFront(View newChild) {
    final Tab tab = (Tab) ((Map) tabsByView).get(newChild);
    if (tab != null) {
      tab.select();
    }
  }

  /**
   * Holds the content FrameLayout id in tab mode, 0 in image mode, and the re-ask interval in
   * consent mode.
   */
  public int tabIdSeed;

  @Override
  public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
    // Runs only while the consent settings are enabled and the status is still UNKNOWN.
    if (((ConsentManager) tabList).getSettings().isEnabled() && consentStatus == ConsentStatus.UNKNOWN) {
      ConsentManager manager = (ConsentManager) tabList;
      TimeUnit unit = (TimeUnit) host;
      UnitsLookup store = (UnitsLookup) contentView;
      long now = System.currentTimeMillis();
      boolean shouldAsk = false;
      boolean resetTimestamp = true;
      if (store.preferences.contains("ads.gdpr.ts")) {
        try {
          // Asks once the stored timestamp is at least the interval old, e.g. with unit DAYS and
          // 21 the threshold is 1,814,400,000 ms.
          shouldAsk = now - store.getLong(0L, "ads.gdpr.ts") >= TimeUnit.MILLISECONDS.convert(tabIdSeed, unit);
          resetTimestamp = false;
        } catch (Exception e) {
          // an unreadable timestamp is overwritten below
        }
      }
      // A missing or unreadable timestamp starts the interval now without asking, so the first
      // request comes one full interval later.
      if (resetTimestamp) {
        SharedPreferences.Editor editor = store.editor;
        editor.putLong("ads.gdpr.ts", System.currentTimeMillis());
        editor.commit();
      }
      if (shouldAsk) {
        manager.requestConsent((Activity) tabsByView);
        // The timestamp is reset after asking, so the next request comes no sooner than another
        // interval.
        store.editor.putLong("ads.gdpr.ts", System.currentTimeMillis());
        store.editor.commit();
      }
    }
  }

  public final void updateImageTint() {
    ImageView imageView = (ImageView) host;
    final Drawable drawable = imageView.getDrawable();

    if (drawable != null) {
      DrawableSupport.fixDrawable(drawable);
    }

    if (drawable != null) {
      // True on API 21 in every case, above API 21 only when contentView holds an object, and
      // never below API 21.
      boolean useImageTintForApiLevelEqualsEleven = (Build.VERSION.SDK_INT > 21)
          ? (contentView != null)
          : (Build.VERSION.SDK_INT == 21);

      if (useImageTintForApiLevelEqualsEleven) {
        // The TintState is created once and reused; its fields are cleared on every call so a tint
        // read earlier cannot outlive its removal from the view.
        if ((TintState) tabList == null) {
          tabList = new TintState(0);
        }
        final TintState imageTintInfo = (TintState) tabList;
        imageTintInfo.tintList = null;
        imageTintInfo.hasTintList = false;
        imageTintInfo.tintMode = null;
        imageTintInfo.hasTintMode = false;

        ColorStateList imageTintList = null;
        // Below API 21 only a TintableImageSourceView can report a tint.
        if (Build.VERSION.SDK_INT >= 21) {
          imageTintList = ImageViewCompat.getImageTintList(imageView);
        } else if (imageView instanceof TintableImageSourceView) {
          imageTintList = ((TintableImageSourceView) imageView).getSupportImageTintList();
        }
        if (imageTintList != null) {
          imageTintInfo.hasTintList = true;
          imageTintInfo.tintList = imageTintList;
        }

        PorterDuff.Mode imageTintMode = null;
        if (Build.VERSION.SDK_INT >= 21) {
          imageTintMode = ImageViewCompat.getImageTintMode(imageView);
        } else if (imageView instanceof TintableImageSourceView) {
          imageTintMode = ((TintableImageSourceView) imageView).getSupportImageTintMode();
        }
        if (imageTintMode != null) {
          imageTintInfo.hasTintMode = true;
          imageTintInfo.tintMode = imageTintMode;
        }

        // The view's own tint wins; returning here skips the TintStates set through the setters
        // and held in contentView.
        boolean hasTintInfo = imageTintInfo.hasTintList || imageTintInfo.hasTintMode;
        if (hasTintInfo) {
          DrawableTinter.applyTint(drawable, imageTintInfo, imageView.getDrawableState());
          return;
        }
      }

      // Fallback order is the setter-made TintState, then the one in contentView; with neither,
      // the drawable is left untinted.
      final TintState emulated = (TintState) tabsByView;
      if (emulated != null) {
        DrawableTinter.applyTint(drawable, emulated, imageView.getDrawableState());
      } else {
        final TintState adConsentStatus2 = (TintState) contentView;
        if (adConsentStatus2 != null) {
          DrawableTinter.applyTint(drawable, adConsentStatus2, imageView.getDrawableState());
        }
      }
    }
  }

  @Override
  public final View getView() {
    // Only the Activity constructor stores a FrameLayout here; in image mode the field is null and
    // null is returned.
    return (FrameLayout) contentView;
  }

  /**
   * Sets a drawable as the content of the wrapped ImageView if it has none
   * and configures its tint as per the XML attributes
   *
   * @param defStyleAttr the attribute of the default style to apply to
   * this view
   */
  public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
    ImageView imageView = (ImageView) host;
    Context context = imageView.getContext();
    TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, attrs, ImageViewStyleable.IMAGE_VIEW,
      defStyleAttr);

    // wrapper.wrapped must be the TypedArray obtained just above, since the same attribute data is
    // passed along.
    ViewStyleHelper.saveAttributeData(imageView, imageView.getContext(), ImageViewStyleable.IMAGE_VIEW, attrs,
      (TypedArray) wrapper.wrapped, defStyleAttr, 0);

    try {
      Drawable imageViewDrawable = ((ImageView) host).getDrawable();
      if (imageViewDrawable == null) {
        // Attribute 1 holds a drawable resource id and -1 marks it absent; it is used only when
        // the view has no drawable yet.
        int id = wrapper.getResourceId(1, -1);
        if (id != -1) {
          imageViewDrawable = DrawableLoader.getDrawable(((ImageView) host).getContext(), id);
          if (imageViewDrawable != null) {
            ((ImageView) host).setImageDrawable(imageViewDrawable);
          }
        }
      }
      if (imageViewDrawable != null) {
        DrawableSupport.fixDrawable(imageViewDrawable);
      }

      // Attribute 2 holds the tint list. Below API 21 it applies only to a TintableImageSourceView.
      if (wrapper.hasValue(2)) {
        ImageView tinted = (ImageView) host;
        ColorStateList tintList = wrapper.getColorStateList(2);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 21) {
          ImageViewCompat.setImageTintList(tinted, tintList);
          if (sdk == 21) {
            // the drawable is set again so that the tint takes effect
            Drawable current = tinted.getDrawable();
            if (current != null && ImageViewCompat.getImageTintList(tinted) != null) {
              if (current.isStateful()) {
                current.setState(tinted.getDrawableState());
              }
              tinted.setImageDrawable(current);
            }
          }
        } else if (tinted instanceof TintableImageSourceView) {
          ((TintableImageSourceView) tinted).setSupportImageTintList(tintList);
        }
      }

      if (wrapper.hasValue(3)) {
        ImageView tinted = (ImageView) host;
        // The raw int, or -1 when missing, is turned into a blend mode by TintModeHelper with null
        // as its fallback.
        PorterDuff.Mode tintMode = TintModeHelper.getPorterDuffMode(wrapper.getInt(3, -1), null);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 21) {
          ImageViewCompat.setImageTintMode(tinted, tintMode);
          if (sdk == 21) {
            // the drawable is set again so that the tint takes effect
            Drawable current = tinted.getDrawable();
            if (current != null && ImageViewCompat.getImageTintList(tinted) != null) {
              if (current.isStateful()) {
                current.setState(tinted.getDrawableState());
              }
              tinted.setImageDrawable(current);
            }
          }
        } else if (tinted instanceof TintableImageSourceView) {
          ((TintableImageSourceView) tinted).setSupportImageTintMode(tintMode);
        }
      }
    } finally {
      // Recycling in finally returns the TypedArray even when loading or tinting throws.
      wrapper.recycle();
    }
  }

  @Override
  public final boolean onViewLongClick(View view) {
    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) tabList;
    ViewHelpers.ensureNull(contentView);
    int offset = tabIdSeed;
    // every branch ends in a NullPointerException
    if (offset == 0) {
      throw null;
    }
    if (offset < 0) {
      throw null;
    }
    throw null;
  }

  @Override
  public final TabContainer addTab(final ViewGroup tab, final String title) {
    // Delegates with a null icon, so the tab's tag ends in "/null".
    addTab(tab, title, null);
    return this;
  }

  @Override
  public final int getFrontIndex() {
    Activity activity = (Activity) host;
    Tab selected = activity.getActionBar().getSelectedTab();
    if (selected != null) {
      // Matches by identity against the list order of addTab; returns 0 when nothing is selected
      // or the selected tab was not added here, which reads the same as the first tab.
      for (int i = 0; i < ((List) tabList).size(); i++) {
        if (selected == ((List) tabList).get(i)) {
          return i;
        }
      }
    }
    return 0;
  }

  @Override
  public final TabContainer addTab(final ViewGroup page, final int title, int iconId) {
    Context c = (Activity) host;
    // Both ids are resolved against the Activity before delegating: the title through getString,
    // the icon through DrawableLoader.
    addTab(page, c.getString(title), DrawableLoader.getDrawable(c, iconId));
    return this;
  }

  /**
   * Sets a drawable as the content of the wrapped ImageView.
   *
   * @param resId the resource identifier of the drawable
   */
  public final void setImageResource(int resId) {
    // A resource id of 0 clears the image instead of loading anything.
    if (resId != 0) {
      ImageView imageView = (ImageView) host;
      Drawable d = DrawableLoader.getDrawable(imageView.getContext(), resId);

      if (d != null) {
        DrawableSupport.fixDrawable(d);
      }
      imageView.setImageDrawable(d);
    } else {
      ((ImageView) host).setImageDrawable(null);
    }

    // The new drawable carries no tint yet, so the current tint choice is applied to it again.
    updateImageTint();
  }

  @Override
  public final TabContainer setCommonTab(final TabLabel page) {
    // Adds the page as a tab titled with the R.string.general text and no icon.
    addTab(page, ((Activity) host).getString(R.string.general), null);
    return this;
  }

  @Override
  public final TabContainer selectPage(int i) {
    // An index at or past the tab count is ignored; the index must not be negative.
    if (i < ((List) tabList).size()) {
      ((Tab) ((List) tabList).get(i)).select();
    }
    return this;
  }

  /**
   * Applies a tint to the image drawable.
   *
   * @param tint the tint to apply
   */
  public final void setImageTintList(ColorStateList tint) {
    if ((TintState) tabsByView == null) {
      // Created on first use; passing null still marks the tint list as set, and on API 21 the
      // view's own tint still takes precedence in updateImageTint.
      tabsByView = new TintState(0);
    }
    final TintState internalTintInfo = (TintState) tabsByView;
    internalTintInfo.tintList = tint;
    internalTintInfo.hasTintList = true;

    updateImageTint();
  }

  /**
   * Specifies the blending mode used to apply the tint specified by
   * {@link #setImageTintList(ColorStateList)} to the image drawable.
   *
   * @param tintMode the blending mode used to apply the tint
   */
  public final void setImageTintMode(PorterDuff.Mode tintMode) {
    // Shares the same TintState as setImageTintList, so a mode and a list set separately are
    // applied together.
    if ((TintState) tabsByView == null) {
      tabsByView = new TintState(0);
    }
    final TintState wrappedImageTintInfo = (TintState) tabsByView;
    wrappedImageTintInfo.tintMode = tintMode;
    wrappedImageTintInfo.hasTintMode = true;

    updateImageTint();
  }

  /**
   * Image mode: tabsByView, tabList and contentView stay null until the tint setters or
   * updateImageTint create TintStates in them.
   */
  public ActionBarTabs(ImageView iv) {
    tabIdSeed = 0;
    this.host = iv;
  }

  /**
   * Consent mode: the arguments are spread over the shared fields, which onConsentInfoUpdated
   * casts back to these types.
   */
  public ActionBarTabs(ConsentManager manager, TimeUnit unit, UnitsLookup store, Activity activity) {
    tabList = manager;
    // interval after which consent is asked again, in the given unit
    tabIdSeed = 21;
    host = unit;
    contentView = store;
    tabsByView = activity;
  }
}
