/*
 * ButterKnife binding for CodeGenerateActivity. The constructor fills titleBar and qrImg and gives
 * the select, reset and sync buttons debounced listeners that all call target.onClick. unbind
 * clears those fields and listeners. A second call throws, because target has already been
 * cleared.
 */
package com.brirolor.mtwearpro.function.qrcode.strqr;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public class CodeGenerateActivity_ViewBinding implements Unbinder {
  private CodeGenerateActivity target;

  /**
   * Each button view is kept so unbind can remove its listener.
   */
  private View view7f090181;

  private View view7f090180;

  private View view7f090182;

  public CodeGenerateActivity_ViewBinding(CodeGenerateActivity target) {
    // The window's decor view serves as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CodeGenerateActivity_ViewBinding(final CodeGenerateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.code_generate_qr_img, "field 'qrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code_generate_select_btn, "method 'onClick'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_generate_reset_btn, "method 'onClick'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_generate_sync_btn, "method 'onClick'");
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CodeGenerateActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast rather than touch cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrImg = null;

    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
