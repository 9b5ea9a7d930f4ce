/*
 * Turns an inflated activity_camera tree into typed view references. inflate inflates the layout
 * without attaching and hands the root to bind. bind looks up each required child by id and binds
 * the included menu_scan through MenuScanBinding. It then either builds the instance or throws
 * NullPointerException naming the first id it could not find. Callers reach every view through the
 * public final fields, which never change after construction.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;
import com.draveren.ghostradar.ghostfinder.widget.RadarView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Typed views of activity_camera: the GPUImage camera preview, the radar and its red-point overlay,
 * the scan button and texts, the collection and ghost type buttons, and the included menu_scan
 * column.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GPUImageView gpuImageView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final ImageView imgPointRed;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutGhostType;

  /**
   * A nested binding rather than a view; the column's own views are reached through it.
   */
  @NonNull
  public final MenuScanBinding menuScan;

  @NonNull
  public final RadarView rada;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull GPUImageView gpuImageView, @NonNull ImageView icBack, @NonNull ImageView icScan,
      @NonNull ImageView imgPointRed, @NonNull LinearLayout layoutCollection,
      @NonNull LinearLayout layoutGhostType, @NonNull MenuScanBinding menuScan,
      @NonNull RadarView rada, @NonNull TextView tvProgress, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.gpuImageView = gpuImageView;
    this.icBack = icBack;
    this.icScan = icScan;
    this.imgPointRed = imgPointRed;
    this.layoutCollection = layoutCollection;
    this.layoutGhostType = layoutGhostType;
    this.menuScan = menuScan;
    this.rada = rada;
    this.tvProgress = tvProgress;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the detached or just-attached root works the same, since bind only searches below
    // it.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.gpu_image_view;
      // findChildViewById searches the root's descendants; the result is cast to the declared
      // type, so an id on a view of another class throws ClassCastException.
      GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpuImageView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_scan;
      ImageView icScan = ViewBindings.findChildViewById(rootView, id);
      if (icScan == null) {
        break missingId;
      }

      id = R.id.img_point_red;
      ImageView imgPointRed = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRed == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      LinearLayout layoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_ghost_type;
      LinearLayout layoutGhostType = ViewBindings.findChildViewById(rootView, id);
      if (layoutGhostType == null) {
        break missingId;
      }

      id = R.id.menu_scan;
      // Found as a plain View; its typed children come from MenuScanBinding below, which runs only
      // if this view exists.
      View menuScan = ViewBindings.findChildViewById(rootView, id);
      if (menuScan == null) {
        break missingId;
      }
      // The include's id replaces the id of the root of menu_scan, which is bound from here.
      MenuScanBinding binding_menuScan = MenuScanBinding.bind(menuScan);

      id = R.id.rada;
      RadarView rada = ViewBindings.findChildViewById(rootView, id);
      if (rada == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_camera is not a
      // ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, gpuImageView, icBack, icScan,
          imgPointRed, layoutCollection, layoutGhostType, binding_menuScan, rada, tvProgress,
          tvScan);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/tv_scan when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the missing one are discarded; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
