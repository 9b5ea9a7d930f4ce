/*
 * Binds the dialog_rating layout to seven child views under a ConstraintLayout root: two
 * AppCompatButton fields, a CardView, an ImageView, a RatingBar and two text views. inflate builds
 * the tree, and bind walks the ids in a fixed order. A binding is returned only when every one of
 * the seven views is present.
 */
package com.draveren.ghostradar.ghostfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.ghostradar.ghostfinder.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnRate;

  /**
   * The field is typed as a CardView, so the view with id creenRating must be a CardView in the
   * layout. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView creenRating;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RatingBar rtb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnRate,
      @NonNull CardView creenRating, @NonNull ImageView imgIcon, @NonNull RatingBar rtb,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.creenRating = creenRating;
    this.imgIcon = imgIcon;
    this.rtb = rtb;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes layout parameters from parent. It is attached
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in order, and each one first records its id, so a miss breaks out with
    // the id of that view. With btnLater and btnRate present but creenRating absent, the message
    // names creenRating.
    missingId: {
      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.creenRating;
      CardView creenRating = ViewBindings.findChildViewById(rootView, id);
      if (creenRating == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rtb;
      // Like every lookup here, this one searches only below rootView, so the root's own id is
      // never matched.
      RatingBar rtb = ViewBindings.findChildViewById(rootView, id);
      if (rtb == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRatingBinding((ConstraintLayout) rootView, btnLater, btnRate, creenRating,
          imgIcon, rtb, tvContent, tvTitle);
    }
    // This line is reached only through a break. The recorded id is converted to its resource name
    // and reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
