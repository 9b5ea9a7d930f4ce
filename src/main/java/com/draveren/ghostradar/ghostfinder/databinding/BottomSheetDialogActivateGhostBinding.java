/*
 * Binds the bottom_sheet_dialog_activate_ghost layout to typed references for its ConstraintLayout
 * root and eight child views. inflate produces the view tree and always finishes by calling bind,
 * so both entry points share one validation path. bind looks up every child by ID and either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class BottomSheetDialogActivateGhostBinding implements ViewBinding {
  /**
   * Held so getRoot can return the layout root as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TextView tvSelectGhostType;

  @NonNull
  public final TextView tvStep2;

  private BottomSheetDialogActivateGhostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView header, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull TextView tvSelectGhostType, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.header = header;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.tvSelectGhostType = tvSelectGhostType;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogActivateGhostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogActivateGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand rather than passed to inflate. inflate would otherwise return
    // the parent on attach, and bind needs the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_activate_ghost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogActivateGhostBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break leaves id pointing at the child that
      // findChildViewById could not find among the root's descendants.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.tv_select_ghost_type;
      TextView tvSelectGhostType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGhostType == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast fails with a ClassCastException if the bound view is
      // not a ConstraintLayout.
      return new BottomSheetDialogActivateGhostBinding((ConstraintLayout) rootView, frAds, header,
          ivStep1, ivStep2, llStep1, llStep2, tvSelectGhostType, tvStep2);
    }
    // Resolves the failed ID to its full resource name; a missing iv_step_2, for example, produces
    // a message ending in id/iv_step_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
