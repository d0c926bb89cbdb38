/*
 * Binds R.layout.view_ble_search, a RelativeLayout root holding one ImageView and three circle
 * views typed only as View. inflate builds the tree and hands it to bind, which looks up the four
 * children by id in declaration order. It builds the binding only if all four are found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * 蓝牙配对扫描页面布局
 */
public final class ViewBleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bleSearchBtImg;

  /**
   * Typed as plain View, so any view class at this id binds without a cast failure, but callers
   * must cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewBleSearchCircleImg1;

  @NonNull
  public final View viewBleSearchCircleImg2;

  @NonNull
  public final View viewBleSearchCircleImg3;

  private ViewBleSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bleSearchBtImg,
      @NonNull View viewBleSearchCircleImg1, @NonNull View viewBleSearchCircleImg2,
      @NonNull View viewBleSearchCircleImg3) {
    this.rootView = rootView;
    this.bleSearchBtImg = bleSearchBtImg;
    this.viewBleSearchCircleImg1 = viewBleSearchCircleImg1;
    this.viewBleSearchCircleImg2 = viewBleSearchCircleImg2;
    this.viewBleSearchCircleImg3 = viewBleSearchCircleImg3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always receives the layout root and
    // never parent.
    View root = inflater.inflate(R.layout.view_ble_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, say, circle_img2 is absent, the first two lookups succeed and id is set to
    // view_ble_search_circle_img2. The null check then breaks out, and the message names that id.
    missingId: {
      id = R.id.ble_search_bt_img;
      ImageView bleSearchBtImg = ViewBindings.findChildViewById(rootView, id);
      if (bleSearchBtImg == null) {
        break missingId;
      }

      id = R.id.view_ble_search_circle_img1;
      View viewBleSearchCircleImg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBleSearchCircleImg1 == null) {
        break missingId;
      }

      id = R.id.view_ble_search_circle_img2;
      View viewBleSearchCircleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBleSearchCircleImg2 == null) {
        break missingId;
      }

      id = R.id.view_ble_search_circle_img3;
      View viewBleSearchCircleImg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBleSearchCircleImg3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException.
      return new ViewBleSearchBinding((RelativeLayout) rootView, bleSearchBtImg,
          viewBleSearchCircleImg1, viewBleSearchCircleImg2, viewBleSearchCircleImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
