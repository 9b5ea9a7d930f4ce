package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of item_sound: the row box inside the root that takes the selected background, the
 * sound name and the play/pause icon.
 */
public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final TextView tvSoundName;

  /**
   * Private, so instances come only from bind, with all three views found.
   */
  private ItemSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutSound, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.layoutSound = layoutSound;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes apply only after the caller adds it
   * to a view.
   */
  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree inflated from item_sound. Only children of rootView are searched, so layout_sound
   * must be below the root.
   */
  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout throws ClassCastException here, not the
      // NullPointerException below.
      id = R.id.layout_sound;
      LinearLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.tv_sound_name;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_sound is not a LinearLayout.
      return new ItemSoundBinding((LinearLayout) rootView, ivPlayPause, layoutSound, tvSoundName);
    }
    // The id reported is the first one missing, in the order iv_play_pause, layout_sound,
    // tv_sound_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
