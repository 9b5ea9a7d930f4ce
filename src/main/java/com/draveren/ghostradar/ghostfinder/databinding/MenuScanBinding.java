package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of menu_scan, the sound, flash and filter-mode column that activity_camera includes
 * with the id menu_scan.
 */
public final class MenuScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icFlash;

  @NonNull
  public final ImageView icMode;

  @NonNull
  public final ImageView icSound;

  /**
   * Private, so instances come only from bind, after all three icons were found.
   */
  private MenuScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView icFlash,
      @NonNull ImageView icMode, @NonNull ImageView icSound) {
    this.rootView = rootView;
    this.icFlash = icFlash;
    this.icMode = icMode;
    this.icSound = icSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes apply only once the caller adds it.
   */
  @NonNull
  public static MenuScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.menu_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * activity_camera includes this layout with the id menu_scan, which replaces the root's own id.
   * The root passed here is that included view, and only its children are searched.
   */
  @NonNull
  public static MenuScanBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.ic_flash;
      ImageView icFlash = ViewBindings.findChildViewById(rootView, id);
      if (icFlash == null) {
        break missingId;
      }

      id = R.id.ic_mode;
      ImageView icMode = ViewBindings.findChildViewById(rootView, id);
      if (icMode == null) {
        break missingId;
      }

      id = R.id.ic_sound;
      ImageView icSound = ViewBindings.findChildViewById(rootView, id);
      if (icSound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of menu_scan is not a LinearLayout.
      return new MenuScanBinding((LinearLayout) rootView, icFlash, icMode, icSound);
    }
    // The id reported is the first one missing, in the order ic_flash, ic_mode, ic_sound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
