/*
 * Binds the dialog_download_sticker layout to typed references for its ConstraintLayout root and
 * six child views. Both inflate overloads create the view tree and end in bind. bind checks the
 * children by ID in a fixed order and reports the first one absent by throwing. Only when all six
 * exist does it call the private constructor, so callers can use every field without null checks.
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

public final class DialogDownloadStickerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so binding a view of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frButton;

  @NonNull
  public final ImageView ivGhost;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llWatchVideo;

  @NonNull
  public final TextView tvNameGhost;

  private DialogDownloadStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frButton, @NonNull ImageView ivGhost,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llWatchVideo,
      @NonNull TextView tvNameGhost) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frButton = frButton;
    this.ivGhost = ivGhost;
    this.llDownload = llDownload;
    this.llWatchVideo = llWatchVideo;
    this.tvNameGhost = tvNameGhost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, since that would return the parent instead of the layout
    // root. Attaching happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_download_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadStickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Storing each ID before its lookup means a break leaves id on the child that was missing,
      // for example fr_button if only that one is absent.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_button;
      FrameLayout frButton = ViewBindings.findChildViewById(rootView, id);
      if (frButton == null) {
        break missingId;
      }

      id = R.id.iv_ghost;
      ImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
      if (ivGhost == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_watch_video;
      LinearLayout llWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (llWatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_name_ghost;
      TextView tvNameGhost = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGhost == null) {
        break missingId;
      }

      return new DialogDownloadStickerBinding((ConstraintLayout) rootView, frAds, frButton, ivGhost,
          llDownload, llWatchVideo, tvNameGhost);
    }
    // id here is the first ID whose lookup returned null; getResourceName turns it into the
    // readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
