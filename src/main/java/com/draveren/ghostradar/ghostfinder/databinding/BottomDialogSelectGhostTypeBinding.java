/*
 * Binds the bottom_dialog_select_ghost_type layout, whose root is a ConstraintLayout, to eight
 * typed child views. Callers get an instance from inflate, which builds the view tree and passes
 * its root on, or from bind directly when they already hold an inflated view. bind fetches each
 * required child by ID in a fixed order. It calls the private constructor only once all eight are
 * found, so no field of a returned instance is null.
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

public final class BottomDialogSelectGhostTypeBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts its argument to ConstraintLayout before storing it here,
   * so getRoot returns that type without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView header;

  @NonNull
  public final FrameLayout layoutHorror;

  @NonNull
  public final FrameLayout layoutNoHarm;

  @NonNull
  public final TextView tvChooseGhost;

  @NonNull
  public final TextView tvHorrorGhost;

  @NonNull
  public final TextView tvNoHarmGhost;

  @NonNull
  public final TextView tvSelectGhostType;

  private BottomDialogSelectGhostTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView header, @NonNull FrameLayout layoutHorror,
      @NonNull FrameLayout layoutNoHarm, @NonNull TextView tvChooseGhost,
      @NonNull TextView tvHorrorGhost, @NonNull TextView tvNoHarmGhost,
      @NonNull TextView tvSelectGhostType) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.header = header;
    this.layoutHorror = layoutHorror;
    this.layoutNoHarm = layoutNoHarm;
    this.tvChooseGhost = tvChooseGhost;
    this.tvHorrorGhost = tvHorrorGhost;
    this.tvNoHarmGhost = tvNoHarmGhost;
    this.tvSelectGhostType = tvSelectGhostType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSelectGhostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSelectGhostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, and the view is added by hand below instead.
    // That way bind always receives the layout root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.bottom_dialog_select_ghost_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSelectGhostTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both fr_ads and header were missing, only fr_ads would
      // be reported, because the first failure leaves the block.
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

      id = R.id.layout_horror;
      FrameLayout layoutHorror = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorror == null) {
        break missingId;
      }

      id = R.id.layout_no_harm;
      FrameLayout layoutNoHarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoHarm == null) {
        break missingId;
      }

      id = R.id.tv_choose_ghost;
      TextView tvChooseGhost = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGhost == null) {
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

      id = R.id.tv_select_ghost_type;
      TextView tvSelectGhostType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGhostType == null) {
        break missingId;
      }

      return new BottomDialogSelectGhostTypeBinding((ConstraintLayout) rootView, frAds, header,
          layoutHorror, layoutNoHarm, tvChooseGhost, tvHorrorGhost, tvNoHarmGhost,
          tvSelectGhostType);
    }
    // id still holds the ID whose lookup failed; getResourceName expands it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
