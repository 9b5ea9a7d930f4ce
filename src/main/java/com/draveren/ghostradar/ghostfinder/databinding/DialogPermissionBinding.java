/*
 * Binds the dialog_permission layout to three text views under a ConstraintLayout root. Either
 * inflate overload ends in bind, which resolves tv_allow_access, tv_permission_desc and txtGo in
 * that order. It either returns a binding with all three set or throws, naming the first id it
 * could not find.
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

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllowAccess;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView txtGo;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllowAccess, @NonNull TextView tvPermissionDesc, @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.tvAllowAccess = tvAllowAccess;
    this.tvPermissionDesc = tvPermissionDesc;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterward keeps parent's layout parameters on the root while
    // leaving attachment to the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break when a view is missing. For example, if txtGo is absent
    // after the other two were found, id equals R.id.txtGo when the message is built.
    missingId: {
      id = R.id.tv_allow_access;
      TextView tvAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.txtGo;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new DialogPermissionBinding((ConstraintLayout) rootView, tvAllowAccess,
          tvPermissionDesc, txtGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
