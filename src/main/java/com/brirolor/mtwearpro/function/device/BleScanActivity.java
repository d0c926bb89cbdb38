/*
 * Scans for watches, lists them, and binds the one tapped. Scan results arrive through the
 * BleScanListener callbacks, and only named, not yet listed devices are added. A tap stops the
 * scan, keeps the device in selected and connects; the outcome comes back as a String event on the
 * bus. On bind success the address and name are merged into the stored DEVICE_INFO and the screen
 * closes a second later; on failure the dialog shows the error and the list stays. selected is
 * what ties bus events to a connection started here.
 */
package com.brirolor.mtwearpro.function.device;

import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.listener.BleScanListener;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.view.dialog.ConnectStatesDialog;
import com.welie.blessed.BluetoothPeripheral;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the watches a scan finds. Tapping one stops the scan and connects; once the watch is
 * bound it is stored as DEVICE_INFO and the screen closes. The search icon scans again.
 */
public class BleScanActivity extends BaseActivity implements BleScanListener {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<BluetoothPeripheral, BaseViewHolder> adapter;
    private ConnectStatesDialog connectStatesDialog;
    /**
     * Non-null only while a connection started from this screen is pending; bind events are
     * ignored when it is null.
     */
    private BluetoothPeripheral selected;
    /**
     * Runs the delayed finish on the main thread; onDestroy drops it if the screen goes first.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ble_scan;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        recyclerView = findViewById(R.id.ble_scan_recycler);
        findViewById(R.id.ble_search_bt_img).setOnClickListener(v -> startScan());
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.ble_scan_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        adapter = new BaseQuickAdapter<BluetoothPeripheral, BaseViewHolder>(R.layout.view_ble_device) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BluetoothPeripheral peripheral) {
                holder.setText(R.id.ble_device_name_tv, peripheral.getName());
                holder.setText(R.id.ble_device_mac_tv, peripheral.getAddress());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> connect(adapter.getData().get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        connectStatesDialog = new ConnectStatesDialog(this);
        EventBus.getDefault().register(this);
        startScan();
    }

    private void startScan() {
        // A new scan would disturb a connection in progress, so the tap is ignored then.
        if (MBleManager.getInstance().isConnecting()) return;
        if (MBleManager.getInstance().isScanning()) MBleManager.getInstance().stopScan();
        // The old results are dropped so each scan lists only devices it finds itself.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        MBleManager.getInstance().startScan(this);
    }

    private void connect(BluetoothPeripheral peripheral) {
        MBleManager.getInstance().stopScan();
        selected = peripheral;
        connectStatesDialog.show();
        // State 0 is set before connecting; 1 is set on bind success and 2 on failure.
        connectStatesDialog.setConnectStates(0);
        MBleManager.getInstance().connect(peripheral);
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult scanResult) {
        // Devices without a name are not listed.
        if (TextUtils.isEmpty(peripheral.getName())) return;
        for (BluetoothPeripheral item : adapter.getData()) {
            // Scans report the same device repeatedly; a peripheral whose address is already
            // listed is skipped, so each address appears once.
            if (item.getAddress().equals(peripheral.getAddress())) return;
        }
        adapter.addData(peripheral);
    }

    @Override
    public void onScanFail() {
    }

    @Override
    public void onScanStop() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(String event) {
        if (selected == null) return;
        if ("event_device_bind_success".equals(event)) {
            // NotifyWriteUtils stores the bind itself; the watch's address and name are added here.
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            // Reusing the stored bean keeps any fields already saved there; only address, name and
            // the bind flag are set.
            if (deviceBean == null) deviceBean = new DeviceBean();
            deviceBean.setMac(selected.getAddress());
            deviceBean.setName(selected.getName());
            deviceBean.setBind(true);
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            // Cleared so later bind events are ignored.
            selected = null;
            connectStatesDialog.setConnectStates(1);
            // The dialog shows success for one second before the screen closes.
            handler.postDelayed(() -> {
                if (connectStatesDialog.isShowing()) connectStatesDialog.dismiss();
                finish();
            }, 1000);
        } else if ("event_device_connect_fail".equals(event)) {
            // The dialog stays open with state 2, and another device can be tapped.
            selected = null;
            connectStatesDialog.setConnectStates(2);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // A scan left running would keep reporting to this screen, so it is stopped and the
        // listener cleared.
        if (MBleManager.getInstance().isScanning()) MBleManager.getInstance().stopScan();
        MBleManager.getInstance().setScanListener(null);
        super.onDestroy();
    }
}
