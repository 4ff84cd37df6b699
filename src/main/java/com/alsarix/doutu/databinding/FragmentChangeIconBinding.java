/*
 * Wraps the fragment_change_icon layout so callers reach its five child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first one absent, and
 * only after that calls the private constructor. Because that constructor is reachable only from
 * bind, every instance holds non-null references to the root LinearLayout and all five children.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class FragmentChangeIconBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which casts it to LinearLayout, so a root of another type
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpIv;

  @NonNull
  public final TextView imgPhoto;

  @NonNull
  public final RecyclerView itemContent;

  @NonNull
  public final TextView ivApp;

  @NonNull
  public final ImageView shejishi;

  private FragmentChangeIconBinding(@NonNull LinearLayout rootView, @NonNull TextView helpIv,
      @NonNull TextView imgPhoto, @NonNull RecyclerView itemContent, @NonNull TextView ivApp,
      @NonNull ImageView shejishi) {
    this.rootView = rootView;
    this.helpIv = helpIv;
    this.imgPhoto = imgPhoto;
    this.itemContent = itemContent;
    this.ivApp = ivApp;
    this.shejishi = shejishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout root itself rather than the parent. Attaching is done separately below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeIconBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId naming that
    // view; with help_iv absent the message reads "Missing required view with ID: helpIv".
    missingId: {
      id = R.id.help_iv;
      missingId = "helpIv";
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type; a view under this ID of another class throws ClassCastException here instead of
      // being reported missing.
      TextView helpIv = rootView.findViewById(id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.img_photo;
      missingId = "imgPhoto";
      TextView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.item_content;
      missingId = "itemContent";
      RecyclerView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_app;
      missingId = "ivApp";
      TextView ivApp = rootView.findViewById(id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.shejishi;
      missingId = "shejishi";
      ImageView shejishi = rootView.findViewById(id);
      if (shejishi == null) {
        break missingId;
      }

      return new FragmentChangeIconBinding((LinearLayout) rootView, helpIv, imgPhoto, itemContent,
          ivApp, shejishi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
