/*
 * Binds the dialog_ghost_detected layout to typed references for its ConstraintLayout root and
 * five child views. The inflate overloads build the view tree and always finish in bind. bind
 * verifies each required child by ID, stopping at the first absent one with a
 * NullPointerException. Only a complete set reaches the private constructor.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class DialogGhostDetectedBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, stored after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frGhost;

  @NonNull
  public final ImageView ivGhost;

  @NonNull
  public final TextView tvNameGhost;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoWifi;

  private DialogGhostDetectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frGhost, @NonNull ImageView ivGhost, @NonNull TextView tvNameGhost,
      @NonNull TextView tvNext, @NonNull TextView tvNoWifi) {
    this.rootView = rootView;
    this.frGhost = frGhost;
    this.ivGhost = ivGhost;
    this.tvNameGhost = tvNameGhost;
    this.tvNext = tvNext;
    this.tvNoWifi = tvNoWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGhostDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGhostDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach would return the parent, not this layout's root, so attaching is done
    // below instead. The flag needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_ghost_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGhostDetectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it on the missing child; fr_ghost is
      // checked first.
      id = R.id.fr_ghost;
      FrameLayout frGhost = ViewBindings.findChildViewById(rootView, id);
      if (frGhost == null) {
        break missingId;
      }

      id = R.id.iv_ghost;
      ImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
      if (ivGhost == null) {
        break missingId;
      }

      id = R.id.tv_name_ghost;
      TextView tvNameGhost = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGhost == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      // All five lookups succeeded, so each constructor argument is non-null.
      return new DialogGhostDetectedBinding((ConstraintLayout) rootView, frGhost, ivGhost,
          tvNameGhost, tvNext, tvNoWifi);
    }
    // Converts the failed ID to its full resource name, such as one ending in id/tv_no_wifi, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
