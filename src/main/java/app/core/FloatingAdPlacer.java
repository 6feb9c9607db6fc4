/*
 * Places an ad view next to a content view inside a root layout that the constructor creates. The
 * root is a CoordinatorLayout with a FooterBehavior, or a RelativeLayout holding the ad in a
 * fixed-height AdFrame. Subclasses supply the ad through createAdView and react through
 * onLayoutChanged. attachAd calls createAdView first, wires both views into rootLayout, and then
 * calls onLayoutChanged. The edge comes from position, and a null position falls back to the
 * bottom edge. Window-inset listeners are attached only on API 20 and later.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mivania.util.gui.control.fam.FooterBehavior;

import com.google.android.gms.ads.AdView;

public abstract class FloatingAdPlacer {
  
  public final Activity activity;
  
  public final View anchorView;
  
  public final String placementName;
  
  public final boolean useCoordinator;
  
  public final InsetsEdge position;
  
  public final AdPlacerCallback callback;
  
  /**
   * The coordinator branch replaces this with a HeaderBarView wrapper for the top edge, so read it
   * after attachAd.
   */
  public ViewGroup rootLayout;
  
  public WindowInsets lastInsets = null;
  
  /**
   * Stays null until attachAd stores the result of createAdView.
   */
  public AdResult adResult = null;

  /**
   * The constructor fixes the root layout type; position is null here, so attachAd treats it as
   * the bottom edge.
   */
  public FloatingAdPlacer(Activity activity, View contentView, String placementName, boolean isMobileLayout, AdPlacerCallback callback) {
    this.useCoordinator = isMobileLayout;
    if (isMobileLayout) {
      this.rootLayout = new CoordinatorLayout(activity, null);
    } else {
      this.rootLayout = new RelativeLayout(activity);
    } 
    this.activity = activity;
    this.anchorView = contentView;
    this.placementName = placementName;
    this.position = null;
    this.callback = callback;
  }

  /**
   * With neither edge flag, the ad is wrap-sized in a plain RelativeLayout with the pixel margins.
   * Otherwise a TitledBlock receives both margins divided by the same display-metrics factor.
   */
  public static ViewGroup createAdContainer(Activity activity, AdView adView, int topMargin, int bottomMargin, boolean top, boolean bottom) {
    if (!top && !bottom) {
      RelativeLayout result = new RelativeLayout(activity);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
      params.topMargin = topMargin;
      params.bottomMargin = bottomMargin;


      result.addView(adView, params);


      // The tag holds the ad view, so code that has only the container can still reach the ad.
      result.setTag(adView);
      result.setBackgroundColor(-16777216);
      return result;
    }
    // Margins are handed over in dp.
    return new TitledBlock(activity, adView, topMargin / TypedValue.applyDimension(1, 1.0F, activity.getResources().getDisplayMetrics()), true, top, bottomMargin / TypedValue.applyDimension(1, 1.0F, activity.getResources().getDisplayMetrics()), true, bottom);
  }


  
  public abstract FloatingAdPlacer toTop();
  
  public abstract FloatingAdPlacer toBottom();
  
  public abstract FloatingAdPlacer toSide();
  
  /**
   * anchorView becomes a child of rootLayout here, so run this once per placer, on an anchor that
   * has no parent. Android rejects adding a view that already has a parent.
   */
  public final void attachAd() {

    final int adHeightPx;
    final RelativeLayout.LayoutParams adLayoutParams, contentLayoutParams;
    if (this.useCoordinator) {
      AdResult newAdResult = createAdView(this.activity, this.placementName);
      this.adResult = newAdResult;
      View adView = adResult.view;

      InsetsEdge effectivePosition = (this.position != null) ? this.position : InsetsEdge.SOUTH;

      // The behavior flag is true only for the bottom edge.
      FooterBehavior behavior = new FooterBehavior(effectivePosition == InsetsEdge.SOUTH);


      if (Build.VERSION.SDK_INT >= 20)
      {
        adView.setOnApplyWindowInsetsListener(new FooterInsetsListener(this, effectivePosition, behavior));
      }

      adView.setId(View.generateViewId());
      if (effectivePosition == InsetsEdge.NORTH) {
        this.rootLayout.addView(this.anchorView);

        // For the top edge, the filled coordinator is wrapped together with the ad instead of
        // receiving the ad as a child.
        this.rootLayout = new HeaderBarView(this.activity, adView, this.rootLayout);
      } else {
        CoordinatorParams params = new CoordinatorParams();
        switch (effectivePosition) {
          case EAST:
            params.gravity = 21;
            break;
          case WEST:
            params.gravity = 19;
            break;
          default:
            params.gravity = 81;
            break;
        } 

        params.setBehavior(behavior);
        this.rootLayout.addView(this.anchorView);
        // The ad is added after the content, so it draws above the content.
        this.rootLayout.addView(adView, params);
      } 
      onLayoutChanged();
    } else {
      AdResult adResult = createAdView(this.activity, this.placementName);
      this.adResult = adResult;
      View adView = adResult.view;
      float density = DisplayUtils.density(this.activity);
      // The rounded height gets one extra pixel; for example, heightDp 50 at density 2.0 gives
      // 101.
      adHeightPx = Math.round(this.adResult.heightDp * density) + 1;
      density = DisplayUtils.density(this.activity);
      int adWidthPx = Math.round(this.adResult.widthDp * density);
      AdFrame adFrame = new AdFrame(this, this.activity, adHeightPx);
      FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(-2, -2, 17);
      adFrame.addView(adView, center);

      // The frame needs an id because the content's RIGHT_OF, LEFT_OF, BELOW or ABOVE rule refers
      // to it.
      int adId = View.generateViewId();
      adFrame.setId(adId);


      InsetsEdge effectivePosition = (position != null) ? position : InsetsEdge.SOUTH;

      // Each edge pins the frame to its side of the parent and stretches the content from the
      // opposite side up to the frame.
      switch (effectivePosition) {
        case WEST:
          adLayoutParams = new RelativeLayout.LayoutParams(-2, -1);
          adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
          contentLayoutParams = new RelativeLayout.LayoutParams(-2, -1);
          contentLayoutParams.addRule(RelativeLayout.RIGHT_OF, adId);
          contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
          break;

        case EAST:
          adLayoutParams = new RelativeLayout.LayoutParams(-2, -1);
          adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
          contentLayoutParams = new RelativeLayout.LayoutParams(-2, -1);
          contentLayoutParams.addRule(RelativeLayout.LEFT_OF, adId);
          contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
          break;

        case NORTH:
          adLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
          adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
          contentLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
          contentLayoutParams.addRule(RelativeLayout.BELOW, adId);
          contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          break;

        case SOUTH:
        default:
          adLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
          adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          contentLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
          contentLayoutParams.addRule(RelativeLayout.ABOVE, adId);
          contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
          break;
      }

      this.rootLayout.addView(adFrame, adLayoutParams);
      this.rootLayout.addView(this.anchorView, contentLayoutParams);


      onLayoutChanged();

      // Unlike in the coordinator branch, the inset listener is set only after onLayoutChanged has
      // run.
      if (Build.VERSION.SDK_INT >= 20) {
        adFrame.setOnApplyWindowInsetsListener(new FrameInsetsListener(this, adFrame));
      }
    } 
  }

  public abstract void onLayoutChanged();
  
  public abstract AdResult createAdView(Activity activity, String placementName);
}
