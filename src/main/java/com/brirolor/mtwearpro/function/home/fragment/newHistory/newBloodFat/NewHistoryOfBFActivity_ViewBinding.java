/*
 * Binds the blood-fat history activity's title bar, year label, history RecyclerView and no-data
 * layout to its fields. Taps on the left arrow, right arrow and manual-input view go to the
 * activity's single onClick(View). unbind clears the fields and listeners and can succeed only
 * once.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public class NewHistoryOfBFActivity_ViewBinding implements Unbinder {
  private NewHistoryOfBFActivity target;

  private View ivLeftView;
  private View ivRightView;
  private View manualInputTvView;

  public NewHistoryOfBFActivity_ViewBinding(NewHistoryOfBFActivity target) {
    // By default the views are looked up in the window's decor view, which needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public NewHistoryOfBFActivity_ViewBinding(final NewHistoryOfBFActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // Found once and cast to ImageView. The same object goes to the activity field and to
    // ivLeftView for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // Manual input has no activity field; this binder's reference is the only one unbind can use.
    manualInputTvView = Utils.findRequiredView(source, R.id.tv_manual_input, "method 'onClick'");
    manualInputTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHistoryOfBFActivity target = this.target;
    // Nulling target before the field clears means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_year = null;
    target.rv_history = null;
    target.noDataLl = null;

    // Removing each listener releases the reference to the activity held by the anonymous class.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    manualInputTvView.setOnClickListener(null);
    manualInputTvView = null;
  }
}
