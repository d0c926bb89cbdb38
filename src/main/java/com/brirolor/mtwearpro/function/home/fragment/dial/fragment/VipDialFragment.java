/*
 * Lists, in a three-column grid, the dials the dial server returns for this watch, and opens a
 * dial's detail page when one is tapped. init() builds the adapter and starts the first load, and
 * pull-to-refresh and the retry button on the error view run the same request again. The request
 * carries the watch's default dial size, feature bytes, screen resolution and shape, plus the
 * customer and product codes when both are set. A reply replaces the whole list; a failure swaps
 * the loading view for a retry prompt.
 */
package com.brirolor.mtwearpro.function.home.fragment.dial.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.ble.bean.WatchFaceBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.function.device.DialDetailActivity;
import com.brirolor.mtwearpro.function.device.adapter.OnlineDialRecyclerAdapter;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Dedicated dials of a custom watch (the customer's and product's codes), shown in slot 3 of the
 * dial tab instead of the preview page. A dial opens DialDetailActivity.
 */
public class VipDialFragment extends BaseFragment {
    private QMUIEmptyView emptyView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private OnlineDialRecyclerAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_vip_dial;
    }

    @Override
    protected void bindView() {
        emptyView = mView.findViewById(R.id.vip_dial_empty_view);
        recyclerView = mView.findViewById(R.id.vip_dial_recycler);
        refreshLayout = mView.findViewById(R.id.vip_dial_refresh_view);
    }

    @Override
    protected void init() {
        // Starts empty; each successful load replaces its contents through updateData.
        adapter = new OnlineDialRecyclerAdapter(R.layout.item_dial_mall, new ArrayList<>());
        adapter.setOnItemClickListener((view, bean) -> {
            Intent intent = new Intent(mActivity, DialDetailActivity.class);
            intent.putExtra("value", String.valueOf(bean.getId()));
            // The dial id travels as a string extra under "value"; 1001 is the request code of
            // this launch.
            startActivityForResult(intent, 1001);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::getVipDials);
        // Shows the loading state until the first reply hides it or a failure replaces it.
        emptyView.show(true);
        getVipDials();
    }

    private void getVipDials() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> map = Constants.getPubQueryMap();
        // Falls back to 51200 when no "watch_face_setting" has been saved.
        map.put("binsize", String.valueOf(watchFaceBean != null ? watchFaceBean.getDefaultDialSize() : 51200L));
        map.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        // Only the first page of up to 30 dials is asked for; nothing here requests later pages.
        map.put("page", "1");
        map.put("limit", "30");
        String customCode = AppConfig.getInstance().getClientNameCode();
        String productCode = AppConfig.getInstance().getClientProductCode();
        // Both codes are sent or neither: one empty code drops the pair.
        if (!TextUtils.isEmpty(customCode) && !TextUtils.isEmpty(productCode)) {
            map.put("custom_code", customCode);
            map.put("product_code", productCode);
        }
        map.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        map.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // getSign gets the map only after every other parameter is in it, so a parameter put below
        // this line would not be part of the sign.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialList(map), dialListBean -> {
            // A reply that arrives while the fragment is being removed or is detached is dropped,
            // so none of its views are touched.
            if (isRemoving() || isDetached()) return;
            refreshLayout.setRefreshing(false);
            emptyView.hide();
            adapter.updateData(dialListBean.getData());
        }, throwable -> {
            // getString below needs a context, hence the extra check on this path.
            if (isRemoving() || isDetached() || getContext() == null) return;
            refreshLayout.setRefreshing(false);
            emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                // Back to the loading state before the request is sent again.
                emptyView.show(true);
                getVipDials();
            });
        });
    }
}
