package com.brirolor.mtwearpro.function.qrcode.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.qrcode.strqr.CodeGenerateActivity;

import java.util.Arrays;

/**
 * The watch's payment QR code slots (watches without string payment codes). A slot opens
 * CodeGenerateActivity with its code type in "value".
 */
public class DeviceQrCodeActivity extends BaseActivity {
    private TitleBar titleBar;
    private ListView listView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_qr_code;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        listView = findViewById(R.id.device_qr_code_list);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_wallet, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // List position = code type, in CodeGenerateActivity's numbering.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Arrays.asList(getString(R.string.text_zfb), "PayPal", getString(R.string.text_wechat), "QQ", getString(R.string.text_other))));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, CodeGenerateActivity.class);
            intent.putExtra("title", "payment");
            intent.putExtra("value", position);
            startActivity(intent);
        });
    }
}
