/*
 * Gives typed, non-null access to the views of the activity_login_new layout. inflate builds the
 * layout without attaching it, adds it to the parent if asked, and hands the root to bind. bind
 * looks up each view by id and either builds the binding or throws. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the cast in bind makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsAgreement;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final LinearLayout llQQLogo;

  @NonNull
  public final LinearLayout llWxLogo;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsAgreement, @NonNull AppCompatImageView ivAppIcon,
      @NonNull LinearLayout llQQLogo, @NonNull LinearLayout llWxLogo,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbIsAgreement = cbIsAgreement;
    this.ivAppIcon = ivAppIcon;
    this.llQQLogo = llQQLogo;
    this.llWxLogo = llWxLogo;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, which bind
    // expects, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name
    String missingId;
    missingId: {
      missingId = "cbIsAgreement";
      CheckBox cbIsAgreement = rootView.findViewById(R.id.cbIsAgreement);
      if (cbIsAgreement == null) {
        break missingId;
      }

      missingId = "ivAppIcon";
      // The field is ivAppIcon but the id is iv_app_icon, and a failure message names ivAppIcon.
      AppCompatImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      missingId = "llQQLogo";
      LinearLayout llQQLogo = rootView.findViewById(R.id.llQQLogo);
      if (llQQLogo == null) {
        break missingId;
      }

      missingId = "llWxLogo";
      LinearLayout llWxLogo = rootView.findViewById(R.id.llWxLogo);
      if (llWxLogo == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tvAgreement);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLoginNewBinding((LinearLayout) rootView, cbIsAgreement, ivAppIcon,
          llQQLogo, llWxLogo, tvAgreement);
    }
    // missingId still holds the name of the lookup that failed, for example "llWxLogo" when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
