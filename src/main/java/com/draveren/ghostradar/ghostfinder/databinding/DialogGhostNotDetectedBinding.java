/*
 * Binds the dialog_ghost_not_detected layout, whose root is a ConstraintLayout, to five typed
 * child views: a frame, an image and three text views. Both inflate overloads finish in bind. bind
 * resolves the views in a fixed order and either returns a complete binding or throws, so a
 * returned object has no null fields.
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

public final class DialogGhostNotDetectedBinding implements ViewBinding {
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

  private DialogGhostNotDetectedBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogGhostNotDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGhostNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the new root only takes layout parameters from parent. It is
    // attached by the addView call below when attachToParent is true, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ghost_not_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGhostNotDetectedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. id then still holds that
    // view's id, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.fr_ghost;
      // findChildViewById searches inside rootView's children, so an id set on the root itself
      // would not be found here.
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

      // The cast runs only after all five views were found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogGhostNotDetectedBinding((ConstraintLayout) rootView, frGhost, ivGhost,
          tvNameGhost, tvNext, tvNoWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
