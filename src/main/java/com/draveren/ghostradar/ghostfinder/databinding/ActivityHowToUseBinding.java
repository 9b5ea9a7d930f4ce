/*
 * Turns an inflated activity_how_to_use tree into typed view references. inflate builds the layout
 * without attaching, optionally adds it to the parent, then calls bind. bind resolves the seven
 * children by id and builds the instance, or throws NullPointerException with the name of the
 * first missing id.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draveren.ghostradar.ghostfinder.R;
import com.draveren.ghostradar.ghostfinder.movable_text.MovableText;

/**
 * Typed views of activity_how_to_use: the marquee title and skip texts, the step pager, the page
 * dots, the next button and the ad frame.
 */
public final class ActivityHowToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final TextView tvNext;

  /**
   * tvSkip and tvTitle are typed as MovableText, so a layout that places plain TextViews under
   * these ids fails the cast in bind.
   */
  @NonNull
  public final MovableText tvSkip;

  @NonNull
  public final MovableText tvTitle;

  @NonNull
  public final ViewPager2 vpgHowToUse;

  /**
   * Private; bind passes the seven children in field order after all lookups succeed.
   */
  private ActivityHowToUseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView icBack, @NonNull LinearLayout linearDots, @NonNull TextView tvNext,
      @NonNull MovableText tvSkip, @NonNull MovableText tvTitle, @NonNull ViewPager2 vpgHowToUse) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.icBack = icBack;
    this.linearDots = linearDots;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.vpgHowToUse = vpgHowToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    // Attaching after inflation keeps the returned root the layout's root; with attach true the
    // inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at a break is the missing view's id.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // linearDots keeps the id's own camel-case spelling as its field name.
      id = R.id.linearDots;
      LinearLayout linearDots = ViewBindings.findChildViewById(rootView, id);
      if (linearDots == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      MovableText tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MovableText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpg_how_to_use;
      // The view must be a ViewPager2 or a subclass; any other view class with this id throws
      // ClassCastException.
      ViewPager2 vpgHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (vpgHowToUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_how_to_use is not a
      // LinearLayout.
      return new ActivityHowToUseBinding((LinearLayout) rootView, frAds, icBack, linearDots, tvNext,
          tvSkip, tvTitle, vpgHowToUse);
    }
    // The name comes from resources, for example one ending in id/vpg_how_to_use.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built unless all seven views are found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
