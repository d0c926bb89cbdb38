/*
 * Shows the watch-face store as a vertical list of categories, each holding dials, loaded from a
 * server category query built from the connected device's capabilities. init wires the adapter and
 * shows the loading view. getMallData does every refresh: on resume while the loading view is
 * still showing, after either child screen returns RESULT_OK, on a watch-face update event, and on
 * any DeviceFunEvent. The loading view also marks "needs reload": unbinding a device re-shows it,
 * so the next resume fetches again. Skin changes restyle the root layout and redraw the rows.
 */
package com.brirolor.mtwearpro.function.home.fragment.dial.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.ble.bean.WatchFaceBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.device.DialDetailActivity;
import com.brirolor.mtwearpro.function.device.OnlineDialActivity;
import com.brirolor.mtwearpro.function.home.fragment.dial.adapter.DialMallAdapter;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.DialDetailBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.utils.PhoneDeviceUtil;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialMallFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener {

    private View rootLayout;
    private QMUIEmptyView qmuiEmptyView;
    private RecyclerView recyclerView;
    private DialMallAdapter dialMallAdapter;
    /**
     * isInPage is true between onResume and onPause; isRefresh is raised by a device-connected
     * event and lowered when a load succeeds.
     */
    private boolean isInPage = false, isRefresh = false;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_dial_category;
    }

    @Override
    protected void init() {
        // Both registrations are undone in onDestroy, so events still arrive while the fragment is
        // paused.
        SkinChangeHelper.getInstance().registerListener(this);
        EventBus.getDefault().register(this);

        dialMallAdapter = new DialMallAdapter(R.layout.item_dial_category);

        dialMallAdapter.setOnClickListener(new DialMallAdapter.OnClickListener() {
            @Override
            public void onMoreClick(int mPosition) {
                Intent intent = new Intent(mActivity, OnlineDialActivity.class);
                // The title is the Chinese category name when the system language contains "zh",
                // otherwise the English one; the category id goes along as "value".
                intent.putExtra("title", PhoneDeviceUtil.getSystemLanguage().contains("zh") ? dialMallAdapter.getData().get(mPosition).getcName() : dialMallAdapter.getData().get(mPosition).getcNameEn());
                intent.putExtra("value", dialMallAdapter.getData().get(mPosition).getCid());
                // Request codes 1000 and 1001 are the ones onActivityResult checks.
                startActivityForResult(intent, 1000);
            }

            @Override
            public void onDialClick(DialDetailBean itemData) {
                Intent intent = new Intent(mActivity, DialDetailActivity.class);
                intent.putExtra("value", String.valueOf(itemData.getId()));
                startActivityForResult(intent, 1001);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dialMallAdapter);
        // Leaving the loading view showing is what makes the first onResume fetch data.
        qmuiEmptyView.show(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from either child reloads; any other result leaves the list as it is.
        if ((requestCode == 1000 || requestCode == 1001) && resultCode == Activity.RESULT_OK) {
            qmuiEmptyView.show(true);
            getMallData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isInPage = true;
        // A showing loading view means no load has succeeded since the last reset, so coming back
        // to a filled page makes no request.
        if (qmuiEmptyView.isShowing()) {
            getMallData();
        }
    }

    private void getMallData() {
        // With no saved setting, binsize falls back to 51200.
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);

        Map<String, String> mQueryMap = Constants.getPubQueryMap();
        mQueryMap.put("bundle_id", "21");
        mQueryMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        mQueryMap.put("is_payment", "0");
        // Platform 9 sends format_id 7, platform 10 sends the device's code format, and any other
        // platform sends its platform number instead of a format.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            mQueryMap.put("format_id", "7");
        } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            mQueryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
        } else {
            mQueryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        int format = AppConfig.getInstance().getDeviceFun().getCodeFormat();
        // A code format of 8 or more then overwrites format_id: platform 3 with format 8 sends
        // platform=3 and format_id=8, and platform 9 with format 8 ends with format_id=8, not 7.
        if (format >= 8) mQueryMap.put("format_id", String.valueOf(format));
        mQueryMap.put("binsize", String.valueOf(watchFaceBean != null ? watchFaceBean.getDefaultDialSize() : 51200L));
        mQueryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        mQueryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        mQueryMap.put("limit", "8");
        // The sign covers only the entries put before this line.
        mQueryMap.put("sign", SignUtils.getSign(mQueryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getCategoryDial(mQueryMap), bean -> {
            // The reply can arrive after the fragment is removed or detached; the check keeps it
            // from touching views then.
            if (!isRemoving() && !isDetached()) {
                isRefresh = false;
                qmuiEmptyView.hide();
                // The list is replaced, not appended, and categories with an empty dial list are
                // dropped, so a null or empty reply leaves an empty list with the loading view
                // hidden.
                dialMallAdapter.getData().clear();
                if (bean != null && bean.size() > 0) {
                    for (int i = 0;i < bean.size();i++) {
                        if (bean.get(i).getDialList().size() > 0) {
                            dialMallAdapter.getData().add(bean.get(i));
                        }
                    }
                }
                dialMallAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            if (!isRemoving() && !isDetached()) {
                try {
                    // Tapping retry restores the loading state and fetches again; getString needs
                    // an attached context, and the catch keeps a late failure from crashing.
                    qmuiEmptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                        qmuiEmptyView.show(true);
                        getMallData();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Unbinding only re-shows the loading view; the fetch waits for the next resume or another
        // trigger.
        if (event.equals("event_unbind_device")) {
            qmuiEmptyView.show(true);
        } else if (event.equals("event_watch_face_update")) {
            getMallData();
        } else if ("event_device_connected".equals(event)) {
            isRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(DeviceFunEvent event) {
        // Any change of device functions reloads, whether or not the page is visible.
        getMallData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isInPage = false;
    }

    @Override
    public void onDestroy() {
        SkinChangeHelper.getInstance().unRegisterListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSkinChange() {
        SkinManager.getInstance().changeSkin(rootLayout);
        // Redrawing the rows rebinds them under the new skin.
        dialMallAdapter.notifyDataSetChanged();
    }

    @Override
    protected void bindView() {
        // init uses these views, so they must be bound before it runs.
        rootLayout = mView.findViewById(R.id.dial_mall_rl);
        qmuiEmptyView = mView.findViewById(R.id.dial_category_empty_view);
        recyclerView = mView.findViewById(R.id.dial_category_recycler);
    }

}
