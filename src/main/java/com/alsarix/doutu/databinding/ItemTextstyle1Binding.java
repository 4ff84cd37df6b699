/*
 * Binds the item_textstyle1 layout, a LinearLayout root with two ImageViews and a TextView,
 * exposed as typed fields. Inflating builds the tree and passes it to bind, which looks the three
 * children up in order and throws NullPointerException naming the first missing one. Only then
 * does the private constructor run, so every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class ItemTextstyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView under the camelCase ID isSelect; bind casts whatever view it finds to ImageView.
   */
  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipIcon;

  private ItemTextstyle1Binding(@NonNull LinearLayout rootView, @NonNull ImageView isSelect,
      @NonNull TextView tvTitle, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.tvTitle = tvTitle;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextstyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextstyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent only supplies layout params,
    // and attaching it below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_textstyle1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextstyle1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // If both tv_title and vip_icon are absent, only tvTitle is reported because it is checked
    // before vipIcon.
    missingId: {
      id = R.id.isSelect;
      missingId = "isSelect";
      ImageView isSelect = rootView.findViewById(id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      missingId = "vipIcon";
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ItemTextstyle1Binding((LinearLayout) rootView, isSelect, tvTitle, vipIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
