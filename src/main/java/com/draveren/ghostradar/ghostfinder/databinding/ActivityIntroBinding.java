package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of activity_intro: the onboarding pager, the hand animation shown on ad pages and the
 * ad frame.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ViewPager2 vpgIntro;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frAds,
      @NonNull ViewPager2 vpgIntro) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.frAds = frAds;
    this.vpgIntro = vpgIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance on every call; this is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the missing view.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.animation_view;
      // The generic lookup casts on assignment, so a view with this id but another class throws
      // ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.vpg_intro;
      ViewPager2 vpgIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpgIntro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_intro is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, animationView, frAds, vpgIntro);
    }
    // The name has package:type/entry form, for example ending in :id/animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
