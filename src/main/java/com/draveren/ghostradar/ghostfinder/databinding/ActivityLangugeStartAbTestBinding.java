package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of activity_languge_start_ab_test: like activity_languge_start, with the done icon
 * dimmed until a language is picked.
 */
public final class ActivityLangugeStartAbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields match ActivityLangugeStartBinding in name, type and lookup order.
   */
  @NonNull
  public final FrameLayout bannerSetting;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all four lookups succeeded, so every field is non-null.
   */
  private ActivityLangugeStartAbTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerSetting, @NonNull FrameLayout frAds, @NonNull ImageView ivDone,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerSetting = bannerSetting;
    this.frAds = frAds;
    this.ivDone = ivDone;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangugeStartAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangugeStartAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_languge_start_ab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangugeStartAbTestBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path can name the missing view.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.banner_setting;
      FrameLayout bannerSetting = ViewBindings.findChildViewById(rootView, id);
      if (bannerSetting == null) {
        break missingId;
      }

      // fr_ads is one app-wide id, and several other bindings in this package look it up too.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_done;
      // The generic lookup casts on assignment, so an iv_done that is not an ImageView throws
      // ClassCastException.
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_languge_start_ab_test is not a
      // LinearLayout.
      return new ActivityLangugeStartAbTestBinding((LinearLayout) rootView, bannerSetting, frAds,
          ivDone, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never gets a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
