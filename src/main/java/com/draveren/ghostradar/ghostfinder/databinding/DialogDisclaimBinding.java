/*
 * Binds the dialog_disclaim layout to typed references for its ConstraintLayout root and four
 * child views. inflate builds the views and delegates to bind, and bind is also usable on its own
 * for a view inflated elsewhere. bind either finds all four children by ID and calls the private
 * constructor, or throws, so instances never carry null fields.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class DialogDisclaimBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisclaim;

  @NonNull
  public final TextView tvDisclaim;

  @NonNull
  public final TextView tvDisclaimDesc;

  @NonNull
  public final TextView tvGotIt;

  private DialogDisclaimBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDisclaim,
      @NonNull TextView tvDisclaim, @NonNull TextView tvDisclaimDesc, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.ivDisclaim = ivDisclaim;
    this.tvDisclaim = tvDisclaim;
    this.tvDisclaimDesc = tvDisclaimDesc;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind always gets the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disclaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it identifies the missing child.
      id = R.id.iv_disclaim;
      ImageView ivDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaim == null) {
        break missingId;
      }

      id = R.id.tv_disclaim;
      TextView tvDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaim == null) {
        break missingId;
      }

      id = R.id.tv_disclaim_desc;
      TextView tvDisclaimDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimDesc == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new DialogDisclaimBinding((ConstraintLayout) rootView, ivDisclaim, tvDisclaim,
          tvDisclaimDesc, tvGotIt);
    }
    // The message uses the package:type/entry name, for example one ending in id/tv_got_it when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
