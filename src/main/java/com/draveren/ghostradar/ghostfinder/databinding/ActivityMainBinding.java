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
 * Typed views of activity_main, the home screen: the menu icon, the scan and how-to-use rows and
 * the activate button.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutHowToUse;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final TextView tvActivate;

  /**
   * Only bind calls this, after all four lookups succeeded, so every field is non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout layoutHowToUse, @NonNull LinearLayout layoutScan,
      @NonNull TextView tvActivate) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutScan = layoutScan;
    this.tvActivate = tvActivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path names the missing view.
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_how_to_use;
      // layoutHowToUse and layoutScan share a class, so ids swapped in the layout would still bind
      // without error.
      LinearLayout layoutHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToUse == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      // The generic lookup casts on assignment, so a tv_activate that is not a TextView throws
      // ClassCastException.
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_main is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, ivMenu, layoutHowToUse, layoutScan,
          tvActivate);
    }
    // The name has package:type/entry form, for example ending in :id/iv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
