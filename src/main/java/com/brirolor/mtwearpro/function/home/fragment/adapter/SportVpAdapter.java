/*
 * Binds one sport-summary page per Integer item, where the item is the page position: 0 is outdoor
 * walking, 1 is outdoor running, 2 is indoor, and 3 or any other value is outdoor cycling.
 * updateData totals record distances by sport mode into four fields and rebinds every page.
 * convert then reads those totals, the current skin type and AppConfig's metric flag to style each
 * page and fill in its title, unit and distance. Clicks on the record panel and on the start
 * button go to the listener set through setOnPagerViewClick, without the page position.
 */
package com.brirolor.mtwearpro.function.home.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.utils.Utils;

import java.util.List;

/**
 * baseQuickAdapter ViewPager
 */

public class SportVpAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    /**
     * Overwritten from AppConfig on every bind, so the starting true matters only before the first
     * bind; it picks the unit label but plays no part in the distance conversion.
     */
    private boolean isMetric = true;
    /**
     * 0 selects the resources without the _light suffix and white distance text, and any other
     * value selects the _light ones; set by the constructor and replaced only by updateSkin.
     */
    private int skinType;
    private OnPagerViewClickListener onPagerViewClickListener;
    /**
     * Per-mode totals in km or miles, using AppConfig's metric flag as it stood when updateData
     * last ran; each is a sum of per-record values already rounded to two decimals, and all stay 0
     * until updateData is first called.
     */
    private double walkingDistance,runDistance,cyclingDistance,indoorDistance;

    public SportVpAdapter(int layoutResId, @Nullable List<Integer> data,int skinType) {
        super(layoutResId, data);
        this.skinType = skinType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        setViews(helper, item);
        // The listener field is read at click time, so clicks before setOnPagerViewClick do
        // nothing, and a later registration works without a rebind.
        helper.getView(R.id.fragment_sport_record_ll_light_click).setOnClickListener(v -> {
            if (onPagerViewClickListener!=null){
                onPagerViewClickListener.onModeRecordClick();
            }
        });
        helper.getView(R.id.fragment_sport_mode_tv).setOnClickListener(v -> {
            if (onPagerViewClickListener!=null){
                onPagerViewClickListener.onStartSportClick();
            }
        });
    }

    public void updateData(List<SportDataBean> sportDataList) {
        //0：步行，1：跑步，2：骑行，3:室内运动
        walkingDistance = 0;
        runDistance = 0;
        cyclingDistance = 0;
        indoorDistance = 0;
        for (SportDataBean sportDataBean: sportDataList) {
            // Sport modes other than 0 to 3 match no case and are left out of every total.
            switch (sportDataBean.getSportMode()) {
                case 0:
                    // Metres become km, or km times 0.621 for miles, and are formatted to two
                    // decimals and parsed back, so rounding happens per record: 1234 m becomes
                    // 1.234 km and is stored as 1.23, or 0.766314 mi stored as 0.77.
                    walkingDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportDataBean.getDistance()/1000.0 : 0.621 * (sportDataBean.getDistance()/1000.0)));
                    break;
                case 1:
                    runDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportDataBean.getDistance()/1000.0 : 0.621 * (sportDataBean.getDistance()/1000.0)));
                    break;
                case 2:
                    // Mode 2 is summed as cycling and shown on page 3, while mode 3 below is
                    // summed as indoor and shown on page 2.
                    cyclingDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportDataBean.getDistance()/1000.0 : 0.621 * (sportDataBean.getDistance()/1000.0)));
                    break;
                case 3:
                    indoorDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportDataBean.getDistance()/1000.0 : 0.621 * (sportDataBean.getDistance()/1000.0)));
                    break;
            }
        }
        // Rebinds every page so setViews reads the new totals.
        notifyDataSetChanged();
    }

    public void updateSkin() {
        // Takes the skin from AppConfig instead of a parameter, then rebinds all pages to restyle
        // them.
        skinType = AppConfig.getInstance().getSkinType();
        notifyDataSetChanged();
    }

    public void setOnPagerViewClick(OnPagerViewClickListener onPagerViewClickListener){
        this.onPagerViewClickListener = onPagerViewClickListener;
    }

    private void setViews(BaseViewHolder helper, Integer item) {
        View contentLy = helper.getView(R.id.fragment_sport_container_rl);
        contentLy.setBackgroundColor(skinType==0? ContextCompat.getColor(getContext(), R.color.bg_page_main):ContextCompat.getColor(getContext(), R.color.bg_page_main_light));

        TextView mTvDistance = helper.getView(R.id.fragment_sport_record_distance_tv_light);
        mTvDistance.setTextColor(skinType==0? Color.WHITE:Color.BLACK);
        // The unit label follows the flag as read now, while the totals were converted with the
        // flag read at the last updateData.
        isMetric = AppConfig.getInstance().isMetric();
        TextView mTvSportUnit = helper.getView(R.id.fragment_sport_record_unit_tv);

        mTvSportUnit.setTextColor(skinType==0? ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor):ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor_light));

        if (isMetric) {
            mTvSportUnit.setText(R.string.unit_distance);
        } else {
            mTvSportUnit.setText(R.string.text_miles);
        }

        TextView mTvSportTitle = helper.getView(R.id.fragment_sport_record_title_tv_light);
        mTvSportTitle.setTextColor(skinType==0? ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor):ContextCompat.getColor(getContext(), R.color.home_today_step_unit_textColor_light));
        mTvSportTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, skinType==0?R.mipmap.icon_sport_title_arrow_dark:R.mipmap.icon_sport_title_arrow, 0);

        helper.getView(R.id.fragment_sport_mode_tv).setBackgroundResource(skinType == 0 ? R.mipmap.shape_sport_walking_start_btn : R.drawable.shape_sport_walking_start_btn_light);

        LinearLayout findViewById = helper.getView(R.id.fragment_sport_record_ll_light);
        if (item == 0) {
            findViewById.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_walking_record :  R.mipmap.bg_fragment_sport_walking_record_light);
            mTvSportTitle.setText(R.string.text_outdoor_walking);
        }else if(item == 1){
            findViewById.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_run_record:  R.mipmap.bg_fragment_sport_run_record_light);
            mTvSportTitle.setText(com.brirolor.sportmodule.R.string.text_outdoor_running);
        }else if(item == 2){
            findViewById.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_indoor_record: R.mipmap.bg_fragment_sport_indoor_record_light);
            mTvSportTitle.setText(R.string.text_indoor_run);
        }else{
            findViewById.setBackgroundResource(skinType == 0 ? R.mipmap.bg_fragment_sport_cycling_record: R.mipmap.bg_fragment_sport_cycling_record_light);
            mTvSportTitle.setText(R.string.text_outdoor_cycling);
        }
        // The distance text is set only for positions 0 to 3; for any other item the title falls
        // to cycling, but the text keeps whatever the view last held.
        switch (item){
            case 0:
                mTvDistance.setText(Utils.getDecimalFormat("0.00").format(walkingDistance));
                break;
            case 1:
                mTvDistance.setText(Utils.getDecimalFormat("0.00").format(runDistance));
                break;
            case 2:
                mTvDistance.setText(Utils.getDecimalFormat("0.00").format(indoorDistance));
                break;
            case 3:
                mTvDistance.setText(Utils.getDecimalFormat("0.00").format(cyclingDistance));
                break;
        }
    }

    /**
     * Receives both click events from every page; neither callback says which page was clicked.
     */
    public interface OnPagerViewClickListener{
        void onModeRecordClick();
        void onStartSportClick();
    }
}
