/*
 * Binds the item_icon_content layout, a LinearLayout root with a RecyclerView, a LinearLayout and
 * two TextViews as typed fields. Both inflate overloads hand the inflated tree to bind. bind looks
 * up the four children in declaration order and throws NullPointerException naming the first
 * missing one, so the private constructor only ever receives non-null views.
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

public final class ItemIconContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appList;

  /**
   * Despite its name this field is a LinearLayout, looked up under the camelCase ID
   * constraintLayout; a view of another class under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final TextView tvItemTitle;

  private ItemIconContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList,
      @NonNull LinearLayout constraintLayout, @NonNull TextView ivMore,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.appList = appList;
    this.constraintLayout = constraintLayout;
    this.ivMore = ivMore;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the optional attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Field names feed the error message, so a missing tvItemTitle is reported as "Missing
    // required view with ID: tvItemTitle".
    missingId: {
      id = R.id.app_list;
      missingId = "appList";
      RecyclerView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      missingId = "constraintLayout";
      LinearLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      missingId = "ivMore";
      TextView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      missingId = "tvItemTitle";
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root cast then requires a LinearLayout.
      return new ItemIconContentBinding((LinearLayout) rootView, appList, constraintLayout, ivMore,
          tvItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
