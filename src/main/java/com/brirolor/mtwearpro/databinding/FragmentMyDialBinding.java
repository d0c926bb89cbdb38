/*
 * Binds the views of the fragment_my_dial layout, whose root is a RelativeLayout, to typed fields.
 * Callers inflate through either inflate overload or hand an existing root to bind. bind resolves
 * each expected ID in alphabetical order, stops at the first one it cannot find, and otherwise
 * builds the binding through the private constructor. Fields are final and set once, so a binding
 * keeps referring to the views of the one root it was built from.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.CoverView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public final class FragmentMyDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the QMUI empty view type, so the layout must use that widget class under this
   * ID or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIEmptyView myDialEmptyView;

  @NonNull
  public final ImageView myDialIdImg;

  /**
   * Typed as the app's CoverView; bind's assignment fails with ClassCastException if the layout
   * puts an unrelated class here.
   */
  @NonNull
  public final CoverView myDialPreviewContainerRl;

  @NonNull
  public final ImageView myDialPreviewImg;

  @NonNull
  public final RecyclerView myDialRecycler;

  /**
   * Same object as the private root, because bind casts the root view into both.
   */
  @NonNull
  public final RelativeLayout myDialRl;

  @NonNull
  public final LinearLayout myDialToMall;

  @NonNull
  public final View viewStatusBar;

  private FragmentMyDialBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyView myDialEmptyView, @NonNull ImageView myDialIdImg,
      @NonNull CoverView myDialPreviewContainerRl, @NonNull ImageView myDialPreviewImg,
      @NonNull RecyclerView myDialRecycler, @NonNull RelativeLayout myDialRl,
      @NonNull LinearLayout myDialToMall, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.myDialEmptyView = myDialEmptyView;
    this.myDialIdImg = myDialIdImg;
    this.myDialPreviewContainerRl = myDialPreviewContainerRl;
    this.myDialPreviewImg = myDialPreviewImg;
    this.myDialRecycler = myDialRecycler;
    this.myDialRl = myDialRl;
    this.myDialToMall = myDialToMall;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDialBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // A break from this block means a lookup returned null, with id still holding that lookup's
    // ID; falling through to the return means none did.
    missingId: {
      id = R.id.my_dial_empty_view;
      QMUIEmptyView myDialEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myDialEmptyView == null) {
        break missingId;
      }

      id = R.id.my_dial_id_img;
      ImageView myDialIdImg = ViewBindings.findChildViewById(rootView, id);
      if (myDialIdImg == null) {
        break missingId;
      }

      id = R.id.my_dial_preview_container_rl;
      CoverView myDialPreviewContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (myDialPreviewContainerRl == null) {
        break missingId;
      }

      id = R.id.my_dial_preview_img;
      ImageView myDialPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (myDialPreviewImg == null) {
        break missingId;
      }

      id = R.id.my_dial_recycler;
      RecyclerView myDialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myDialRecycler == null) {
        break missingId;
      }

      // The root carries the my_dial_rl ID, so it is cast rather than looked up like the other
      // views.
      RelativeLayout myDialRl = (RelativeLayout) rootView;

      id = R.id.my_dial_to_mall;
      LinearLayout myDialToMall = ViewBindings.findChildViewById(rootView, id);
      if (myDialToMall == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentMyDialBinding((RelativeLayout) rootView, myDialEmptyView, myDialIdImg,
          myDialPreviewContainerRl, myDialPreviewImg, myDialRecycler, myDialRl, myDialToMall,
          viewStatusBar);
    }
    // Builds the message from the resource name; when my_dial_to_mall is the first absent view,
    // the name ends in id/my_dial_to_mall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
