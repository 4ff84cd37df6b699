/*
 * Gives typed, non-null access to the views of the activity_vip_dialog layout: pay options, user
 * details, price texts and a list. inflate creates the view tree without attaching it, adds it to
 * the parent if asked, and passes its root to bind. bind looks the views up one by one in a fixed
 * order and stops at the first id it cannot find, throwing with that field's name. When every view
 * is found it builds the binding from all of them. The root has to be a LinearLayout, because bind
 * casts it to one.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class ActivityVipDialogBinding implements ViewBinding {
  /**
   * The root view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLAliPay;

  @NonNull
  public final LinearLayout LLWxPay;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbVip;

  @NonNull
  public final CheckBox cbWxPay;

  /**
   * Held as a LinearLayout, so bind assigns its lookup to that type, and a view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivItemFree;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final RecyclerView rvVipList;

  /**
   * Also held as a LinearLayout, under the same type rule as constraintLayout.
   */
  @NonNull
  public final LinearLayout tvAD;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemOldMoney;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemmore;

  @NonNull
  public final TextView tvOkPay;

  @NonNull
  public final TextView tvOkPayAli;

  @NonNull
  public final TextView tvOkPayWx;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTime;

  @NonNull
  public final TextView tvVipUrl;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private, so a binding can only come from bind, which checks every view first.
   */
  private ActivityVipDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLAliPay,
      @NonNull LinearLayout LLWxPay, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbVip,
      @NonNull CheckBox cbWxPay, @NonNull LinearLayout constraintLayout,
      @NonNull RelativeLayout first, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivItemFree, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView ivVipIcon, @NonNull RecyclerView rvVipList,
      @NonNull LinearLayout tvAD, @NonNull TextView tvAliPay, @NonNull TextView tvItemMoney,
      @NonNull TextView tvItemOldMoney, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemmore, @NonNull TextView tvOkPay, @NonNull TextView tvOkPayAli,
      @NonNull TextView tvOkPayWx, @NonNull TextView tvSubTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameTime, @NonNull TextView tvVipUrl, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.LLAliPay = LLAliPay;
    this.LLWxPay = LLWxPay;
    this.cbAliPay = cbAliPay;
    this.cbVip = cbVip;
    this.cbWxPay = cbWxPay;
    this.constraintLayout = constraintLayout;
    this.first = first;
    this.ivBack = ivBack;
    this.ivItemFree = ivItemFree;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipIcon = ivVipIcon;
    this.rvVipList = rvVipList;
    this.tvAD = tvAD;
    this.tvAliPay = tvAliPay;
    this.tvItemMoney = tvItemMoney;
    this.tvItemOldMoney = tvItemOldMoney;
    this.tvItemTitle = tvItemTitle;
    this.tvItemmore = tvItemmore;
    this.tvOkPay = tvOkPay;
    this.tvOkPayAli = tvOkPayAli;
    this.tvOkPayWx = tvOkPayWx;
    this.tvSubTitle = tvSubTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameTime = tvUserNameTime;
    this.tvVipUrl = tvVipUrl;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stays detached until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_vip_dialog, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name
    String missingId;
    // Each lookup first records its field name in missingId, so after a break the name of the
    // failed view is already set.
    missingId: {
      missingId = "LLAliPay";
      LinearLayout LLAliPay = rootView.findViewById(R.id.LLAliPay);
      if (LLAliPay == null) {
        break missingId;
      }

      missingId = "LLWxPay";
      LinearLayout LLWxPay = rootView.findViewById(R.id.LLWxPay);
      if (LLWxPay == null) {
        break missingId;
      }

      missingId = "cbAliPay";
      CheckBox cbAliPay = rootView.findViewById(R.id.cbAliPay);
      if (cbAliPay == null) {
        break missingId;
      }

      missingId = "cbVip";
      CheckBox cbVip = rootView.findViewById(R.id.cbVip);
      if (cbVip == null) {
        break missingId;
      }

      missingId = "cbWxPay";
      CheckBox cbWxPay = rootView.findViewById(R.id.cbWxPay);
      if (cbWxPay == null) {
        break missingId;
      }

      missingId = "constraintLayout";
      LinearLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "first";
      RelativeLayout first = rootView.findViewById(R.id.first);
      if (first == null) {
        break missingId;
      }

      missingId = "ivBack";
      // The field ivBack reads the id iv_back, but error messages still use ivBack.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivItemFree";
      AppCompatImageView ivItemFree = rootView.findViewById(R.id.ivItemFree);
      if (ivItemFree == null) {
        break missingId;
      }

      missingId = "ivUserAvatar";
      AppCompatImageView ivUserAvatar = rootView.findViewById(R.id.ivUserAvatar);
      if (ivUserAvatar == null) {
        break missingId;
      }

      missingId = "ivVipIcon";
      AppCompatImageView ivVipIcon = rootView.findViewById(R.id.ivVipIcon);
      if (ivVipIcon == null) {
        break missingId;
      }

      missingId = "rvVipList";
      RecyclerView rvVipList = rootView.findViewById(R.id.rvVipList);
      if (rvVipList == null) {
        break missingId;
      }

      missingId = "tvAD";
      LinearLayout tvAD = rootView.findViewById(R.id.tvAD);
      if (tvAD == null) {
        break missingId;
      }

      missingId = "tvAliPay";
      TextView tvAliPay = rootView.findViewById(R.id.tvAliPay);
      if (tvAliPay == null) {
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

      missingId = "tvOkPay";
      TextView tvOkPay = rootView.findViewById(R.id.tvOkPay);
      if (tvOkPay == null) {
        break missingId;
      }

      missingId = "tvOkPayAli";
      // tvOkPayAli and tvOkPayWx map to the ids tvOkPay_ali and tvOkPay_wx, separate from tvOkPay
      // and its own id.
      TextView tvOkPayAli = rootView.findViewById(R.id.tvOkPay_ali);
      if (tvOkPayAli == null) {
        break missingId;
      }

      missingId = "tvOkPayWx";
      TextView tvOkPayWx = rootView.findViewById(R.id.tvOkPay_wx);
      if (tvOkPayWx == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserNameTime";
      TextView tvUserNameTime = rootView.findViewById(R.id.tvUserNameTime);
      if (tvUserNameTime == null) {
        break missingId;
      }

      missingId = "tvVipUrl";
      TextView tvVipUrl = rootView.findViewById(R.id.tvVipUrl);
      if (tvVipUrl == null) {
        break missingId;
      }

      missingId = "tvWxPay";
      TextView tvWxPay = rootView.findViewById(R.id.tvWxPay);
      if (tvWxPay == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The arguments must follow the constructor's
      // parameter order, because many neighbours share a type and a swap would still compile.
      return new ActivityVipDialogBinding((LinearLayout) rootView, LLAliPay, LLWxPay, cbAliPay,
          cbVip, cbWxPay, constraintLayout, first, ivBack, ivItemFree, ivUserAvatar, ivVipIcon,
          rvVipList, tvAD, tvAliPay, tvItemMoney, tvItemOldMoney, tvItemTitle, tvItemmore, tvOkPay,
          tvOkPayAli, tvOkPayWx, tvSubTitle, tvUserName, tvUserNameTime, tvVipUrl, tvWxPay);
    }
    // Carries the name left by the last assignment before the break. For example, it says
    // "tvWxPay" when that is the only view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
