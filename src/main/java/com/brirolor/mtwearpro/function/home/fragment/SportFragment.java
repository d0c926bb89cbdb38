/*
 * Shows four sport pages in a ViewPager2 under a row of title tabs, and keeps the selected page,
 * its radio button, the title colors and the sport mode in step. It starts a workout after
 * checking permissions and location. init wires the adapter, the page callback and three listeners
 * (skin change, sport end and the EventBus unit change). The sport-end and unit-change listeners
 * reload all stored sport records into the adapter, and the skin listener reapplies the skin. init
 * uses views that bindView assigns, so bindView must have run first, and onDestroyView undoes the
 * registrations. Starting a sport goes startSport, then request 1001, then
 * onRequestPermissionsResult, then startSportActivity.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.event.UnitChangeEvent;
import com.brirolor.mtwearpro.function.home.fragment.adapter.SportVpAdapter;
import com.brirolor.mtwearpro.function.sport.ModeRecordActivity;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.utils.TypefaceUtils;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.utils.SportUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动模块
 */

public class SportFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener, SportEndHelper.SportEndListener {
    /**
     * Title TextViews in page order (walking, run, indoor, cycling), so index i matches ViewPager
     * page i in changeIndicator.
     */
    private List<TextView> indicatorList=new ArrayList<>();
    private SportVpAdapter adapter;
    /**
     * Mode sent to SportActivity. It equals the page index on pages 0 and 1, but changeIndicator
     * swaps it on pages 2 and 3. The default 0 matches the first page.
     */
    private int sportMode =0;
    /**
     * Last page reported by the pager callback. The record screen receives it, and onSkinChange
     * redraws its indicator.
     */
    private int currentPage=0;
    /**
     * Skin type cached from AppConfig: 0 gives white unselected titles, and any other value gives
     * the swatch color. It is passed to the adapter at creation and re-read in onSkinChange.
     */
    private int skinType=0;
    @Override
    protected void init() {
        // The three registrations here (skin, sport end, EventBus) are each undone in
        // onDestroyView.
        SkinChangeHelper.getInstance().registerListener(this);
        skinType=AppConfig.getInstance().getSkinType();
        TypefaceUtils.setPingFangBold(walkingTitleTv,runTitleTv,cyclingTitleTv,indoorTitleTv);
        SportEndHelper.getInstance().registerListener(this);
        EventBus.getDefault().register(this);
        indicatorList.add(walkingTitleTv);
        indicatorList.add(runTitleTv);
        indicatorList.add(indoorTitleTv);
        indicatorList.add(cyclingTitleTv);
        // Four pages identified by 0..3. The adapter gets the page layout, these ids and the
        // current skin type.
        List<Integer> sportType= Arrays.asList(0,1,2,3);
        adapter=new SportVpAdapter(R.layout.view_fragment_sport_mode_choose,sportType,skinType);
        adapter.setOnPagerViewClick(new SportVpAdapter.OnPagerViewClickListener() {
            @Override
            public void onStartSportClick() {
                startSport();
            }

            @Override
            public void onModeRecordClick() {
                Intent intent=new Intent(mActivity, ModeRecordActivity.class);
                // Sends the page index, not sportMode.
                intent.putExtra("sportMode",currentPage);
                startActivity(intent);
            }
        });
        viewPager.setAdapter(adapter);
        // Fires on swipes and also on the setCurrentItem call in onViewClicked whenever the page
        // actually changes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage=position;
                changeIndicator(position);
            }
        });
        // Initial load of every stored record. A null or empty result leaves the adapter's initial
        // data as it is.
        List<SportDataBean> data= DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (data!=null&&data.size()>0){
            adapter.updateData(data);
        }

    }

    @Override
    public void onSportEnd() {
        // Reloads after a workout ends so the pages reflect the new record, with the same
        // null-or-empty rule.
        List<SportDataBean> data= DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (data!=null&&data.size()>0){
            adapter.updateData(data);
        }
    }

    private void startSport(){
        // Both fine and coarse location must already be granted.
        boolean locationFlag= (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)&&(ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)   ;
        boolean activityFlag=locationFlag;
        // On Android 10 (Q) and above, activity recognition is also required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            activityFlag=locationFlag&&(ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED);
        }
        if (!activityFlag){
            List<String> permission=new ArrayList<>();
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permission.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
            String[] reqs = permission.toArray(new String[permission.size()]);
            // Request code 1001 is matched in onRequestPermissionsResult, which goes on to
            // startSportActivity when everything is granted.
            requestPermissions(reqs,1001);
        }else {
            startSportActivity();
        }
    }
    private void startSportActivity(){
        // Even with permissions, location must be switched on. Otherwise a non-cancelable dialog
        // offers the location settings, and the user has to tap start again on returning.
        if (SportUtils.isLocationOn(mActivity)){
            Intent intent=new Intent(mActivity, SportActivity.class);
            intent.putExtra("sportMode",sportMode);
            // Tells SportActivity whether metric units are active when the workout starts.
            intent.putExtra("startUnit", AppConfig.getInstance().isMetric());
            startActivity(intent);
        }else {
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(R.string.sport_open_gps_title))
                    .setMessage(getString(R.string.sport_open_gps_msg))
                    .addAction(getString(R.string.cancenl), (dia, index) -> dia.dismiss())
                    .addAction(getString(R.string.go_set),(dia, index)->{
                        Intent intent=new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dia.dismiss();
                    })
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        }
    }
    private void changeIndicator(int position){
        // Clears all four buttons first so that only one stays checked.
        walkingRbtn.setChecked(false);
        runRbtn.setChecked(false);
        indoorRbtn.setChecked(false);
        cyclingRbtn.setChecked(false);

        // For example, position 3 checks cycling and sets sportMode to 2. A position outside 0..3
        // leaves every button unchecked and sportMode unchanged.
        switch (position){
            case 0:
                sportMode=position;
                walkingRbtn.setChecked(true);
                break;
            case 1:
                sportMode=position;
                runRbtn.setChecked(true);
                break;
            case 2:
                indoorRbtn.setChecked(true);
                // 页面2对应运动模式3
                sportMode = 3;
                break;
            case 3:
                cyclingRbtn.setChecked(true);
                // 页面3对应运动模式2
                sportMode = 2;
                break;
        }
        // The selected title gets the checked color. The others get white when skinType is 0, or
        // the swatch color otherwise.
        for (int i=0;i<indicatorList.size();i++){
            if (i==position){
                indicatorList.get(i).setTextColor(getResources().getColor(R.color.sport_title_checked));
            }else {
                indicatorList.get(i).setTextColor(skinType==0?Color.WHITE:getResources().getColor(R.color.watch_face_text_swatches_8_13));
            }
        }
    }
    private void onViewClicked(View view) {
        // The default 0 also covers the title text view, whose id matches no case, so tapping it
        // jumps to the walking page.
        int position=0;
        switch (view.getId()) {
            case R.id.fragment_sport_walking_title_rl:
                position=0;
                break;
            case R.id.fragment_sport_run_title_rl:
                position=1;
                break;
            case R.id.fragment_sport_indoor_title_rl:
                position=2;
                break;
            case R.id.fragment_sport_cycling_title_rl:
                position=3;
                break;
        }
        changeIndicator(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onSkinChange() {
        // Reapplies the skin to the root layout and re-reads skinType before changeIndicator uses
        // it for the title colors, then lets the adapter refresh its pages.
        SkinManager.getInstance().changeSkin(rootLayout);
        skinType=AppConfig.getInstance().getSkinType();

        changeIndicator(currentPage);
        adapter.updateSkin();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SkinChangeHelper.getInstance().unRegisterListener(this);
        SportEndHelper.getInstance().unRegisterListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the adapter. It reloads the same stored records
     * so the adapter rebuilds its pages after the unit setting changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnitChange(UnitChangeEvent event){
        List<SportDataBean> data= DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (data!=null&&data.size()>0){
            adapter.updateData(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stays true only when every entry is granted, and also when grantResults is empty.
        boolean flag=true;//应用程序运动必须权限
        for (int i:grantResults){
            if (i!=PackageManager.PERMISSION_GRANTED){
                flag=false;
                break;
            }
        }
        // Only request 1001 is handled; other codes do nothing beyond the super call.
        if (requestCode==1001){
            if (flag){
                startSportActivity();
            }else {
                //AndroidQ系统为ACTIVITY_RECOGNITION权限进行提示
                QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?getString(R.string.permission_no_sport)
                                :getString(R.string.permission_no_location_title))
                        .setMessage( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?getString(R.string.permission_no_sport_msg)
                                :getString(R.string.permission_no_location_msg))
                        .addAction(getString(R.string.cancenl), (dia, index) -> dia.dismiss())
                        .addAction(getString(R.string.go_set), (dia, index) -> {
                            dia.dismiss();
                            goSysSettings();
                        })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }
    /**
     * Opens this app's own details page in system settings, where denied permissions can be
     * granted by hand.
     */
    private void goSysSettings() {
        Intent intent = new Intent();
        // Starts the settings screen in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
    /**
     * View fields assigned in bindView from the fragment_sport layout, and null until then.
     */
    private TextView walkingTitleTv;
    private TextView runTitleTv;
    private TextView cyclingTitleTv;
    private TextView indoorTitleTv;
    private ViewPager2 viewPager;
    private RadioButton walkingRbtn;
    private RadioButton runRbtn;
    private RadioButton indoorRbtn;
    private RadioButton cyclingRbtn;
    private View rootLayout;
    private View mFragmentSportWalkingTitleRl;
    private View mFragmentSportRunTitleRl;
    private View mFragmentSportCyclingTitleRl;
    private View mFragmentSportIndoorTitleRl;
    private View mFragmentSportTitleTv;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void bindView() {
        // mView is the layout inflated from setLayoutId.
        rootLayout=mView.findViewById(R.id.sport_root_ll);
        walkingTitleTv = (TextView) mView.findViewById(R.id.fragment_sport_walking_title_tv);
        runTitleTv = (TextView) mView.findViewById(R.id.fragment_sport_run_title_tv);
        cyclingTitleTv = (TextView) mView.findViewById(R.id.fragment_sport_cycling_title_tv);
        indoorTitleTv = (TextView) mView.findViewById(R.id.fragment_sport_indoor_title_tv);
        viewPager = (ViewPager2) mView.findViewById(R.id.fragment_sport_view_pager);
        walkingRbtn = (RadioButton) mView.findViewById(R.id.fragment_sport_walking_title_rbtn);
        runRbtn = (RadioButton) mView.findViewById(R.id.fragment_sport_run_title_rbtn);
        indoorRbtn = (RadioButton) mView.findViewById(R.id.fragment_sport_indoor_title_rbtn);
        cyclingRbtn = (RadioButton) mView.findViewById(R.id.fragment_sport_cycling_title_rbtn);
        mFragmentSportWalkingTitleRl = (View) mView.findViewById(R.id.fragment_sport_walking_title_rl);
        mFragmentSportRunTitleRl = (View) mView.findViewById(R.id.fragment_sport_run_title_rl);
        mFragmentSportCyclingTitleRl = (View) mView.findViewById(R.id.fragment_sport_cycling_title_rl);
        mFragmentSportIndoorTitleRl = (View) mView.findViewById(R.id.fragment_sport_indoor_title_rl);
        mFragmentSportTitleTv = (View) mView.findViewById(R.id.fragment_sport_title_tv);

        // All five tappable views route to onViewClicked, which maps the view id to a page.
        mFragmentSportWalkingTitleRl.setOnClickListener(v -> onViewClicked(v));
        mFragmentSportRunTitleRl.setOnClickListener(v -> onViewClicked(v));
        mFragmentSportCyclingTitleRl.setOnClickListener(v -> onViewClicked(v));
        mFragmentSportIndoorTitleRl.setOnClickListener(v -> onViewClicked(v));
        mFragmentSportTitleTv.setOnClickListener(v -> onViewClicked(v));
    }
}
