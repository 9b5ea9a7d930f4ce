/*
 * Binds the dialog_get_started layout to typed references for its ConstraintLayout root and four
 * child views. inflate builds the view tree and passes it to bind. bind finds each child by ID and
 * calls the private constructor only when all are present, otherwise it throws naming the first
 * missing ID.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class DialogGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGhost;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvStarted;

  private DialogGetStartedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGhost,
      @NonNull LinearLayout llContent, @NonNull TextView tvGotIt, @NonNull TextView tvStarted) {
    this.rootView = rootView;
    this.ivGhost = ivGhost;
    this.llContent = llContent;
    this.tvGotIt = tvGotIt;
    this.tvStarted = tvStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating so bind gets the layout root rather than the
    // parent. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetStartedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The ID goes into id before the lookup, so a break leaves it naming the child that was not
      // found.
      id = R.id.iv_ghost;
      ImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
      if (ivGhost == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_started;
      TextView tvStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvStarted == null) {
        break missingId;
      }

      return new DialogGetStartedBinding((ConstraintLayout) rootView, ivGhost, llContent, tvGotIt,
          tvStarted);
    }
    // Builds the exception text from the full package:type/entry name; a missing tv_started, for
    // example, yields a message ending in id/tv_started.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
