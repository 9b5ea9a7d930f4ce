/*
 * Binds the item_ghostly_sticker layout, a FrameLayout with two image views, ivGhost and ivReward,
 * to typed fields. inflate builds the tree and defers to bind. bind finds both images below the
 * root and either returns the binding or throws, naming the first missing one.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class ItemGhostlyStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGhost;

  @NonNull
  public final ImageView ivReward;

  private ItemGhostlyStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGhost,
      @NonNull ImageView ivReward) {
    this.rootView = rootView;
    this.ivGhost = ivGhost;
    this.ivReward = ivReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhostlyStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhostlyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout parameters. Attaching happens only when asked for
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ghostly_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhostlyStickerBinding bind(@NonNull View rootView) {
    int id;
    // iv_ghost is checked before iv_reward, so when both are missing the message reports iv_ghost.
    missingId: {
      id = R.id.iv_ghost;
      ImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
      if (ivGhost == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // The cast to FrameLayout runs last, after both lookups. A root of another type throws
      // ClassCastException here.
      return new ItemGhostlyStickerBinding((FrameLayout) rootView, ivGhost, ivReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
