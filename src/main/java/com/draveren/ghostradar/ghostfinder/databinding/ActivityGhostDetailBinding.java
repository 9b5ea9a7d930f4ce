/*
 * Turns an inflated activity_ghost_detail tree into typed view references for the ghost detail
 * screen. Both inflate overloads end in bind. bind resolves the ten required children by id in
 * field order and builds the instance, or throws NullPointerException naming the first id it
 * cannot find. The fields are final and set once in the private constructor, so a binding always
 * holds the same views for the life of its root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of activity_ghost_detail: the ghost image, name, age, danger and story texts, the
 * sound toggle, the sticker row with its list, and the ad frame.
 */
public final class ActivityGhostDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivGhost;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * llSticker and rvSticker are separate fields, so the row and its list can be shown, hidden or
   * filled apart.
   */
  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final TextView tvGhostAge;

  @NonNull
  public final TextView tvGhostDanger;

  @NonNull
  public final TextView tvGhostName;

  @NonNull
  public final TextView tvGhostStory;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityGhostDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView icBack, @NonNull ImageView ivGhost, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout llSticker, @NonNull RecyclerView rvSticker,
      @NonNull TextView tvGhostAge, @NonNull TextView tvGhostDanger, @NonNull TextView tvGhostName,
      @NonNull TextView tvGhostStory) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.icBack = icBack;
    this.ivGhost = ivGhost;
    this.ivPlayPause = ivPlayPause;
    this.llSticker = llSticker;
    this.rvSticker = rvSticker;
    this.tvGhostAge = tvGhostAge;
    this.tvGhostDanger = tvGhostDanger;
    this.tvGhostName = tvGhostName;
    this.tvGhostStory = tvGhostStory;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGhostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGhostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_ghost_detail, parent, false);
    // Only attaches when asked; the root was inflated with attach false whatever the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGhostDetailBinding bind(@NonNull View rootView) {
    // Left as the last id tried when a lookup breaks out of the block.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.fr_ads;
      // A view with this id but another class fails the generic cast with ClassCastException, not
      // the missing-view error.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_ghost;
      ImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
      if (ivGhost == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ll_sticker;
      LinearLayout llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      // A view with id rv_sticker must be a RecyclerView here; the same id in
      // activity_ghostly_sticker is bound there separately.
      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.tv_ghost_age;
      TextView tvGhostAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGhostAge == null) {
        break missingId;
      }

      id = R.id.tv_ghost_danger;
      TextView tvGhostDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvGhostDanger == null) {
        break missingId;
      }

      id = R.id.tv_ghost_name;
      TextView tvGhostName = ViewBindings.findChildViewById(rootView, id);
      if (tvGhostName == null) {
        break missingId;
      }

      id = R.id.tv_ghost_story;
      TextView tvGhostStory = ViewBindings.findChildViewById(rootView, id);
      if (tvGhostStory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_ghost_detail is not a
      // LinearLayout.
      return new ActivityGhostDetailBinding((LinearLayout) rootView, frAds, icBack, ivGhost,
          ivPlayPause, llSticker, rvSticker, tvGhostAge, tvGhostDanger, tvGhostName, tvGhostStory);
    }
    // Reached only through a break, with id set to the failed lookup; the name is, for example,
    // one ending in id/tv_ghost_story.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a partly found layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
