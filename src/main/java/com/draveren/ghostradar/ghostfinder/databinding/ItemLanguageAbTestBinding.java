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
 * Typed views of item_language_ab_test: like item_language, plus the radio-button image at the end
 * of the row.
 */
public final class ItemLanguageAbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout layoutItemLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private ItemLanguageAbTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLanguage, @NonNull LinearLayout layoutItemLanguage,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLanguage = ivLanguage;
    this.layoutItemLanguage = layoutItemLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes take effect only once the caller adds
   * it to a view.
   */
  @NonNull
  public static ItemLanguageAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attach, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_language_ab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree inflated from item_language_ab_test. Only children of rootView are searched, so
   * layout_item_language must be a descendant, not the root.
   */
  @NonNull
  public static ItemLanguageAbTestBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order; the first one missing ends the block and is reported.
    missingId: {
      // iv_check is looked up first, so a layout missing several views reports iv_check before the
      // ids it shares with item_language.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.layout_item_language;
      LinearLayout layoutItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_language_ab_test is not a
      // LinearLayout.
      return new ItemLanguageAbTestBinding((LinearLayout) rootView, ivCheck, ivLanguage,
          layoutItemLanguage, tvLanguage);
    }
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
