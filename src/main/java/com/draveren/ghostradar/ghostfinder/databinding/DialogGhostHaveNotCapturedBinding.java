/*
 * Binds the dialog_ghost_have_not_captured layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up the two text views and wraps them together with the
 * ConstraintLayout root. Callers read tvNext and tvNoCaptured directly and pass getRoot() to
 * whatever shows the dialog.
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

public final class DialogGhostHaveNotCapturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoCaptured;

  private DialogGhostHaveNotCapturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNext, @NonNull TextView tvNoCaptured) {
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
  public static DialogGhostHaveNotCapturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGhostHaveNotCapturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. Adding happens
    // next, only when asked for, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ghost_have_not_captured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGhostHaveNotCapturedBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a failed lookup breaks out with that id and the message names
    // the first missing view. For example, if tv_next was found but tv_no_captured was not, the
    // message names tv_no_captured.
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

      return new DialogGhostHaveNotCapturedBinding((ConstraintLayout) rootView, tvNext,
          tvNoCaptured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
