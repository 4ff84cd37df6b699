/*
 * Binds the item_vip layout to five typed view fields: a LinearLayout container and four TextViews
 * for the title, price, old price and more text. A caller gets an instance either by inflating the
 * layout through inflate or by passing an already inflated root to bind. Each path resolves every
 * child, or it throws a NullPointerException that names the missing one.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemOldMoney;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemmore;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraintLayout,
      @NonNull TextView tvItemMoney, @NonNull TextView tvItemOldMoney,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemmore) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvItemMoney = tvItemMoney;
    this.tvItemOldMoney = tvItemOldMoney;
    this.tvItemTitle = tvItemTitle;
    this.tvItemmore = tvItemmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached by the inflater here. A true attachToParent adds the view
    // afterwards, which assumes a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so that breaking out reports which ID failed. For
    // example, a missing tvItemmore is reported only after the other four lookups succeed.
    missingId: {
      missingId = "constraintLayout";
      LinearLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "tvItemMoney";
      TextView tvItemMoney = rootView.findViewById(R.id.tvItemMoney);
      if (tvItemMoney == null) {
        break missingId;
      }

      missingId = "tvItemOldMoney";
      TextView tvItemOldMoney = rootView.findViewById(R.id.tvItemOldMoney);
      if (tvItemOldMoney == null) {
        break missingId;
      }

      missingId = "tvItemTitle";
      TextView tvItemTitle = rootView.findViewById(R.id.tvItemTitle);
      if (tvItemTitle == null) {
        break missingId;
      }

      missingId = "tvItemmore";
      TextView tvItemmore = rootView.findViewById(R.id.tvItemmore);
      if (tvItemmore == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new ItemVipBinding((LinearLayout) rootView, constraintLayout, tvItemMoney,
          tvItemOldMoney, tvItemTitle, tvItemmore);
    }
    // Only a break from the block above reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
