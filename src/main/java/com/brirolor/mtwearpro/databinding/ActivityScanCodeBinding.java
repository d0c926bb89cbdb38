/*
 * Gives typed, non-null references to the views of the activity_scan_code layout: an ImageView, a
 * ScanCodeView and a title of plain View type. inflate builds the tree and hands it to bind. bind
 * looks up all three by id and either constructs the binding or throws, naming the first missing
 * one.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.ScanCodeView;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final ScanCodeView scanCodeScanView;

  /**
   * Plain View type, so any widget with the scan_code_title id satisfies the lookup.
   */
  @NonNull
  public final View scanCodeTitle;

  private ActivityScanCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTest,
      @NonNull ScanCodeView scanCodeScanView, @NonNull View scanCodeTitle) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.scanCodeScanView = scanCodeScanView;
    this.scanCodeTitle = scanCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_test, then scan_code_scan_view, then scan_code_title. If iv_test and
    // scan_code_title are both missing, id still holds iv_test at the break, and that is the name
    // reported.
    missingId: {
      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.scan_code_scan_view;
      ScanCodeView scanCodeScanView = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeScanView == null) {
        break missingId;
      }

      id = R.id.scan_code_title;
      View scanCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityScanCodeBinding((LinearLayout) rootView, ivTest, scanCodeScanView,
          scanCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
