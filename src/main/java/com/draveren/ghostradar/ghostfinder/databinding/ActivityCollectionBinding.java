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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of activity_collection: the back icon, the two type tabs, the ghost grid and the ad
 * frame.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * LinearLayout matches the cast in bind; changing the layout's root means changing both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rcvGhost;

  @NonNull
  public final TextView tvHorrorGhost;

  @NonNull
  public final TextView tvNoHarmGhost;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView icBack, @NonNull RecyclerView rcvGhost, @NonNull TextView tvHorrorGhost,
      @NonNull TextView tvNoHarmGhost) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.icBack = icBack;
    this.rcvGhost = rcvGhost;
    this.tvHorrorGhost = tvHorrorGhost;
    this.tvNoHarmGhost = tvNoHarmGhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id, so the error reports the first view that is missing.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.fr_ads;
      // The search runs over rootView's children only. A view of another class under this id
      // throws ClassCastException here.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rcv_ghost;
      // rcvGhost is bound without an adapter or layout manager; the screen sets both.
      RecyclerView rcvGhost = ViewBindings.findChildViewById(rootView, id);
      if (rcvGhost == null) {
        break missingId;
      }

      id = R.id.tv_horror_ghost;
      TextView tvHorrorGhost = ViewBindings.findChildViewById(rootView, id);
      if (tvHorrorGhost == null) {
        break missingId;
      }

      id = R.id.tv_no_harm_ghost;
      TextView tvNoHarmGhost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHarmGhost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_collection is not a
      // LinearLayout.
      return new ActivityCollectionBinding((LinearLayout) rootView, frAds, icBack, rcvGhost,
          tvHorrorGhost, tvNoHarmGhost);
    }
    // For example, a missing fr_ads is reported as "...:id/fr_ads" with the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
