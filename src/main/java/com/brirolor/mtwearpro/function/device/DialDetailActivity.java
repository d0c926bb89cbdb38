package com.brirolor.mtwearpro.function.device;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * A mall dial's details (opened with the dial id in "value").
 */
public class DialDetailActivity extends BaseActivity {
    private TitleBar titleBar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_detail;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.dial_detail_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
    }
}
