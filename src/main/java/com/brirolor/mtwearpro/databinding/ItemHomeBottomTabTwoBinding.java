/*
 * Wraps the item_home_bottom_tab_two layout: it holds typed references to the root LinearLayout
 * and to five child views, so callers read fields instead of repeating id lookups. Both inflate
 * methods end in bind. bind looks up each child by id and checks that it exists, and only then
 * calls the private constructor, so a returned instance never has a null field. Callers either
 * inflate a fresh view tree or pass bind a view already inflated from this layout.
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
import com.ys.module.view.MarqueeTextView;

public final class ItemHomeBottomTabTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView itemHomeTabDescriptionTv;

  @NonNull
  public final ImageView itemHomeTabIconImg;

  @NonNull
  public final TextView itemHomeTabLastDateTv;

  @NonNull
  public final RelativeLayout itemHomeTabLl;

  @NonNull
  public final TextView itemHomeTabValueTv;

  /**
   * Private so that instances come only from bind, after every child has been found; the fields
   * are final and keep these views for the life of the binding.
   */
  private ItemHomeBottomTabTwoBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView itemHomeTabDescriptionTv, @NonNull ImageView itemHomeTabIconImg,
      @NonNull TextView itemHomeTabLastDateTv, @NonNull RelativeLayout itemHomeTabLl,
      @NonNull TextView itemHomeTabValueTv) {
    this.rootView = rootView;
    this.itemHomeTabDescriptionTv = itemHomeTabDescriptionTv;
    this.itemHomeTabIconImg = itemHomeTabIconImg;
    this.itemHomeTabLastDateTv = itemHomeTabLastDateTv;
    this.itemHomeTabLl = itemHomeTabLl;
    this.itemHomeTabValueTv = itemHomeTabValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which for inflate is the newly inflated layout
    // root, not the parent.
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must add it
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // for the parent's type without adding the view. Because of that, inflate returns the layout
    // root rather than the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.item_home_bottom_tab_two, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first gap; e.g. if the description view is
      // found but the icon image is not, id stays at item_home_tab_icon_img, that name goes into
      // the exception, and the last three ids are never checked.
      id = R.id.item_home_tab_description_tv;
      MarqueeTextView itemHomeTabDescriptionTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_home_tab_ll;
      RelativeLayout itemHomeTabLl = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabLl == null) {
        break missingId;
      }

      id = R.id.item_home_tab_value_tv;
      TextView itemHomeTabValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTabValueTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemHomeBottomTabTwoBinding((LinearLayout) rootView, itemHomeTabDescriptionTv,
          itemHomeTabIconImg, itemHomeTabLastDateTv, itemHomeTabLl, itemHomeTabValueTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
