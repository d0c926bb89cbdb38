/*
 * Binds the item_home_bottom_tab_list layout to its LinearLayout root and seven fields. Six are
 * found by id under the root, and the seventh, itemHomeTabLl, is the root itself. Both inflate
 * overloads end in bind, which checks the six children in field order and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing one.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * Only bind can create an instance, so every public field refers to a view found in, or equal to,
 * the bound root.
 */
public final class ItemHomeBottomTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeTabDescriptionTv;

  @NonNull
  public final ImageView itemHomeTabIconImg;

  @NonNull
  public final TextView itemHomeTabLastDateTv;

  @NonNull
  public final ImageView itemHomeTabListTypeImg;

  /**
   * Same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout itemHomeTabLl;

  @NonNull
  public final RelativeLayout itemHomeTabTopRl;

  @NonNull
  public final TextView itemHomeTabValueTv;

  private ItemHomeBottomTabListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeTabDescriptionTv, @NonNull ImageView itemHomeTabIconImg,
      @NonNull TextView itemHomeTabLastDateTv, @NonNull ImageView itemHomeTabListTypeImg,
      @NonNull LinearLayout itemHomeTabLl, @NonNull RelativeLayout itemHomeTabTopRl,
      @NonNull TextView itemHomeTabValueTv) {
    this.rootView = rootView;
    this.itemHomeTabDescriptionTv = itemHomeTabDescriptionTv;
    this.itemHomeTabIconImg = itemHomeTabIconImg;
    this.itemHomeTabLastDateTv = itemHomeTabLastDateTv;
    this.itemHomeTabListTypeImg = itemHomeTabListTypeImg;
    this.itemHomeTabLl = itemHomeTabLl;
    this.itemHomeTabTopRl = itemHomeTabTopRl;
    this.itemHomeTabValueTv = itemHomeTabValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the returned view is the layout root; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_home_bottom_tab_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step stores id before looking up, so after a break id is the id of the view that was
      // not found.
      id = R.id.item_home_tab_description_tv;
      TextView itemHomeTabDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_home_tab_icon_img;
      ImageView itemHomeTabIconImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabIconImg == null) {
        break missingId;
      }

      id = R.id.item_home_tab_last_date_tv;
      TextView itemHomeTabLastDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabLastDateTv == null) {
        break missingId;
      }

      id = R.id.item_home_tab_list_type_img;
      ImageView itemHomeTabListTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabListTypeImg == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so this field can never be missing. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemHomeTabLl = (LinearLayout) rootView;

      // Lookups resume after the root cast; a missing view here reports item_home_tab_top_rl
      // because id was reassigned first.
      id = R.id.item_home_tab_top_rl;
      RelativeLayout itemHomeTabTopRl = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabTopRl == null) {
        break missingId;
      }

      id = R.id.item_home_tab_value_tv;
      TextView itemHomeTabValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabValueTv == null) {
        break missingId;
      }

      return new ItemHomeBottomTabListBinding((LinearLayout) rootView, itemHomeTabDescriptionTv,
          itemHomeTabIconImg, itemHomeTabLastDateTv, itemHomeTabListTypeImg, itemHomeTabLl,
          itemHomeTabTopRl, itemHomeTabValueTv);
    }
    // Converts the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
