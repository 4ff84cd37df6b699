/*
 * Binds the fragment_emoji_suit layout, a LinearLayout root holding eleven child views of four
 * kinds. Inflating builds the tree, and bind resolves each child by ID in declaration order,
 * aborting with a NullPointerException that names the first absent view. Only a fully resolved set
 * reaches the private constructor. As a result every field of an instance is non-null, and because
 * the fields are final they stay tied to the same view tree for the binding's lifetime.
 */
package com.alsarix.doutu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsarix.doutu.R;

public final class FragmentEmojiSuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * hotText1 through hotText5 are five separate required lookups; a missing hot_text3 is reported
   * as hotText3 even though the two before it were found.
   */
  @NonNull
  public final TextView hotText1;

  @NonNull
  public final TextView hotText2;

  @NonNull
  public final TextView hotText3;

  @NonNull
  public final TextView hotText4;

  @NonNull
  public final TextView hotText5;

  @NonNull
  public final RecyclerView itemContent;

  /**
   * A second RecyclerView under its own ID, item_content1; bind requires both this and
   * itemContent, so a layout holding only one of them fails.
   */
  @NonNull
  public final RecyclerView itemContent1;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvNoContent;

  private FragmentEmojiSuitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView hotText1, @NonNull TextView hotText2,
      @NonNull TextView hotText3, @NonNull TextView hotText4, @NonNull TextView hotText5,
      @NonNull RecyclerView itemContent, @NonNull RecyclerView itemContent1,
      @NonNull LinearLayout llNoContent, @NonNull LinearLayout llSearch,
      @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.hotText1 = hotText1;
    this.hotText2 = hotText2;
    this.hotText3 = hotText3;
    this.hotText4 = hotText4;
    this.hotText5 = hotText5;
    this.itemContent = itemContent;
    this.itemContent1 = itemContent1;
    this.llNoContent = llNoContent;
    this.llSearch = llSearch;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiSuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: no layout params come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view, so the result is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_emoji_suit, parent, false);
    // Attaching happens after inflation and before binding, so a bind failure still leaves the
    // root added to parent; a null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiSuitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // The labeled block is left either by the return at its end or by a break; falling out of it
    // always leads to the throw, with missingId holding the last name assigned.
    missingId: {
      id = R.id.fl_content;
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.hot_text1;
      missingId = "hotText1";
      TextView hotText1 = rootView.findViewById(id);
      if (hotText1 == null) {
        break missingId;
      }

      id = R.id.hot_text2;
      missingId = "hotText2";
      TextView hotText2 = rootView.findViewById(id);
      if (hotText2 == null) {
        break missingId;
      }

      id = R.id.hot_text3;
      missingId = "hotText3";
      TextView hotText3 = rootView.findViewById(id);
      if (hotText3 == null) {
        break missingId;
      }

      id = R.id.hot_text4;
      missingId = "hotText4";
      TextView hotText4 = rootView.findViewById(id);
      if (hotText4 == null) {
        break missingId;
      }

      id = R.id.hot_text5;
      missingId = "hotText5";
      TextView hotText5 = rootView.findViewById(id);
      if (hotText5 == null) {
        break missingId;
      }

      // item_content is an app-wide R.id constant also used by the change-icon layout; the lookup
      // only searches this tree, so the two do not clash.
      id = R.id.item_content;
      missingId = "itemContent";
      RecyclerView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content1;
      missingId = "itemContent1";
      RecyclerView itemContent1 = rootView.findViewById(id);
      if (itemContent1 == null) {
        break missingId;
      }

      id = R.id.ll_no_content;
      missingId = "llNoContent";
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      missingId = "tvNoContent";
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeed; the root cast then still requires a
      // LinearLayout, or ClassCastException is thrown instead.
      return new FragmentEmojiSuitBinding((LinearLayout) rootView, flContent, hotText1, hotText2,
          hotText3, hotText4, hotText5, itemContent, itemContent1, llNoContent, llSearch, tvNoContent
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
