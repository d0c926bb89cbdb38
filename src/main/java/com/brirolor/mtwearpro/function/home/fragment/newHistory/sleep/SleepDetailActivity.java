/*
 * Summarises one SleepDetailNode taken from SingletonHolder as rows for awake, REM, light, deep
 * and naps, using type codes 5, 3, 1, 2 and 6. For each row, setItemValue merges the parts of
 * every SleepItemBean of that code through filterSleepItemBean, then shows their total minutes and
 * part count and hides the row when the total is 0. Tapping a row rebuilds the same merged bean
 * and sends it, with its code, to SleepDetailItemActivity. The node must be placed in
 * SingletonHolder before this screen starts, since init logs its content right away and a null
 * node throws there.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.SleepDetailNode;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.bean.SleepItemBean;
import com.brirolor.mtwearpro.utils.SingletonHolder;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepDetailActivity extends BaseActivity {

    private TitleBar tb_title;
    private RelativeLayout rl_awake;
    private TextView tv_wake_value;
    private TextView tv_wake_nums;
    private RelativeLayout rl_light;
    private TextView tv_light_value,tv_rem;
    private TextView tv_light_nums,tv_rem_nums;
    private RelativeLayout rl_deep;
    private TextView tv_deep_value;
    private TextView tv_deep_nums;
    private RelativeLayout rl_occasional_naps;
    private TextView tv_wake_occasional_naps;
    private TextView tv_occasional_nums;
    private SleepDetailNode sleepDetailNode;
    private View mRlOccasionalNaps;
    private View mRlAwake;
    private View mRlDeep;
    private View mRlLight;
    private View mRlRem;
    private RelativeLayout rl_rem;


    @Override
    protected void bindView() {
        tb_title = findViewById(R.id.tb_title);
        rl_awake = findViewById(R.id.rl_awake);
        tv_wake_value = findViewById(R.id.tv_wake_value);
        tv_wake_nums = findViewById(R.id.tv_wake_nums);
        rl_rem = findViewById(R.id.rl_rem);
        tv_rem = findViewById(R.id.tv_rem_value);
        tv_rem_nums = findViewById(R.id.tv_rem_nums);
        rl_light = findViewById(R.id.rl_light);
        tv_light_value = findViewById(R.id.tv_light_value);
        tv_light_nums = findViewById(R.id.tv_light_nums);
        rl_deep = findViewById(R.id.rl_deep);
        tv_deep_value = findViewById(R.id.tv_deep_value);
        tv_deep_nums = findViewById(R.id.tv_deep_nums);
        rl_occasional_naps = findViewById(R.id.rl_occasional_naps);
        tv_wake_occasional_naps = findViewById(R.id.tv_wake_occasional_naps);
        tv_occasional_nums = findViewById(R.id.tv_occasional_nums);
        mRlOccasionalNaps = findViewById(R.id.rl_occasional_naps);
        mRlAwake = findViewById(R.id.rl_awake);
        mRlRem = findViewById(R.id.rl_rem);
        mRlLight = findViewById(R.id.rl_light);
        mRlDeep = findViewById(R.id.rl_deep);
        mRlOccasionalNaps.setOnClickListener(this::onClick);
        mRlAwake.setOnClickListener(this::onClick);
        mRlRem.setOnClickListener(this::onClick);
        mRlLight.setOnClickListener(this::onClick);
        mRlDeep.setOnClickListener(this::onClick);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_detail;
    }

    @Override
    protected void init() {
        //透明状态栏
        View decorView = getWindow().getDecorView();
        // On API 23 and above, content is laid out under the status bar and the status bar uses
        // dark icons; older versions are left as they are.
        if (Build.VERSION.SDK_INT >= 23) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        tb_title.setTitle(R.string.history_data, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // Whatever SingletonHolder holds must be a SleepDetailNode, or the cast throws.
        sleepDetailNode = (SleepDetailNode) SingletonHolder.getInstance().getObject();
        LogUtils.i(sleepDetailNode.getContent());
        //清醒
        setItemValue(rl_awake,tv_wake_value,tv_wake_nums,5);
        // The codes passed here must match those in onClick so that each row opens the parts it
        // sums.
        setItemValue(rl_rem,tv_rem,tv_rem_nums,3);
        setItemValue(rl_light,tv_light_value,tv_light_nums,1);
        setItemValue(rl_deep,tv_deep_value,tv_deep_nums,2);
        setItemValue(rl_occasional_naps,tv_wake_occasional_naps,tv_occasional_nums, 6);
        //isRem2Light5610()为true时，详情页去掉 快速眼动 这个选项
        if (AppConfig.getInstance().getDeviceFun().isRem2Light5610()) {
            // Hidden after setItemValue, so the REM row stays hidden even when it has minutes.
            rl_rem.setVisibility(View.GONE);
        }
    }

    private void setItemValue(RelativeLayout rl_wake,TextView tv_value,TextView tv_num,int tag){
        SleepItemBean sleepItemBean = filterSleepItemBean(tag);
        int sumValue = 0;
        // Totals the minutes of the merged parts. For example, awake parts of 5 and 12 minutes
        // show "17分钟" and "2段".
        for (SleepPartData entity:sleepItemBean.getEntityList()) {
            sumValue +=entity.getSleepTime();
        }
        tv_value.setText(sumValue + "分钟");

        tv_num.setText(sleepItemBean.getEntityList().size()+"段");

        // Hidden only when the minutes sum to 0, which also covers a type with parts but no
        // minutes; nothing in this class makes a row visible again.
        if(sumValue == 0){
            rl_wake.setVisibility(View.GONE);
        }

    }

    /**
     * Collects the parts of every bean whose type matches, so several beans of one type merge into
     * one. A null node or bean list gives an empty bean that still carries the type, and every
     * call builds a new bean.
     */
    private SleepItemBean filterSleepItemBean(int type) {
        List<SleepPartData> sleepPartDataList = new ArrayList<>();
        if(sleepDetailNode!=null&&sleepDetailNode.getSleepItemBeanList() != null) {
            for (SleepItemBean sleepItemBean : sleepDetailNode.getSleepItemBeanList()) {
                if (type == sleepItemBean.getType()) {
                    sleepPartDataList.addAll(sleepItemBean.getEntityList());
                }
            }
        }
        return new SleepItemBean(type, sleepPartDataList);
    }

    private void onClick(View v){
        switch (v.getId()){
            case R.id.rl_awake:
                showSleepDetailItemActivity(5);
                break;
            case R.id.rl_deep:
                showSleepDetailItemActivity(2);
                break;
            case R.id.rl_light:
                showSleepDetailItemActivity(1);
                break;
            case R.id.rl_occasional_naps:
                showSleepDetailItemActivity(6);
                break;            case R.id.rl_rem:
                showSleepDetailItemActivity(3);
                break;
        }
    }

    private void showSleepDetailItemActivity(int tag){
        Intent intent = new Intent(SleepDetailActivity.this,SleepDetailItemActivity.class);
        // The int code goes under "title", and the merged bean goes under "value", which the list
        // screen reads back as a Serializable extra.
        intent.putExtra("title",tag);
        intent.putExtra("value",filterSleepItemBean(tag));
        startActivity(intent);
    }
}
