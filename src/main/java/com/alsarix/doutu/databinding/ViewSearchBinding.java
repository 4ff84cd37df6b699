/*
 * Wraps the view_search layout: a menu ImageView, a title TextView and a RecyclerView under a
 * LinearLayout root. inflate creates the views and delegates to bind. bind resolves each child by
 * resource ID and builds the instance only when all three exist.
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

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchTitle;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchMenu,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.ivSearchMenu = ivSearchMenu;
    this.recyclerView = recyclerView;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent calls parent.addView afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId holds the field name, such as ivSearchMenu, not the resource name
      // iv_search_menu. The failure message therefore uses the camelCase form.
      missingId = "ivSearchMenu";
      ImageView ivSearchMenu = rootView.findViewById(R.id.iv_search_menu);
      if (ivSearchMenu == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvSearchTitle";
      TextView tvSearchTitle = rootView.findViewById(R.id.tv_search_title);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout at runtime.
      return new ViewSearchBinding((LinearLayout) rootView, ivSearchMenu, recyclerView,
          tvSearchTitle);
    }
    // This line is reached only when a lookup above breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
