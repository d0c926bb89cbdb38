package com.brirolor.mtwearpro.function.contact;

import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

/**
 * Watch contacts screen (navigation only).
 */
public class ContactActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.text_contact);
    }
}
