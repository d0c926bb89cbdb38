/*
 * Shows a paged three-column grid of online watch faces for one category, fetched from the server
 * with a signed query built from the connected device's saved settings and capabilities. init
 * wires up pull-to-refresh, load-more and item clicks, then requests page 1 through getDialList. A
 * refresh, the empty-view retry button, or a RESULT_OK return from the detail screen each reset
 * page to 1 and request again. page and lastPage are shared between the listeners and the response
 * callbacks: load-more only advances page while it is below lastPage, and a failed request steps
 * page back by one so that page is asked for again.
 */
package com.brirolor.mtwearpro.function.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.WatchFaceBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.function.device.adapter.OnlineDialRecyclerAdapter;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.JsonUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.view.LoadMoreView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Map;

/**
 * 在线表盘页面。
 */
public class OnlineDialActivity extends BaseActivity {
    private LinearLayout titleLl;
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private OnlineDialRecyclerAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private QMUIEmptyView emptyView;
    /**
     * Created with the activity and used only to delay the load-more state update after a
     * successful response.
     */
    private Handler mHandler = new Handler();
    /**
     * page is the 1-based page last requested; lastPage is the server's last_page from the latest
     * response and bounds load-more.
     */
    private int page = 1;
    private int lastPage = 1;
    /**
     * Category id from the "value" extra, default 0, sent as cate_cid.
     */
    private int Cid = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // skinType 0 selects the dark card theme and any other value the light one; the same value
        // later picks white or black title colours.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_dial;
    }

    @Override
    protected void bindView() {
        titleLl = findViewById(R.id.online_dial_title);
        titleBar = findViewById(R.id.tb_title);
        recyclerView = findViewById(R.id.online_dial_recycler);
        refreshLayout = findViewById(R.id.online_dial_refresh_view);
        emptyView = findViewById(R.id.online_dial_empty_view);
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        Cid = getIntent().getIntExtra("value", 0);
        titleBar.setTitle(title, skinType == 0 ? Color.WHITE : Color.BLACK);
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        // adapter is assigned a few lines below; this lambda only reads it when a refresh fires,
        // after init has finished.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            getDialList();
        });
        adapter = new OnlineDialRecyclerAdapter(R.layout.item_dial_mall, new ArrayList<>());
        adapter.setOnItemClickListener((view, bean) -> {
            Intent intent = new Intent(OnlineDialActivity.this, DialDetailActivity.class);
            intent.putExtra("value", String.valueOf(bean.getId()));
            startActivityForResult(intent, 1001);
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more does not trigger when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // Guard against running past the end, e.g. with page 3 and lastPage 3 nothing is
            // requested.
            if (page < lastPage) {
                page++;
                getDialList();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // The empty view's showing state is checked later in the error path to choose between a
        // retry screen and a toast.
        emptyView.show(true);
        getDialList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when opening DialDetailActivity.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                emptyView.show(true);
                page = 1;
                getDialList();
            }
        }
    }

    private void getDialList() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> map = Constants.getPubQueryMap();
        // Without a saved watch-face setting the size defaults to 50 * 1024 = 51200.
        long binSize = watchFaceBean != null ? watchFaceBean.getDefaultDialSize() : 50 * 1024L;
        map.put("binsize", String.valueOf(binSize));
        map.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        map.put("limit", "10");
        map.put("is_payment", "0");
        map.put("page", String.valueOf(page));
        // Platform 9 sends format_id 7, platform 10 sends its code format, and any other platform
        // sends platform with no format_id. The check below then overrides format_id whenever
        // codeFormat is 8 or more. For example, platform 9 with codeFormat 8 ends up sending
        // format_id 8.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            map.put("format_id", "7");
        } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            map.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
        } else {
            map.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        int codeFormat = AppConfig.getInstance().getDeviceFun().getCodeFormat();
        if (codeFormat >= 8) {
            map.put("format_id", String.valueOf(codeFormat));
        }
        map.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        map.put("cate_cid", String.valueOf(Cid));
        map.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The signature covers only the parameters put so far, so any new query parameter must be
        // added above this line.
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialList(map), dialListBean -> {
            emptyView.hide();
            LogUtils.e("dial: " + JsonUtils.toJson(dialListBean));
            adapter.getLoadMoreModule().loadMoreComplete();
            lastPage = dialListBean.getLast_page();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // The end-or-loading decision runs 200 ms later and compares page and lastPage as they
            // are then; for example, page 2 with lastPage 2 marks the list as ended.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    LogUtils.e("page ======== lastPage");
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
            // Page 1 replaces the list and later pages append, so a refresh or a return from the
            // detail screen never duplicates items.
            if (page == 1) {
                adapter.updateData(dialListBean.getData());
            } else {
                adapter.addData(dialListBean.getData());
            }
        }, throwable -> {
            // While the empty view is still showing, no page has loaded since the last reset, so a
            // failure message with a retry button is shown; otherwise a toast is shown and the
            // current list is kept.
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                    emptyView.show(true);
                    page = 1;
                    getDialList();
                });
            } else {
                ApiException apiException = (ApiException) throwable;
                // Code "1002" shows the app's network-error text; any other code shows the
                // exception's own display message.
                if (apiException.getCode().equals("1002")) {
                    ToastTool.showNormalLong(OnlineDialActivity.this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(OnlineDialActivity.this, apiException.getDisplayMessage());
                }
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // Undoes the load-more increment so the next scroll asks for the same page; e.g. a
            // failed page 3 sets page to 2, and the next load-more requests 3 again.
            if (page > 1) {
                page--;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        });
    }
}
