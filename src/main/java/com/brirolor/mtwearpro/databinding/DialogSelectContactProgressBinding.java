/*
 * Turns the dialog_select_contact_progress layout into an object with typed fields. bind looks up
 * a count TextView and a QMUIProgressBar from the QMUI library by id, in that order. It stores
 * them with the LinearLayout root. If either is missing, the first absent one is named in a
 * NullPointerException, and no binding is returned.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class DialogSelectContactProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectContactNumTv;

  @NonNull
  public final QMUIProgressBar selectContactProgress;

  private DialogSelectContactProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectContactNumTv, @NonNull QMUIProgressBar selectContactProgress) {
    this.rootView = rootView;
    this.selectContactNumTv = selectContactNumTv;
    this.selectContactProgress = selectContactProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectContactProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectContactProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. addView attaches the root
    // only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_contact_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectContactProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.select_contact_num_tv;
      TextView selectContactNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selectContactNumTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is assigned as QMUIProgressBar without a
      // written cast. A view of another class under this id fails with ClassCastException at this
      // assignment.
      id = R.id.select_contact_progress;
      QMUIProgressBar selectContactProgress = ViewBindings.findChildViewById(rootView, id);
      if (selectContactProgress == null) {
        break missingId;
      }

      return new DialogSelectContactProgressBinding((LinearLayout) rootView, selectContactNumTv,
          selectContactProgress);
    }
    // The message carries the resource name of whichever of the two ids was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
