/*
 * Binds the views of the activity_content_icon layout. inflate builds the layout and hands its
 * root to bind. bind looks up each required child by ID and returns a binding holding all of them,
 * or throws a NullPointerException naming the first one it could not find. The root must be a
 * LinearLayout, because bind casts it to one.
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

/**
 * View binding for activity_content_icon.
 */
public final class ActivityContentIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivTitle;

  private ActivityContentIconBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemContent, @NonNull ImageView ivBack, @NonNull TextView ivTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind always receives the layout's own root; it is
    // added to parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_content_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentIconBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: missingId is set before each lookup, so a break leaves it holding the first
    // view not found. For example, a layout without iv_back breaks here with "ivBack".
    missingId: {
      missingId = "itemContent";
      RecyclerView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivTitle";
      TextView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new ActivityContentIconBinding((LinearLayout) rootView, itemContent, ivBack, ivTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
