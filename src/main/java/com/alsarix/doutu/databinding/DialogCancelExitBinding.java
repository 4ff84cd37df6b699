/*
 * Binds the three text views of dialog_cancel_exit. inflate creates the layout unattached and
 * passes its root to bind. bind searches for each child by ID in turn and returns the binding when
 * all are present. Otherwise it throws a NullPointerException naming the first absent one.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

/**
 * View binding for dialog_cancel_exit.
 */
public final class DialogCancelExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCEBreak;

  @NonNull
  public final TextView tvCEOk;

  @NonNull
  public final TextView tvCETitle;

  private DialogCancelExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCEBreak,
      @NonNull TextView tvCEOk, @NonNull TextView tvCETitle) {
    this.rootView = rootView;
    this.tvCEBreak = tvCEBreak;
    this.tvCEOk = tvCEOk;
    this.tvCETitle = tvCETitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the view is added only after inflation,
    // so bind sees the layout root.
    View root = inflater.inflate(R.layout.dialog_cancel_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelExitBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is recorded before its lookup, so a break reports exactly the view not found. For
    // example, a layout without tvCEOk gives "Missing required view with ID: tvCEOk".
    missingId: {
      missingId = "tvCEBreak";
      TextView tvCEBreak = rootView.findViewById(R.id.tvCEBreak);
      if (tvCEBreak == null) {
        break missingId;
      }

      missingId = "tvCEOk";
      TextView tvCEOk = rootView.findViewById(R.id.tvCEOk);
      if (tvCEOk == null) {
        break missingId;
      }

      missingId = "tvCETitle";
      TextView tvCETitle = rootView.findViewById(R.id.tvCETitle);
      if (tvCETitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout.
      return new DialogCancelExitBinding((LinearLayout) rootView, tvCEBreak, tvCEOk, tvCETitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
