/*
 * Binds the item_emoji_package layout, a LinearLayout root with four children: a LinearLayout, a
 * RecyclerView and two TextViews. The inflate overloads produce the tree and bind resolves the
 * four children in order, throwing NullPointerException naming the first missing one. Only after
 * that does the private constructor run, so every instance has all fields set.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class ItemEmojiPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout despite the iv prefix; bind casts the view found under iv_title to that type.
   */
  @NonNull
  public final LinearLayout ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ItemEmojiPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: null parent and false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_emoji_package, parent, false);
    // Needs a non-null parent when true; bind runs after the add, so a missing child still leaves
    // the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiPackageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // With iv_title present and recycler_view missing, the break after the second lookup makes the
    // message end with recyclerView.
    missingId: {
      id = R.id.iv_title;
      missingId = "ivTitle";
      LinearLayout ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemEmojiPackageBinding((LinearLayout) rootView, ivTitle, recyclerView, tvMore,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
