/*
 * Hosts the watch-face section as a ViewPager2 of dial pages (mall, my dials, DIY and a fourth
 * slot holding either the preview page or the VIP dial page) under a row of clickable header
 * views. Header clicks go through onClick, which moves the pager, and the page-change callback
 * writes the new index back to selectedPage before setTabTitle repaints the headers. The first
 * three tabs stay locked (isClickAble false, swiping off) until a bound device is treated as
 * connected. Bind, unbind and connect-failure string events, DeviceFunEvent and BLE disconnects
 * toggle that lock and swap the fourth fragment. Each swap updates both fragmentList and the
 * adapter, which must stay in step, and onDestroy undoes the listener registrations made in init.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseStatusBarFragment;
import com.brirolor.mtwearpro.ble.MBleManager;
import com.brirolor.mtwearpro.ble.listener.BleStateListener;
import com.brirolor.mtwearpro.event.DeviceFunEvent;
import com.brirolor.mtwearpro.function.home.fragment.adapter.MyDialAdapter;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.DialMallFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.DiyDialFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.MyDialFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.PreviewDialFragment;
import com.brirolor.mtwearpro.function.home.fragment.dial.fragment.VipDialFragment;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.ys.module.log.LogUtils;
import com.ys.module.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialFragment extends BaseStatusBarFragment implements SkinChangeHelper.SkinChangeListener,BleStateListener {

    /**
     * Gates clicks on the first three headers and is mirrored into ViewPager2 user input; set true
     * only once a bound device is seen as connected or the VIP page is requested.
     */
    private boolean isClickAble = false;
    private MarqueeTextView mallTitleTv, myTitleTv, diyTitleTv, previewTitleTv;
    private RadioButton mallRBtn, myRBtn, diyRBtn, previewRBtn;
    private TextView saveTv;
    private RelativeLayout previewTitleRl;
    private View rootLayout;
    private VipDialFragment vipDialFragment;
    /**
     * Active page index, 0 mall, 1 my, 2 DIY, 3 preview or VIP; it starts at 3 so a screen with no
     * connected device opens on the fourth page.
     */
    private int selectedPage = 3;
    private ViewPager2 viewPager;
    private MyDialAdapter adapter;
    /**
     * 0 gives white unselected titles and any other value gives the black color; reread from
     * AppConfig in init and on every skin change.
     */
    private int skinType = 0;
    private MyDialFragment myFragment;
    private DiyDialFragment diyFragment;
    private DialMallFragment mallFragment;
    private PreviewDialFragment previewFragment;
    /**
     * Page list passed to the adapter; index 3 is swapped between previewFragment and
     * vipDialFragment, and every swap also calls removeFragment/addFragment on the adapter so
     * positions match.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_dial;
    }


    @Override
    protected void init() {
        // These three registrations are undone in onDestroy; without that the singletons would
        // keep calling into a destroyed fragment.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        SkinChangeHelper.getInstance().registerListener(this);
        skinType = AppConfig.getInstance().getSkinType();
        diyFragment = new DiyDialFragment();
        mallFragment = new DialMallFragment();
        myFragment = new MyDialFragment();
        previewFragment = new PreviewDialFragment();
        vipDialFragment = new VipDialFragment();
        // This order fixes the indices used throughout the class: 0 mall, 1 my, 2 DIY, 3 preview.
        fragmentList.add(mallFragment);
        fragmentList.add(myFragment);
        fragmentList.add(diyFragment);
        fragmentList.add(previewFragment);
        initVp(fragmentList);
        viewPager.setAdapter(adapter);


        // Checks once, one second after init, whether stored device info says bound and BLE
        // reports connected; only then does it unlock the tabs, hide the fourth header and jump to
        // the mall page, otherwise the pager stays locked on page 3.
        handler.postDelayed(() -> {
            DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (null != device && device.isBind()) {
                if (MBleManager.getInstance().isConnect()) {
                    selectedPage = 0;
                    previewTitleRl.setVisibility(View.GONE);
                    viewPager.setCurrentItem(selectedPage);
                    isClickAble = true;
                    viewPager.setUserInputEnabled(true);
                    setTabTitle();
                }
            }
        }, 1000);

    }


    /**
     * Builds the adapter over the given list and shows page selectedPage (3 at startup) with
     * swiping disabled; it uses viewPager and saveTv, so bindView must already have run.
     */
    private void initVp(List<Fragment> fragmentList) {
        getActivity().getSupportFragmentManager();
        adapter = new MyDialAdapter(this, fragmentList);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedPage);
        viewPager.setUserInputEnabled(false);
        // The save button belongs to pages 1 and 2 only: any non-idle scroll state hides it, and
        // it comes back when the pager settles on, or selects, page 1 or 2.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageSelected(position);
                // An offset of exactly 0.0 means the page is fully settled; settling on position 1
                // shows the button, settling on 0 or 3 leaves it hidden.
                if (positionOffset == 0.0 && (position == 1 || position == 2))
                    saveTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps selectedPage in step with swipes and programmatic moves, so setTabTitle,
                // onResume and the save click act on the visible page.
                selectedPage = position;
                LogUtils.e("tab----->" + selectedPage);
                setTabTitle();
                if (position == 1 || position == 2)
                    saveTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so both dragging and settling hide the
                // button.
                if (state != 0)
                    saveTv.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The save click returns early without a title refresh because it changes no page; each header
     * click sets selectedPage, moves the pager and then repaints the headers.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_dial_save_tv:
                // Saving is delegated to the fragment on the current page; on pages 0 and 3 the
                // click does nothing.
                if (selectedPage == 1)
                    myFragment.saveChange();
                else if (selectedPage == 2) {
                    diyFragment.saveChange();
                }
                return;
            case R.id.fragment_dial_mall_title_rl:
                // A locked header ignores the click; the preview header at the last case has no
                // such check, so it can be opened in any state.
                if (!isClickAble) return;
                selectedPage = 0;
                viewPager.setCurrentItem(0);
                break;
            case R.id.fragment_dial_diy_title_rl:
                if (!isClickAble) return;
                selectedPage = 2;
                viewPager.setCurrentItem(2);
                break;
            case R.id.fragment_dial_my_title_rl:
                if (!isClickAble) return;
                selectedPage = 1;
                viewPager.setCurrentItem(1);
                break;
            case R.id.fragment_dial_preview_title_rl:
                selectedPage = 3;
                viewPager.setCurrentItem(3);
                break;
        }
        LogUtils.e("DialFragmentList===" + adapter.getItemCount() + "==========" + fragmentList.size() + "=======" + Arrays.toString(fragmentList.toArray()));

        setTabTitle();
    }


    /**
     * Repaints the headers from isClickAble, skinType and selectedPage: every title first gets its
     * unselected color and every radio button is unchecked, then only the selected one turns blue
     * and checked. Example: locked with selectedPage 3 makes mall, my and DIY gray while preview
     * is blue and checked.
     */
    private void setTabTitle() {
        mallTitleTv.setTextColor(isClickAble ? ContextCompat.getColor(mActivity, skinType == 0 ? R.color.white : R.color.color_black_4) : ContextCompat.getColor(mActivity, R.color.color_gray_14));
        myTitleTv.setTextColor(isClickAble ? ContextCompat.getColor(mActivity, skinType == 0 ? R.color.white : R.color.color_black_4) : ContextCompat.getColor(mActivity, R.color.color_gray_14));
        diyTitleTv.setTextColor(isClickAble ? ContextCompat.getColor(mActivity, skinType == 0 ? R.color.white : R.color.color_black_4) : ContextCompat.getColor(mActivity, R.color.color_gray_14));
        // The fourth title never uses the gray locked color, since that page stays reachable while
        // locked.
        previewTitleTv.setTextColor(ContextCompat.getColor(mActivity, skinType == 0 ? R.color.white : R.color.color_black_4));

        mallRBtn.setChecked(false);
        myRBtn.setChecked(false);
        diyRBtn.setChecked(false);
        previewRBtn.setChecked(false);
        // A selectedPage outside 0 to 3 leaves every title in its unselected color and no button
        // checked.
        switch (selectedPage) {
            case 0:
                mallTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_9));
                mallRBtn.setChecked(true);
                break;
            case 1:
                myTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_9));
                myRBtn.setChecked(true);
                break;
            case 2:
                diyTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_9));
                diyRBtn.setChecked(true);
                break;
            case 3:
                previewTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_9));
                previewRBtn.setChecked(true);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFunction(DeviceFunEvent event) {
        fragmentList.remove(previewFragment);
        if (adapter.getItemCount() >= 4)
            adapter.removeFragment(3);
        // Drops whatever is still at index 3, which is how a VIP page sitting there is cleared
        // before the capability check.
        if (fragmentList.size()>=4)
            fragmentList.remove(3);
        // A custom device gets the VIP page at slot 3 in both list and adapter, and the pager
        // jumps to page 0 without animation.
        if (event.isCustomDevice()) {
            if (!fragmentList.contains(vipDialFragment)) {
                fragmentList.add(vipDialFragment);
                adapter.addFragment(3, vipDialFragment);
                adapter.setFragmentList(fragmentList);
                viewPager.setCurrentItem(0,false);
            }
        } else {
            if (fragmentList.contains(vipDialFragment)) {
                LogUtils.e(" 移除专属表盘====event=====");
                fragmentList.remove(vipDialFragment);
                adapter.removeFragment(3);

                fragmentList.add(previewFragment);
                adapter.addFragment(3, previewFragment);
                adapter.setFragmentList(fragmentList);

                viewPager.setCurrentItem(0, false);
            }else {
                adapter.setFragmentList(fragmentList);
            }
        }
        // setTab fixes the fourth header's visibility and label before setTabTitle recolors all
        // headers.
        setTab();
        setTabTitle();
        LogUtils.e("DialFragmentList-------setFunction" + Arrays.toString(fragmentList.toArray()));

    }


    /**
     * Decides whether the fourth header is visible and what it says, from the stored bind state,
     * AppConfig's device function and the BLE connection. A custom device always shows it, labeled
     * VIP dial when connected and preview otherwise. A non-custom device hides it and moves to
     * page 0 when connected. An unbound device always shows it as preview.
     */
    private void setTab() {
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null != bean && bean.isBind()) {
            if (AppConfig.getInstance().getDeviceFun().isCustomDevice()) {
                previewTitleRl.setVisibility(View.VISIBLE);
                if (!MBleManager.getInstance().isConnect()) {
                    previewTitleTv.setText(R.string.text_preview);
                } else {
                    previewTitleTv.setText(R.string.text_vip_dial);
                }
            } else {
                if (MBleManager.getInstance().isConnect()) {
                    previewTitleRl.setVisibility(View.GONE);
                    viewPager.setCurrentItem(0);
                } else {
                    if (!MBleManager.getInstance().isConnect())
                        previewTitleRl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            previewTitleRl.setVisibility(View.VISIBLE);
            previewTitleTv.setText(R.string.text_preview);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if ("event_device_bind_success".equals(event)) {
            selectedPage = 0;
            previewTitleRl.setVisibility(View.GONE);
            viewPager.setCurrentItem(selectedPage);
            isClickAble = true;
            viewPager.setUserInputEnabled(true);
            setTab();
            setTabTitle();
        } else if ("event_device_connect_fail".equals(event)) {
            selectedPage = 0;
            previewTitleRl.setVisibility(View.GONE);
            viewPager.setCurrentItem(selectedPage);
        } else if ("event_unbind_device".equals(event)) {
            // The VIP page is removed before the preview is added, so slot 3 ends up holding
            // exactly one of them and adapter index 3 matches the list.
            if (fragmentList.contains(vipDialFragment)) {
                fragmentList.remove(vipDialFragment);
                adapter.removeFragment(3);
            }
            if (!fragmentList.contains(previewFragment)) {
                fragmentList.add(previewFragment);
                adapter.addFragment(3, previewFragment);
                adapter.setFragmentList(fragmentList);
            }
            selectedPage = 3;
            previewTitleRl.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(selectedPage);
            isClickAble = false;
            viewPager.setUserInputEnabled(false);
            setTab();
            setTabTitle();
        } else if ("event_go_vip_fragment".equals(event)) {
            isClickAble = true;
            viewPager.setUserInputEnabled(true);
            selectedPage = 3;
            viewPager.setCurrentItem(3);
            setTab();
            setTabTitle();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && viewPager != null){
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(selectedPage,false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onSkinChange() {
        SkinManager.getInstance().changeSkin(rootLayout);
        skinType = AppConfig.getInstance().getSkinType();
        setTabTitle();
    }

    /**
     * The remaining BleStateListener callbacks do nothing here; tab state changes come only from
     * onDisConnected, the delayed check in init and the events above.
     */
    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null != bean && bean.isBind()) {
            if (MBleManager.getInstance().isConnect()) {
                previewTitleRl.setVisibility(View.GONE);
                isClickAble = true;
                viewPager.setUserInputEnabled(true);
                setTabTitle();
                if (selectedPage != 0) {
                    selectedPage = 0;
                    viewPager.setCurrentItem(selectedPage);
                }
            } else {
                selectedPage = 3;
                previewTitleRl.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(selectedPage);
                isClickAble = false;
                viewPager.setUserInputEnabled(false);
                setTabTitle();
            }
        }
        if (fragmentList.contains(vipDialFragment)) {
            LogUtils.e("移除专属表盘=========");
            fragmentList.remove(vipDialFragment);
            adapter.removeFragment(3);
            adapter.setFragmentList(fragmentList);
        }
        if (!fragmentList.contains(previewFragment)) {
            fragmentList.add(previewFragment);
            adapter.addFragment(3, previewFragment);
            adapter.setFragmentList(fragmentList);
        }
        // Targets index 3 when four or more pages exist, otherwise the last index: four pages give
        // 3 and three pages give 2.
        int currentItem = fragmentList.size() > 3 ? 3 : fragmentList.size() - 1;
        selectedPage = currentItem;
        viewPager.setCurrentItem(currentItem);
        isClickAble = false;
        viewPager.setUserInputEnabled(false);
        setTab();
        setTabTitle();
        LogUtils.e("DialFragmentList-------onDisConnected" + Arrays.toString(fragmentList.toArray()));
    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onNotifySuccess(String address) {

    }

    @Override
    public void onNotifyFail(String address) {

    }


    /**
     * These header views are kept only to attach click listeners; the preview header and save
     * button are the same views held in previewTitleRl and saveTv.
     */
    private View mFragmentDialMallTitleRl;
    private View mFragmentDialMyTitleRl;
    private View mFragmentDialDiyTitleRl;
    private View mFragmentDialPreviewTitleRl;
    private View mFragmentDialSaveTv;


    @Override
    protected void bindView() {
        rootLayout = mView.findViewById(R.id.dial_fragment_ll);
        mallTitleTv = mView.findViewById(R.id.fragment_dial_mall_title_tv);
        myTitleTv = mView.findViewById(R.id.fragment_dial_my_title_tv);
        diyTitleTv = mView.findViewById(R.id.fragment_dial_diy_title_tv);
        previewTitleTv = mView.findViewById(R.id.fragment_dial_preview_title_tv);

        mallRBtn = mView.findViewById(R.id.fragment_dial_mall_title_rbtn);
        myRBtn = mView.findViewById(R.id.fragment_dial_my_title_rbtn);
        diyRBtn = mView.findViewById(R.id.fragment_dial_diy_title_rbtn);
        previewRBtn = mView.findViewById(R.id.fragment_dial_preview_title_rbtn);

        viewPager = mView.findViewById(R.id.fragment_dial_view_pager);
        saveTv = mView.findViewById(R.id.fragment_dial_save_tv);
        previewTitleRl = mView.findViewById(R.id.fragment_dial_preview_title_rl);

        mFragmentDialMallTitleRl = mView.findViewById(R.id.fragment_dial_mall_title_rl);
        mFragmentDialMyTitleRl = mView.findViewById(R.id.fragment_dial_my_title_rl);
        mFragmentDialDiyTitleRl = mView.findViewById(R.id.fragment_dial_diy_title_rl);
        mFragmentDialPreviewTitleRl = mView.findViewById(R.id.fragment_dial_preview_title_rl);
        mFragmentDialSaveTv = mView.findViewById(R.id.fragment_dial_save_tv);
        // Every header and the save button share onClick, which tells them apart by view id.
        mFragmentDialMallTitleRl.setOnClickListener(view -> onClick(view));
        mFragmentDialMyTitleRl.setOnClickListener(view -> onClick(view));
        mFragmentDialDiyTitleRl.setOnClickListener(view -> onClick(view));
        mFragmentDialPreviewTitleRl.setOnClickListener(view -> onClick(view));
        mFragmentDialSaveTv.setOnClickListener(view -> onClick(view));
    }
}
