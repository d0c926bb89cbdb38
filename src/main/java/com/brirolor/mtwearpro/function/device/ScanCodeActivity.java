/*
 * Connects the scan view's result callback to onScanResult, which hands the decoded text back to
 * the calling activity and closes the screen. The title bar is styled by skinType.
 */
package com.brirolor.mtwearpro.function.device;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.view.ScanCodeView;

/**
 * Scans a QR code with the camera view and returns its text as the "scanResult" extra.
 */
public class ScanCodeActivity extends BaseActivity {
    private TitleBar titleBar;
    private ScanCodeView scanCodeView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        scanCodeView = findViewById(R.id.scan_code_scan_view);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.scan_code_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // Each result from the view goes straight to onScanResult, with no check on the text.
        scanCodeView.setOnScanResultListener(this::onScanResult);
    }

    private void onScanResult(String text) {
        // finish follows at once, so the first result the view delivers is the one returned under
        // "scanResult".
        setResult(RESULT_OK, new Intent().putExtra("scanResult", text));
        finish();
    }
}
