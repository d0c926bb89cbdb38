/*
 * Holds typed references to the nine named views of the R.layout.item_watch_face list item, whose
 * root is a LinearLayout. Either inflate overload creates the view tree and passes its root to
 * bind, and bind can also be called directly on a view already inflated from that layout. bind
 * looks up each child by id in a fixed order and builds the instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first absent view, so every public field
 * is non-null once an instance exists.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.CoverView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.view.MarqueeTextView;

/**
 * 表盘列表单项布局
 */
public final class ItemWatchFaceBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned by getRoot so callers can place the item in
   * a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView itemWatchFaceCustomizeEditTv;

  @NonNull
  public final QMUIRadiusImageView2 itemWatchFaceImg;

  @NonNull
  public final TextView itemWatchFaceNameTv;

  /**
   * Typed as CoverView, so the view with this id must be a CoverView in the layout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CoverView itemWatchFacePreviewRl;

  @NonNull
  public final RadioButton itemWatchFaceSelectRb;

  @NonNull
  public final ImageView itemWatchFaceTimeAboveImg;

  @NonNull
  public final LinearLayout itemWatchFaceTimeAreaLl;

  @NonNull
  public final ImageView itemWatchFaceTimeBelowImg;

  @NonNull
  public final ImageView itemWatchFaceTimeImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView itemWatchFaceCustomizeEditTv,
      @NonNull QMUIRadiusImageView2 itemWatchFaceImg, @NonNull TextView itemWatchFaceNameTv,
      @NonNull CoverView itemWatchFacePreviewRl, @NonNull RadioButton itemWatchFaceSelectRb,
      @NonNull ImageView itemWatchFaceTimeAboveImg,
      @NonNull LinearLayout itemWatchFaceTimeAreaLl,
      @NonNull ImageView itemWatchFaceTimeBelowImg, @NonNull ImageView itemWatchFaceTimeImg) {
    this.rootView = rootView;
    this.itemWatchFaceCustomizeEditTv = itemWatchFaceCustomizeEditTv;
    this.itemWatchFaceImg = itemWatchFaceImg;
    this.itemWatchFaceNameTv = itemWatchFaceNameTv;
    this.itemWatchFacePreviewRl = itemWatchFacePreviewRl;
    this.itemWatchFaceSelectRb = itemWatchFaceSelectRb;
    this.itemWatchFaceTimeAboveImg = itemWatchFaceTimeAboveImg;
    this.itemWatchFaceTimeAreaLl = itemWatchFaceTimeAreaLl;
    this.itemWatchFaceTimeBelowImg = itemWatchFaceTimeBelowImg;
    this.itemWatchFaceTimeImg = itemWatchFaceTimeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // the inflater from attaching it. Attaching is done just below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_watch_face, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // pointing at the view that was not found. Only the first such view is reported.
    missingId: {
      id = R.id.item_watch_face_customize_edit_tv;
      MarqueeTextView itemWatchFaceCustomizeEditTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceCustomizeEditTv == null) {
        break missingId;
      }

      id = R.id.item_watch_face_img;
      QMUIRadiusImageView2 itemWatchFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceImg == null) {
        break missingId;
      }

      id = R.id.item_watch_face_name_tv;
      TextView itemWatchFaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceNameTv == null) {
        break missingId;
      }

      id = R.id.item_watch_face_preview_rl;
      CoverView itemWatchFacePreviewRl = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFacePreviewRl == null) {
        break missingId;
      }

      id = R.id.item_watch_face_select_rb;
      RadioButton itemWatchFaceSelectRb = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceSelectRb == null) {
        break missingId;
      }

      id = R.id.item_watch_face_time_above_img;
      ImageView itemWatchFaceTimeAboveImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceTimeAboveImg == null) {
        break missingId;
      }

      id = R.id.item_watch_face_time_area_ll;
      LinearLayout itemWatchFaceTimeAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceTimeAreaLl == null) {
        break missingId;
      }

      id = R.id.item_watch_face_time_below_img;
      ImageView itemWatchFaceTimeBelowImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceTimeBelowImg == null) {
        break missingId;
      }

      id = R.id.item_watch_face_time_img;
      ImageView itemWatchFaceTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchFaceTimeImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws a ClassCastException
      // here.
      return new ItemWatchFaceBinding((LinearLayout) rootView, itemWatchFaceCustomizeEditTv,
          itemWatchFaceImg, itemWatchFaceNameTv, itemWatchFacePreviewRl, itemWatchFaceSelectRb,
          itemWatchFaceTimeAboveImg, itemWatchFaceTimeAreaLl, itemWatchFaceTimeBelowImg,
          itemWatchFaceTimeImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name for
    // the message, for example com.brirolor.mtwearpro:id/item_watch_face_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
