/*
 * Gathers the views of the activity_permission layout into one object with typed, final fields.
 * Callers either use inflate, which builds the layout and hands its root to bind, or pass an
 * already inflated root to bind directly. bind resolves all six ids below the root before it calls
 * the private constructor, so a binding it returns has every field set. A missing view ends in a
 * NullPointerException that names its resource, and a root of the wrong class ends in a
 * ClassCastException.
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

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of activity_permission: the camera and storage switch images, the three ways on and
 * the ad frame.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView switchPermission;

  @NonNull
  public final ImageView switchPermissionStorage;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueWithoutPermission;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView switchPermission, @NonNull ImageView switchPermissionStorage,
      @NonNull TextView tvContinue, @NonNull TextView tvContinueWithoutPermission,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.switchPermission = switchPermission;
    this.switchPermissionStorage = switchPermissionStorage;
    this.tvContinue = tvContinue;
    this.tvContinueWithoutPermission = tvContinueWithoutPermission;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller sets it as content or adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it still names the view that was not found.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.fr_ads;
      // The search covers only views below rootView, and the result is cast to the declared type,
      // so a view with this id but another class throws ClassCastException here.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.switch_permission;
      ImageView switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.switch_permission_storage;
      ImageView switchPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (switchPermissionStorage == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue_without_permission;
      TextView tvContinueWithoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithoutPermission == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_permission is not a
      // LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, frAds, switchPermission,
          switchPermissionStorage, tvContinue, tvContinueWithoutPermission, tvSkip);
    }
    // getResourceName turns the int id into a readable name of the form package:id/name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
