package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of activity_ghostly_sticker: the back icon and the sticker grid.
 */
public final class ActivityGhostlyStickerBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSticker;

  private ActivityGhostlyStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGhostlyStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGhostlyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_ghostly_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGhostlyStickerBinding bind(@NonNull View rootView) {
    // id names the view whose lookup just failed when the block is left.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.iv_back;
      // Only views below the root are searched. A view of another type under iv_back throws
      // ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_ghostly_sticker is not a
      // LinearLayout.
      return new ActivityGhostlyStickerBinding((LinearLayout) rootView, ivBack, rvSticker);
    }
    // For example, a missing rv_sticker is reported as "...:id/rv_sticker".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
