/*
 * Binds the item_home_bottom_tab_list_drak layout: its LinearLayout root, which also serves as
 * itemHomeTabLl, and five children found by id: three TextViews, an ImageView and a
 * RelativeLayout. Unlike ItemHomeBottomTabListBinding, it has no itemHomeTabListTypeImg field and
 * no lookup for that id. bind returns a complete binding only when all five lookups succeed,
 * otherwise throwing a NullPointerException with the first missing view's resource name.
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

public final class ItemHomeBottomTabListDrakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeTabDescriptionTv;

  @NonNull
  public final ImageView itemHomeTabIconImg;

  @NonNull
  public final TextView itemHomeTabLastDateTv;

  /**
   * Holds the root object again; it is never looked up as a child.
   */
  @NonNull
  public final LinearLayout itemHomeTabLl;

  @NonNull
  public final RelativeLayout itemHomeTabTopRl;

  @NonNull
  public final TextView itemHomeTabValueTv;

  private ItemHomeBottomTabListDrakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeTabDescriptionTv, @NonNull ImageView itemHomeTabIconImg,
      @NonNull TextView itemHomeTabLastDateTv, @NonNull LinearLayout itemHomeTabLl,
      @NonNull RelativeLayout itemHomeTabTopRl, @NonNull TextView itemHomeTabValueTv) {
    this.rootView = rootView;
    this.itemHomeTabDescriptionTv = itemHomeTabDescriptionTv;
    this.itemHomeTabIconImg = itemHomeTabIconImg;
    this.itemHomeTabLastDateTv = itemHomeTabLastDateTv;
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
  public static ItemHomeBottomTabListDrakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned binding's root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabListDrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the result is the layout root that bind expects, with parent
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_home_bottom_tab_list_drak, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabListDrakBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks sets which id is reported when several views are missing: the
      // earliest absent one.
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

      // Cast from the root rather than found by id, so it cannot be missing. A root of any other
      // view type throws ClassCastException here.
      LinearLayout itemHomeTabLl = (LinearLayout) rootView;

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

      // Every argument is non-null at this point, since each lookup that returned null left the
      // block before reaching here.
      return new ItemHomeBottomTabListDrakBinding((LinearLayout) rootView, itemHomeTabDescriptionTv,
          itemHomeTabIconImg, itemHomeTabLastDateTv, itemHomeTabLl, itemHomeTabTopRl,
          itemHomeTabValueTv);
    }
    // Maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
