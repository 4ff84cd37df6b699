/*
 * Binds the fragment_mine layout, a NestedScrollView root with sixteen child views of mixed kinds:
 * TextViews, ImageViews, one RelativeLayout and LinearLayouts. Inflating creates the tree and
 * passes it to bind, which resolves each child in declaration order and throws
 * NullPointerException naming the first missing one. Only a complete set reaches the private
 * constructor. Field prefixes do not always match view types, for example llMyCollect is a
 * TextView, so the declared field type is what tells which methods are available.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast there to NestedScrollView; getRoot returns it with that
   * type, narrower than the View that ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView isVipText;

  /**
   * ivMyMake and ivMyMake2 are both TextViews despite the prefix, each under its own ID,
   * iv_my_make and iv_my_make2.
   */
  @NonNull
  public final TextView ivMyMake;

  @NonNull
  public final TextView ivMyMake2;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * The only RelativeLayout in this binding; if the layout declares iv_vip as another class, bind
   * fails with ClassCastException at this lookup.
   */
  @NonNull
  public final RelativeLayout ivVip;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCancelSecretPrivacy;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFeedBack;

  /**
   * Typed as TextView, matching how bind looks up ll_my_collect, not the LinearLayout the prefix
   * might suggest.
   */
  @NonNull
  public final TextView llMyCollect;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTime;

  @NonNull
  public final LinearLayout userContent;

  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView isVipText,
      @NonNull TextView ivMyMake, @NonNull TextView ivMyMake2, @NonNull ImageView ivUserAvatar,
      @NonNull RelativeLayout ivVip, @NonNull ImageView ivVipIcon, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llCancelSecretPrivacy, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFeedBack, @NonNull TextView llMyCollect,
      @NonNull LinearLayout llMyOrder, @NonNull LinearLayout llSetting,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameTime,
      @NonNull LinearLayout userContent) {
    this.rootView = rootView;
    this.isVipText = isVipText;
    this.ivMyMake = ivMyMake;
    this.ivMyMake2 = ivMyMake2;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.ivVipIcon = ivVipIcon;
    this.llAbout = llAbout;
    this.llCancelSecretPrivacy = llCancelSecretPrivacy;
    this.llContact = llContact;
    this.llFeedBack = llFeedBack;
    this.llMyCollect = llMyCollect;
    this.llMyOrder = llMyOrder;
    this.llSetting = llSetting;
    this.tvUserName = tvUserName;
    this.tvUserNameTime = tvUserNameTime;
    this.userContent = userContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, which bind needs; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Manual attach after inflation; true with a null parent throws NullPointerException here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // If both ivUserAvatar and userContent are absent, the message ends with ivUserAvatar because
    // it is checked fourth and userContent last.
    missingId: {
      id = R.id.is_vip_text;
      missingId = "isVipText";
      TextView isVipText = rootView.findViewById(id);
      if (isVipText == null) {
        break missingId;
      }

      id = R.id.iv_my_make;
      missingId = "ivMyMake";
      TextView ivMyMake = rootView.findViewById(id);
      if (ivMyMake == null) {
        break missingId;
      }

      id = R.id.iv_my_make2;
      missingId = "ivMyMake2";
      TextView ivMyMake2 = rootView.findViewById(id);
      if (ivMyMake2 == null) {
        break missingId;
      }

      // IDs here mix snake_case and camelCase, as in ivUserAvatar, ivVipIcon, tvUserName and
      // tvUserNameTime. Each R.id constant must match the layout's ID exactly, while missingId
      // always uses the field name.
      id = R.id.ivUserAvatar;
      missingId = "ivUserAvatar";
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      missingId = "ivVip";
      RelativeLayout ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      missingId = "ivVipIcon";
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_about;
      missingId = "llAbout";
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_cancel_secret_privacy;
      missingId = "llCancelSecretPrivacy";
      LinearLayout llCancelSecretPrivacy = rootView.findViewById(id);
      if (llCancelSecretPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      missingId = "llContact";
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_feed_back;
      missingId = "llFeedBack";
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      // Assigning to TextView casts the found view; a LinearLayout under ll_my_collect would throw
      // ClassCastException here rather than being reported missing.
      id = R.id.ll_my_collect;
      missingId = "llMyCollect";
      TextView llMyCollect = rootView.findViewById(id);
      if (llMyCollect == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      missingId = "llMyOrder";
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      missingId = "llSetting";
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameTime;
      missingId = "tvUserNameTime";
      TextView tvUserNameTime = rootView.findViewById(id);
      if (tvUserNameTime == null) {
        break missingId;
      }

      id = R.id.user_content;
      missingId = "userContent";
      LinearLayout userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires a NestedScrollView,
      // otherwise ClassCastException is thrown.
      return new FragmentMineBinding((NestedScrollView) rootView, isVipText, ivMyMake, ivMyMake2,
          ivUserAvatar, ivVip, ivVipIcon, llAbout, llCancelSecretPrivacy, llContact, llFeedBack,
          llMyCollect, llMyOrder, llSetting, tvUserName, tvUserNameTime, userContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
