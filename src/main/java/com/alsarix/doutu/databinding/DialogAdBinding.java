/*
 * Gives typed, non-null access to the three views of the dialog_ad layout, whose root is a
 * RelativeLayout. inflate builds the layout without attaching it, adds it to the parent if asked,
 * and passes the root to bind. bind throws with the name of the first view it cannot find.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as an ImageView, so the view found under its id must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvCEBreak;

  /**
   * Held as a LinearLayout, under the same type rule.
   */
  @NonNull
  public final LinearLayout tvCEOk;

  @NonNull
  public final TextView tvCETitle;

  private DialogAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvCEBreak,
      @NonNull LinearLayout tvCEOk, @NonNull TextView tvCETitle) {
    this.rootView = rootView;
    this.tvCEBreak = tvCEBreak;
    this.tvCEOk = tvCEOk;
    this.tvCETitle = tvCETitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name
    String missingId;
    missingId: {
      missingId = "tvCEBreak";
      ImageView tvCEBreak = rootView.findViewById(R.id.tvCEBreak);
      if (tvCEBreak == null) {
        break missingId;
      }

      missingId = "tvCEOk";
      LinearLayout tvCEOk = rootView.findViewById(R.id.tvCEOk);
      if (tvCEOk == null) {
        break missingId;
      }

      missingId = "tvCETitle";
      TextView tvCETitle = rootView.findViewById(R.id.tvCETitle);
      if (tvCETitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails the cast here with ClassCastException.
      return new DialogAdBinding((RelativeLayout) rootView, tvCEBreak, tvCEOk, tvCETitle);
    }
    // For example, a layout lacking only tvCETitle throws "Missing required view with ID:
    // tvCETitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
