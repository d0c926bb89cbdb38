package com.brirolor.mtwearpro.function.qrcode.strqr;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * The watch's QR code slots ("value": "payment" or "social"). A slot opens
 * CodeStrGenerateActivity with the mode in "title" and the slot's code type in "value".
 */
public class DeviceStrQrCodeActivity extends BaseActivity {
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
        String mode = getIntent().getStringExtra("value");
        boolean social = "social".equals(mode);
        titleBar.setTitle(social ? R.string.business_card : R.string.text_wallet, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // List position = code type, in CodeStrGenerateActivity's numbering.
        List<String> types = social
                ? Arrays.asList(getString(R.string.text_wechat), "QQ", "FaceBook", "Twitter", getString(R.string.text_other), "Whatsapp", "Skype", "Instagram", "Line")
                : Arrays.asList(getString(R.string.text_zfb), "PayPal", getString(R.string.text_wechat), "QQ", getString(R.string.text_other));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, CodeStrGenerateActivity.class);
            intent.putExtra("title", social ? "social" : "payment");
            intent.putExtra("value", position);
            startActivity(intent);
        });
    }
}
