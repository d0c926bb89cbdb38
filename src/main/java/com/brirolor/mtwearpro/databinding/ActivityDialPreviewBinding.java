/*
 * Inflates the activity_dial_preview layout, or takes a view that is already inflated, and exposes
 * its root LinearLayout and eight child views as typed final fields. Both inflate overloads end in
 * bind, which looks up every child by id before calling the private constructor. An instance
 * therefore exists only when every lookup succeeds. If a child is missing, binding stops with a
 * NullPointerException and no partial object is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityDialPreviewBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout, and getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialPreviewBackImg;

  @NonNull
  public final ImageView dialPreviewIdImg;

  /**
   * This field is typed QMUIRadiusImageView2, so bind throws a ClassCastException instead of
   * getting null if the layout holds a view of another class under this id.
   */
  @NonNull
  public final QMUIRadiusImageView2 dialPreviewImg;

  @NonNull
  public final RecyclerView dialPreviewRecycler;

  @NonNull
  public final ImageView dialPreviewSelectArrowImg;

  @NonNull
  public final LinearLayout dialPreviewSelectLl;

  @NonNull
  public final RelativeLayout dialPreviewTitleRl;

  @NonNull
  public final TextView dialPreviewTitleTv;

  private ActivityDialPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialPreviewBackImg, @NonNull ImageView dialPreviewIdImg,
      @NonNull QMUIRadiusImageView2 dialPreviewImg, @NonNull RecyclerView dialPreviewRecycler,
      @NonNull ImageView dialPreviewSelectArrowImg, @NonNull LinearLayout dialPreviewSelectLl,
      @NonNull RelativeLayout dialPreviewTitleRl, @NonNull TextView dialPreviewTitleTv) {
    this.rootView = rootView;
    this.dialPreviewBackImg = dialPreviewBackImg;
    this.dialPreviewIdImg = dialPreviewIdImg;
    this.dialPreviewImg = dialPreviewImg;
    this.dialPreviewRecycler = dialPreviewRecycler;
    this.dialPreviewSelectArrowImg = dialPreviewSelectArrowImg;
    this.dialPreviewSelectLl = dialPreviewSelectLl;
    this.dialPreviewTitleRl = dialPreviewTitleRl;
    this.dialPreviewTitleTv = dialPreviewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the addView below does the attaching. Passing attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dial_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialPreviewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if both images are found but dial_preview_img is absent, id equals
    // R.id.dial_preview_img when control leaves the block.
    missingId: {
      id = R.id.dial_preview_back_img;
      ImageView dialPreviewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewBackImg == null) {
        break missingId;
      }

      id = R.id.dial_preview_id_img;
      ImageView dialPreviewIdImg = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewIdImg == null) {
        break missingId;
      }

      id = R.id.dial_preview_img;
      QMUIRadiusImageView2 dialPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewImg == null) {
        break missingId;
      }

      id = R.id.dial_preview_recycler;
      RecyclerView dialPreviewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewRecycler == null) {
        break missingId;
      }

      id = R.id.dial_preview_select_arrow_img;
      ImageView dialPreviewSelectArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewSelectArrowImg == null) {
        break missingId;
      }

      id = R.id.dial_preview_select_ll;
      LinearLayout dialPreviewSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewSelectLl == null) {
        break missingId;
      }

      id = R.id.dial_preview_title_rl;
      RelativeLayout dialPreviewTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewTitleRl == null) {
        break missingId;
      }

      id = R.id.dial_preview_title_tv;
      TextView dialPreviewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewTitleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast requires the root itself to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityDialPreviewBinding((LinearLayout) rootView, dialPreviewBackImg,
          dialPreviewIdImg, dialPreviewImg, dialPreviewRecycler, dialPreviewSelectArrowImg,
          dialPreviewSelectLl, dialPreviewTitleRl, dialPreviewTitleTv);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.brirolor.mtwearpro:id/dial_preview_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
