package com.brirolor.mtwearpro.function.healthcare.activity;

import android.graphics.Color;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Health-care QR card (navigation only).
 */
public class HealthCareQrCodeActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_care_qr_code;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_health_care_qr_code, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }
}
