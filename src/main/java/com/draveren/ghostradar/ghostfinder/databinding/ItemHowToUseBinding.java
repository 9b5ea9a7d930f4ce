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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

/**
 * Typed views of item_how_to_use, one page of the how-to-use pager: the step image, title and text,
 * and the disclaimer block shown on the last page instead.
 */
public final class ItemHowToUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemDisclaim;

  @NonNull
  public final ImageView ivHowToUse;

  @NonNull
  public final TextView tvHtuDesc;

  @NonNull
  public final TextView tvHtuTitle;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private ItemHowToUseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemDisclaim,
      @NonNull ImageView ivHowToUse, @NonNull TextView tvHtuDesc, @NonNull TextView tvHtuTitle) {
    this.rootView = rootView;
    this.itemDisclaim = itemDisclaim;
    this.ivHowToUse = ivHowToUse;
    this.tvHtuDesc = tvHtuDesc;
    this.tvHtuTitle = tvHtuTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The caller adds the root itself, and its layout_ attributes take
   * effect only then.
   */
  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree inflated from item_how_to_use. Only children of rootView are searched, not
   * rootView itself.
   */
  @NonNull
  public static ItemHowToUseBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      // item_disclaim is required on every page, so it must stay in the layout even where it is
      // hidden. Lookup by id finds a view whatever its visibility.
      id = R.id.item_disclaim;
      LinearLayout itemDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaim == null) {
        break missingId;
      }

      id = R.id.iv_how_to_use;
      ImageView ivHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToUse == null) {
        break missingId;
      }

      id = R.id.tv_htu_desc;
      TextView tvHtuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHtuDesc == null) {
        break missingId;
      }

      id = R.id.tv_htu_title;
      TextView tvHtuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHtuTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_how_to_use is not a FrameLayout.
      return new ItemHowToUseBinding((FrameLayout) rootView, itemDisclaim, ivHowToUse, tvHtuDesc,
          tvHtuTitle);
    }
    // The id reported is the first one missing, in the order item_disclaim, iv_how_to_use,
    // tv_htu_desc, tv_htu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
