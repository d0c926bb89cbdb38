/*
 * Shows the same payment slots as DeviceStrQrCodeActivity by reusing its static name list, type
 * filter and request helpers, but a tap opens CodeGenerateActivity instead. init subscribes to the
 * bus, draws the list from what is already stored, and then asks the watch again. Each payment
 * event on the main thread redraws the list, and onDestroy ends the subscription.
 */
package com.brirolor.mtwearpro.function.qrcode.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.qrcode.strqr.CodeGenerateActivity;
import com.brirolor.mtwearpro.function.qrcode.strqr.DeviceStrQrCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch's payment QR code slots (watches without string payment codes). A slot opens
 * CodeGenerateActivity with its code type in "value". Only the slots the watch reports are listed
 * (asked again on opening, refreshed on "event_qr_type_pay").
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
        // Registering before the request below means an event posted after it already finds this
        // screen subscribed.
        EventBus.getDefault().register(this);
        // Drawn from the stored support flags first, so the list appears without waiting for the
        // watch.
        showSlots();
        // false selects the payment kind, matching the false passed to the helpers in showSlots.
        DeviceStrQrCodeActivity.requestTypes(false);
    }

    private void showSlots() {
        // type = position in CodeGenerateActivity's numbering
        List<String> names = DeviceStrQrCodeActivity.typeNames(this, false);
        List<Integer> types = DeviceStrQrCodeActivity.supportedTypes(false);
        List<String> shown = new ArrayList<>();
        // Each type is used as an index into names. For example, types [0, 2] keep the first and
        // third payment names.
        for (int type : types) shown.add(names.get(type));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown));
        // The listener captures this call's types list, so a tapped position always maps to the
        // type shown there. Each redraw replaces the adapter and the listener together.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, CodeGenerateActivity.class);
            intent.putExtra("title", "payment");
            intent.putExtra("value", types.get(position));
            startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrTypes(String event) {
        // Any other String posted on the bus is ignored. MAIN delivery keeps the ListView update
        // on the UI thread.
        if ("event_qr_type_pay".equals(event)) showSlots();
    }

    @Override
    protected void onDestroy() {
        // Without this the bus would keep delivering to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
