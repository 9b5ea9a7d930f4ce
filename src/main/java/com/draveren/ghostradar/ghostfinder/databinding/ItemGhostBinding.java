/*
 * Binds one item_ghost layout, a FrameLayout holding an image view and a text view, to typed
 * fields. Each inflate call creates a fresh view tree with its own binding. bind can also wrap a
 * tree that was already inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class ItemGhostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGhost;

  @NonNull
  public final TextView tvGhostName;

  private ItemGhostBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGhost,
      @NonNull TextView tvGhostName) {
    this.rootView = rootView;
    this.ivGhost = ivGhost;
    this.tvGhostName = tvGhostName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent's layout parameters apply. It joins parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_ghost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhostBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a missing iv_ghost or tv_ghost_name breaks out of the
    // block and is named in the thrown message.
    missingId: {
      id = R.id.iv_ghost;
      ImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
      if (ivGhost == null) {
        break missingId;
      }

      id = R.id.tv_ghost_name;
      TextView tvGhostName = ViewBindings.findChildViewById(rootView, id);
      if (tvGhostName == null) {
        break missingId;
      }

      // Unlike the dialog bindings, the root is cast to FrameLayout. A root of another type fails
      // here with ClassCastException.
      return new ItemGhostBinding((FrameLayout) rootView, ivGhost, tvGhostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
