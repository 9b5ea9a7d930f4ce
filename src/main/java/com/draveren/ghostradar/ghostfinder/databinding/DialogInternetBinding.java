/*
 * Binds the dialog_internet layout to two image views and three text views under a
 * ConstraintLayout root. inflate produces the views and passes the root to bind, which checks each
 * required id in turn. The resulting object holds final references, so a binding stays tied to the
 * one view tree it was built from.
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

public final class DialogInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseInternetDialog;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoInternetConnection;

  @NonNull
  public final TextView tvNoWifi;

  /**
   * The constructor is private, so instances come only from bind, which has already found each
   * argument in the tree.
   */
  private DialogInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseInternetDialog, @NonNull ImageView ivNoInternet,
      @NonNull TextView tvNext, @NonNull TextView tvNoInternetConnection,
      @NonNull TextView tvNoWifi) {
    this.rootView = rootView;
    this.ivCloseInternetDialog = ivCloseInternetDialog;
    this.ivNoInternet = ivNoInternet;
    this.tvNext = tvNext;
    this.tvNoInternetConnection = tvNoInternetConnection;
    this.tvNoWifi = tvNoWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; the inflater then builds the tree without parent layout parameters.
    // In that case attachToParent must be false, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor and leaves id on the missing
    // view. For instance, a layout lacking iv_no_internet is reported by that name even though
    // iv_close_internet_dialog was found before it.
    missingId: {
      id = R.id.iv_close_internet_dialog;
      ImageView ivCloseInternetDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInternetDialog == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_connection;
      TextView tvNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      return new DialogInternetBinding((ConstraintLayout) rootView, ivCloseInternetDialog,
          ivNoInternet, tvNext, tvNoInternetConnection, tvNoWifi);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the
    // message is readable. The failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
