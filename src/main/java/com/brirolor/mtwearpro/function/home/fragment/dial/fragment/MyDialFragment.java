/*
 * Shows the user's own watch faces: a horizontal, paged list from the owner-list query, a large
 * preview of the selected or installed dial, and a custom ID picture inside a CoverView. dialId
 * and dialTitle hold the selection. Tapping a list item sets them, and so does getDetail, which
 * looks up the last code in the saved watch-face setting; saveChange reads them to open the detail
 * screen. The preview and the ID picture take their sizes from saved ID-picture data, scaled by 3
 * when resolutionWidth is 1080 or more and by 2 otherwise. Refreshes run on resume, on
 * DeviceFunEvent, and on watch-face update events while the page is visible and still loading.
 */
package com.brirolor.mtwearpro.function.home.fragment.dial.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.ble.bean.WatchFaceBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.HexUtil;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.device.MoreDialActivity;
import com.brirolor.mtwearpro.function.device.OnlineDialActivity;
import com.brirolor.mtwearpro.function.device.OwnerDialDetailActivity;
import com.brirolor.mtwearpro.function.home.fragment.adapter.MyDialRecyclerAdapter;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.IdPicBean;
import com.brirolor.mtwearpro.network.bean.MyDialListBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.view.CoverView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDialFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener {

    private View rootLayout;
    private ImageView idImg, previewImg;
    /**
     * Main-looper handler used to set the load-more state a short time after each list reply.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private QMUIEmptyView emptyView;
    private View mMyDialToMall, more;
    private RecyclerView recyclerView;
    /**
     * The global-layout listener stays registered and fires on every layout pass; this flag limits
     * preview sizing to the first one.
     */
    private boolean isLoadView = false;
    /**
     * -1 means nothing is selected, and saveChange then does nothing.
     */
    private long dialId = -1;
    private String dialTitle = "";
    /**
     * page == lastPage marks the final page, and both start at 1; resolutionWidth picks 3x or 2x
     * scaling and is read from saved data in init, with 0 (2x) when absent.
     */
    private int page = 1, lastPage = 1, resolutionWidth = 0;
    private MyDialRecyclerAdapter adapter;
    private RequestOptions options;
    private QMUITipDialog tipDialog;
    private boolean isInPage = false;
    private CoverView coverView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_dial;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        SkinChangeHelper.getInstance().registerListener(this);

        // setPreviewSize reads idImg.getWidth(), which is 0 before layout, so sizing waits for the
        // first layout pass.
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) return;
            isLoadView = true;
            setPreviewSize();
        });

        // Rounded-corner options applied to every dial preview loaded into previewImg.
        options = RequestOptions.bitmapTransform(new RoundedCorners(45));
        adapter = new MyDialRecyclerAdapter(R.layout.item_dial_mall_preview, new ArrayList<>());
        adapter.setOnClickListener(new MyDialRecyclerAdapter.OnClickListener() {
            @Override
            public void onItemClick(View itemView, MyDialListBean.DataBean itemData) {
                dialId = itemData.getId();
                dialTitle = itemData.getTitle();
                LogUtils.e("MyDial------adapter---->"+itemData.getTitle());
                // A tap only changes the preview and the selection; nothing is sent until
                // saveChange.
                Glide.with(mActivity).setDefaultRequestOptions(options).load(itemData.getThumb()).into(previewImg);
            }
        });
        // The footer is inflated without a parent, so its layout params are set to wrap content on
        // the footer layout below.
        more = LayoutInflater.from(getActivity()).inflate(R.layout.foot_more_view, null);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(MoreDialActivity.class);
            }
        });
        adapter.setFooterView(more);
        adapter.getFooterLayout().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        resolutionWidth = (int) SpUtils.getData("resolution", 0);

        emptyView.show(true);

        // A non-cancelable loading dialog, shown by getDetail and dismissed on every outcome of
        // that request.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.setCancelable(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFunction(DeviceFunEvent event) {
        getOwnerList();
        getDialDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOwnerDial(String event) {
        if ("event_watch_face_update".equals(event)) {
            // Reloads only while the page is visible and no list load has succeeded yet.
            if (isInPage && emptyView.isShowing()) {
                getOwnerList();
                getDialDetail();
            }
        } else if ("event_custom_id_pic_update".equals(event)) {
            getWatchID();
        } else if ("event_unbind_device".equals(event)) {
            // Only the preview image is reset; dialId and dialTitle keep their values.
            previewImg.setImageResource(R.mipmap.watch_face_8190);
        }
    }

    private void getWatchID() {
        IdPicBean idPicBean = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        // Needs saved ID-picture data with extra data and a thumbnail; without them the size and
        // image stay as they are, but the circle flag below is still set.
        if (idPicBean != null && idPicBean.getExtraData() != null && !TextUtils.isEmpty(idPicBean.getThumb())) {
            int width, height;
            if (resolutionWidth >= 1080) {
                // For example, an ID picture 100 wide on a 1080-wide screen becomes 300 px; the
                // border radius gets the same factor.
                width = (int) (idPicBean.getExtraData().getIdPic().getWidth() * 3.0f);
                height = (int) (idPicBean.getExtraData().getIdPic().getHeight() * 3.0f);
                coverView.setRadius(idPicBean.getExtraData().getBorderRadius().getSize() * 3);
            } else {
                width = (int) (idPicBean.getExtraData().getIdPic().getWidth() * 2.0f);
                height = (int) (idPicBean.getExtraData().getIdPic().getHeight() * 2.0f);
                coverView.setRadius(idPicBean.getExtraData().getBorderRadius().getSize() * 2);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            idImg.setLayoutParams(params);
            Glide.with(idImg).setDefaultRequestOptions(
                    RequestOptions.placeholderOf(R.mipmap.watch_id_no_border).override(width, height)
            ).load(idPicBean.getThumb()).into(idImg);
            // The ID picture's data also sizes the preview, so the preview is resized after it.
            setPreviewSize();
        }
        // Device shape 2 makes the cover circular; any other shape does not.
        coverView.setCircle(AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2);
    }

    public void saveChange() {
        if (dialId == -1) return;

        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            // Every saved code is joined with spaces and checked, ignoring case, for the selected
            // title as a substring: codes A1 and B2 give "a1 b2", so title "B2" shows the toast
            // and stops.
            StringBuffer str = new StringBuffer();
            for (String s : watchFaceBean.getWatchFaceCodeArr()) {
                str.append(s);
                str.append(" ");
            }
            if (str.toString().trim().toLowerCase().contains(dialTitle.toLowerCase())) {
                ToastTool.showNormalLong(mActivity, R.string.dial_already_pushed);
                return;
            }
        }

        // The selected id goes to the detail screen as a string.
        showActivity(OwnerDialDetailActivity.class, String.valueOf(dialId));
    }

    @Override
    public void onResume() {
        super.onResume();
        isInPage = true;
        if (emptyView.isShowing()) getOwnerList();
        // Each resume starts again from page 1, so the list reply replaces the data instead of
        // appending to it.
        page = 1;
        getOwnerList();
        getDialDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        isInPage = false;
    }

    private void getDialDetail() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            String[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
            if (watchFaceCodeArr != null && watchFaceCodeArr.length > 0) {
                // The last entry of the saved code array is taken as the current dial; an empty or
                // missing title skips the lookup, but getWatchID still runs.
                String title = watchFaceCodeArr[watchFaceCodeArr.length - 1];
                if (!TextUtils.isEmpty(title)) {
                    getDetail(title);
                }
            }
        }
        getWatchID();
    }

    private void setPreviewSize() {
        // Default preview is a square of idImg's width divided by 1.4: a width of 420 gives 300 by
        // 300.
        int width = (int) (idImg.getWidth() / 1.4f);
        int height = width;
        IdPicBean idPicBean = SpUtils.getShareData("key_custom_id_pic", IdPicBean.class);
        if (idPicBean != null && idPicBean.getExtraData() != null) {
            if (resolutionWidth >= 1080) {
                // Saved dial-picture sizes replace the default, using the same 3x or 2x factor as
                // the ID picture.
                width = (int) (idPicBean.getExtraData().getDialPic().getWidth() * 3.0f);
                height = (int) (idPicBean.getExtraData().getDialPic().getHeight() * 3.0f);
            } else {
                width = (int) (idPicBean.getExtraData().getDialPic().getWidth() * 2.0f);
                height = (int) (idPicBean.getExtraData().getDialPic().getHeight() * 2.0f);
            }
        } else {
            // resolution id 14 uses a 320 x 386 face
            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 14) {
                // Keeps the default width and scales the height: a width of 300 gives 386 * 300 /
                // 320 = 361 after integer division.
                height = 386 * width / 320;
            }
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(params);
    }

    private void getDetail(String name) {
        // Every callback path below dismisses this dialog.
        tipDialog.show();

        Map<String, String> mQueryMap = Constants.getPubQueryMap();
        mQueryMap.put("title", name);
        // Same platform and format choice as the owner-list query, but no feature, page or limit
        // is sent.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            mQueryMap.put("format_id", "7");
        } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            mQueryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
        } else {
            mQueryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        mQueryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        mQueryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        mQueryMap.put("sign", SignUtils.getSign(mQueryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(mQueryMap), bean -> {
            if (bean == null) {
                tipDialog.dismiss();
                return;
            }
            // The server's dial replaces any selection made by tapping a list item.
            dialId = bean.getId();
            dialTitle = bean.getTitle();
            LogUtils.e("MyDial------getDetail---->"+bean.getTitle());
            if (!TextUtils.isEmpty(bean.getThumb())) {
                // Glide.with(this) ties the load to this fragment's lifecycle.
                Glide.with(this).setDefaultRequestOptions(options).load(bean.getThumb()).into(previewImg);
            } else {
                previewImg.setImageResource(R.mipmap.img_default_dial);
            }
            tipDialog.dismiss();
        }, throwable -> {
            // On failure the preview falls back to the default dial image.
            previewImg.setImageResource(R.mipmap.img_default_dial);
            tipDialog.dismiss();
        });
    }

    /** The api/dial/owner query for a page of the user's own dials (also MoreDialActivity's). */
    public static Map<String, String> ownerListQuery(int page) {
        // The limit of 8 matches the page-size check in getOwnerList that decides whether the
        // "more" footer shows; the sign is computed last, over every entry above it.
        Map<String, String> mQueryMap = Constants.getPubQueryMap();
        mQueryMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            mQueryMap.put("format_id", "7");
        } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            mQueryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
        } else {
            mQueryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        mQueryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        mQueryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        mQueryMap.put("page", String.valueOf(page));
        mQueryMap.put("limit", "8");
        mQueryMap.put("sign", SignUtils.getSign(mQueryMap, true));
        return mQueryMap;
    }

    private void getOwnerList() {
        Map<String, String> mQueryMap = ownerListQuery(page);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(mQueryMap), bean -> {
            emptyView.hide();
            // The load-more state is reset right away, and the final state is set after the delay
            // below.
            adapter.getLoadMoreModule().loadMoreComplete();
            // Page 1 replaces the list and any later page is appended; a null data list changes
            // nothing.
            if (bean.getData() != null) {
                if (page == 1) {
                    adapter.updateData(bean.getData());
                } else {
                    adapter.addData(bean.getData());
                }
            }
            // The state is decided 200 ms later on the main looper, using page and lastPage as
            // they are then.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    // On the last page, 8 or more items show the footer that opens
                    // MoreDialActivity, and fewer hide it: 8 items show it, 5 hide it.
                    if (bean.getData() != null && bean.getData().size() >= 8) {
                        Objects.requireNonNull(adapter.getFooterLayout()).setVisibility(View.VISIBLE);
                    } else {
                        Objects.requireNonNull(adapter.getFooterLayout()).setVisibility(View.GONE);
                    }
                } else {
                    // Not on the last page, so the load-more view is put back into its loading
                    // state.
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
        }, throwable -> {
            try {
                // The retry view appears only while the loading view is still showing, so a
                // failure after data is shown changes nothing on screen; the catch covers
                // getString on a detached fragment.
                if (emptyView.isShowing()) emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                    emptyView.show(true);
                    getOwnerList();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void onClick(View view) {
        if (view.getId() == R.id.my_dial_to_mall) {
            // The store opens only when BleUtils reports the device idle; otherwise the tap is
            // ignored.
            if (BleUtils.isDeviceIdle()) {
                showActivity(OnlineDialActivity.class);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSkinChange() {
        SkinManager.getInstance().changeSkin(rootLayout);
    }

    @Override
    protected void bindView() {
        rootLayout = mView.findViewById(R.id.my_dial_rl);
        idImg = mView.findViewById(R.id.my_dial_id_img);
        previewImg = mView.findViewById(R.id.my_dial_preview_img);
        emptyView = mView.findViewById(R.id.my_dial_empty_view);
        recyclerView = mView.findViewById(R.id.my_dial_recycler);
        coverView = mView.findViewById(R.id.my_dial_preview_container_rl);
        mMyDialToMall = mView.findViewById(R.id.my_dial_to_mall);
        mMyDialToMall.setOnClickListener(this::onClick);
    }

}
