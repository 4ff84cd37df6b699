/*
 * Wraps the fragment_div layout, whose root is a NestedScrollView, and exposes eight child views
 * as typed fields. Both inflate overloads funnel into bind, which looks up the children in a fixed
 * order and throws NullPointerException naming the first missing one. The private constructor runs
 * only after all eight are found, so callers never see a partly filled instance. getRoot returns
 * the scroll view itself for a fragment or parent to host.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class FragmentDivBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; the cast in bind requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final LinearLayout ivPicGif;

  @NonNull
  public final LinearLayout ivPicPic;

  @NonNull
  public final LinearLayout ivPicTie;

  @NonNull
  public final LinearLayout ivShipinGif;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final LinearLayout moodMoudle;

  @NonNull
  public final TextView tvNoContent;

  private FragmentDivBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout banner,
      @NonNull LinearLayout ivPicGif, @NonNull LinearLayout ivPicPic,
      @NonNull LinearLayout ivPicTie, @NonNull LinearLayout ivShipinGif,
      @NonNull LinearLayout llNoContent, @NonNull LinearLayout moodMoudle,
      @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivPicGif = ivPicGif;
    this.ivPicPic = ivPicPic;
    this.ivPicTie = ivPicTie;
    this.ivShipinGif = ivShipinGif;
    this.llNoContent = llNoContent;
    this.moodMoudle = moodMoudle;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root even when a parent is
    // given. The parent is added to only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Lookup order matches field order, so with both banner and tv_no_content absent only banner
    // is reported.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_pic_gif;
      missingId = "ivPicGif";
      LinearLayout ivPicGif = rootView.findViewById(id);
      if (ivPicGif == null) {
        break missingId;
      }

      id = R.id.iv_pic_pic;
      missingId = "ivPicPic";
      LinearLayout ivPicPic = rootView.findViewById(id);
      if (ivPicPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_tie;
      missingId = "ivPicTie";
      LinearLayout ivPicTie = rootView.findViewById(id);
      if (ivPicTie == null) {
        break missingId;
      }

      id = R.id.iv_shipin_gif;
      missingId = "ivShipinGif";
      LinearLayout ivShipinGif = rootView.findViewById(id);
      if (ivShipinGif == null) {
        break missingId;
      }

      // ll_no_content and tv_no_content are app-wide R.id constants that other layouts here also
      // use. The search is confined to rootView, so only views in this tree can match.
      id = R.id.ll_no_content;
      missingId = "llNoContent";
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.mood_moudle;
      missingId = "moodMoudle";
      LinearLayout moodMoudle = rootView.findViewById(id);
      if (moodMoudle == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      missingId = "tvNoContent";
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is then cast, so a root of another
      // class throws ClassCastException rather than the NullPointerException below.
      return new FragmentDivBinding((NestedScrollView) rootView, banner, ivPicGif, ivPicPic,
          ivPicTie, ivShipinGif, llNoContent, moodMoudle, tvNoContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
