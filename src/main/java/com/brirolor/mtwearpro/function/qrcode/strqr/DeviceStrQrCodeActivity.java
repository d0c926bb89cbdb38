/*
 * Keeps a slot list in step with what the watch reports. The static helpers turn the stored
 * support bean into type indices, name each index and ask the watch again, and
 * DeviceQrCodeActivity shares them. init reads the mode from the intent, subscribes, draws from
 * the stored state and then sends the request. String events on the bus redraw the list. The
 * social flag set in init picks the names, the flags and the launched mode for every later call.
 */
package com.brirolor.mtwearpro.function.qrcode.strqr;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.device.bean.SupportQrTypeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The watch's QR code slots ("value": "payment" or "social"). A slot opens
 * CodeStrGenerateActivity with the mode in "title" and the slot's code type in "value".
 * Only the slots the watch reports (AppConfig.getSupportQrTypeBean, asked again on opening and
 * refreshed on "event_qr_type_soc" / "event_qr_type_pay") are listed; all of them for a watch
 * that doesn't report its types.
 */
public class DeviceStrQrCodeActivity extends BaseActivity {
    private TitleBar titleBar;
    private ListView listView;
    /**
     * Set once in init and read by every redraw and by the click handler.
     */
    private boolean social;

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
        // Any other value, or a missing extra, gives payment mode, because equals on null returns
        // false.
        social = "social".equals(mode);
        titleBar.setTitle(social ? R.string.business_card : R.string.text_wallet, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        EventBus.getDefault().register(this);
        // Drawn before asking the watch, so stored or default slots show at once.
        showSlots();
        requestTypes(social);
    }

    private void showSlots() {
        List<String> names = typeNames(this, social);
        List<Integer> types = supportedTypes(social);
        List<String> shown = new ArrayList<>();
        // names.get(type) relies on every type being below the name list's length. For example,
        // payment types [0, 2] show the first and third payment names.
        for (int type : types) shown.add(names.get(type));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown));
        // The listener captures this call's types list, so positions match the list currently
        // shown even after a redraw.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, CodeStrGenerateActivity.class);
            intent.putExtra("title", social ? "social" : "payment");
            intent.putExtra("value", types.get(position));
            startActivity(intent);
        });
    }

    /** Slot names; list position = code type, in CodeStrGenerateActivity's numbering. */
    public static List<String> typeNames(Context context, boolean social) {
        // Position is the code type, so each list's order and length (nine social, five payment)
        // must match the flag arrays in supportedTypes.
        return social
                ? Arrays.asList(context.getString(R.string.text_wechat), "QQ", "FaceBook", "Twitter", context.getString(R.string.text_other), "Whatsapp", "Skype", "Instagram", "Line")
                : Arrays.asList(context.getString(R.string.text_zfb), "PayPal", context.getString(R.string.text_wechat), "QQ", context.getString(R.string.text_other));
    }

    /** The code types the watch reports (type = bit of its 2/47 or 2/49 reply); all for a watch that doesn't report them. */
    public static List<Integer> supportedTypes(boolean social) {
        DeviceFunEvent fun = AppConfig.getInstance().getDeviceFun();
        SupportQrTypeBean bean = AppConfig.getInstance().getSupportQrTypeBean();
        // Defaults to every slot of this kind, sized like the matching name list.
        boolean[] supported = social ? new boolean[9] : new boolean[5];
        Arrays.fill(supported, true);
        // The reported flags are used only when a bean is stored and the device-function record
        // says the watch reports this kind. Because of the &&, fun is read only when a bean
        // exists.
        if (bean != null && (social ? fun.isSupportSocialType() : fun.isSupportPayalType())) {
            // Flag order follows typeNames, so index i in both lists describes the same slot.
            supported = social
                    ? new boolean[]{bean.isSupportSocWechat(), bean.isSupportSocQQ(), bean.isSupportSocFacebook(), bean.isSupportSocTwitter(),
                    bean.isSupportSocOther(), bean.isSupportSocWhatApp(), bean.isSupportSocSkype(), bean.isSupportSocInstag(), bean.isSupportSocLine()}
                    : new boolean[]{bean.isSupportPayZFB(), bean.isSupportPayPaypal(), bean.isSupportPayWechat(), bean.isSupportPayQQ(), bean.isSupportPayOther()};
        }
        List<Integer> types = new ArrayList<>();
        // Collects the indices of true flags. For example, payment flags {true, false, true,
        // false, false} give [0, 2].
        for (int i = 0; i < supported.length; i++) {
            if (supported[i]) types.add(i);
        }
        return types;
    }

    /** Asks the watch again for the types it supports, if it reports them. */
    public static void requestTypes(boolean social) {
        DeviceFunEvent fun = AppConfig.getInstance().getDeviceFun();
        // While the BLE link isn't idle nothing is sent, and the list stays on the stored types
        // until a later event.
        if (!BleUtils.isDeviceIdle()) return;
        // At most one command goes out: the one for this screen's kind, and only if the watch
        // reports that kind.
        if (social && fun.isSupportSocialType()) NotifyWriteUtils.getInstance().write(CommandUtils.requestSocialCodeSupport());
        if (!social && fun.isSupportPayalType()) NotifyWriteUtils.getInstance().write(CommandUtils.requestPayalCodeSupport());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrTypes(String event) {
        // Either event redraws. showSlots reads only this screen's kind, so an event for the other
        // kind redraws an unchanged list.
        if ("event_qr_type_soc".equals(event) || "event_qr_type_pay".equals(event)) showSlots();
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription made in init so the bus stops reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
