/*
 * Binds the dialog_thanks layout to a pair of text views with the same ids, tv_next and
 * tv_no_captured, that the not-captured dialog binding uses. The ids are looked up inside this
 * layout's own root, so sharing names across layouts causes no clash.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class DialogThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoCaptured;

  private DialogThanksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNext,
      @NonNull TextView tvNoCaptured) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvNoCaptured = tvNoCaptured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent's layout parameters apply. It joins parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, the break leaves id on the absent view, which becomes the exception message. If
    // both views are absent, only tv_next is reported, since it is checked first.
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no_captured;
      TextView tvNoCaptured = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCaptured == null) {
        break missingId;
      }

      return new DialogThanksBinding((ConstraintLayout) rootView, tvNext, tvNoCaptured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
