/*
 * Binds home-screen summary cards for heart rate, sleep, sport, blood pressure, blood oxygen and
 * glucose, keyed by the Integer codes 0 to 5. refreshData loads the latest stored reading of each
 * kind into fields and redraws. convert then formats the reading that matches the card, or shows
 * "--" placeholders when the field is null. The sleep value may instead be summed by getSleep from
 * today's database records. Card colours follow a skin type read once when the adapter is built.
 */
package com.brirolor.mtwearpro.function.home.fragment.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.BoLastBean;
import com.brirolor.mtwearpro.ble.bean.BpLastBean;
import com.brirolor.mtwearpro.ble.bean.GluLastBean;
import com.brirolor.mtwearpro.ble.bean.HeartRateLastBean;
import com.brirolor.mtwearpro.ble.bean.SleepLastBean;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinType;
import com.brirolor.mtwearpro.utils.Utils;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewHomeBottomTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    /**
     * These reading fields stay null until refreshData runs, and every card shows its placeholders
     * until then.
     */
    private HeartRateLastBean heartRateBean;
    private SleepLastBean sleepLastBean;
    private SportDataBean sportDataBean;
    private BpLastBean lastBpBean;
    private BoLastBean lastBoBean;
    private GluLastBean lastGluBean;
    private SkinType type;

    private int hrDesColor;
    private int sleepDesColor;
    private int sportDesColor;
    private int boDesColor;
    private int bpDesColor;
    private int gluDesColor;

    /**
     * A field initializer reads this once, when the adapter is created, so a later skin change
     * needs a new adapter. The value 0 means dark and any other value means light.
     */
    private int skinType = AppConfig.getInstance().getSkinType();

    public NewHomeBottomTabAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
        hrDesColor = Color.parseColor("#000000");
        sleepDesColor = Color.parseColor("#000000");
        sportDesColor = Color.parseColor("#000000");
        bpDesColor = Color.parseColor("#000000");
        boDesColor = Color.parseColor("#000000");
    }

    /**
     * Differs from the other constructor only in the colour values it stores and in keeping the
     * SkinType.
     */
    public NewHomeBottomTabAdapter(int layoutResId, @Nullable List<Integer> data, SkinType type) {
        super(layoutResId, data);
        this.type = type;
        hrDesColor = Color.parseColor("#EB5560");
        sleepDesColor = Color.parseColor("#966DF4");
        sportDesColor = Color.parseColor("#63D6AC");
        bpDesColor = Color.parseColor("#EB9B55");
        boDesColor = Color.parseColor("#EB5560");
    }

    private DeviceBean deviceBean;
    private String deviceMac;
    private List<SleepResultDataBean> sleepResultDataBeans = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer itemValue) {
        RelativeLayout itemHomeTabLayout = baseViewHolder.getView(R.id.item_home_tab_ll);
        ImageView imgHomeBottom = baseViewHolder.getView(R.id.img_home_bottom_bg);
        ImageView itemHomeTabIconImg = baseViewHolder.getView(R.id.item_home_tab_icon_img);
        TextView itemHomeTabDescriptionTv = baseViewHolder.getView(R.id.item_home_tab_description_tv);
        TextView itemHomeTabLastDateTv = baseViewHolder.getView(R.id.item_home_tab_last_date_tv);
        TextView itemHomeTabValueTv = baseViewHolder.getView(R.id.item_home_tab_value_tv);


        itemHomeTabLayout.setBackgroundResource(skinType == 0 ? R.drawable.shape_black5_corner15 : R.drawable.shape_white_conner_15);
        itemHomeTabDescriptionTv.setTextColor(skinType == 0 ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), com.ys.module.R.color.black));
        itemHomeTabLastDateTv.setTextColor(skinType == 0 ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.normal_textColor_light));
        itemHomeTabValueTv.setTextColor(skinType == 0 ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), com.ys.module.R.color.black));

        switch (itemValue) {
            case 0:
                //心率
                imgHomeBottom.setImageResource(R.mipmap.icon_new_home_bottom_hr_bg);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_hr);
                itemHomeTabDescriptionTv.setText(R.string.home_tab_hr);
                if (heartRateBean != null) {
                    // Drops everything up to and including the first '-', so a year-month-day
                    // string shows as month-day. The date must not be null.
                    itemHomeTabLastDateTv.setText(heartRateBean.getDate().substring(heartRateBean.getDate().indexOf("-") + 1));
                    itemHomeTabValueTv.setText(heartRateBean.getHr() + getContext().getString(R.string.unit_hr));
                } else {
                    itemHomeTabLastDateTv.setText("--");
                    itemHomeTabValueTv.setText("--" + getContext().getString(R.string.unit_hr));
                }
                break;
            case 1:
                imgHomeBottom.setImageResource(R.mipmap.icon_new_home_bottom_sleep_bg);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_sleep);
                itemHomeTabDescriptionTv.setText(R.string.home_tab_sleep);
                // A stored sleep time of 0 is treated the same as having no record.
                if (sleepLastBean == null || sleepLastBean.getSleepTime() == 0) {
                    itemHomeTabLastDateTv.setText("--");
                    itemHomeTabValueTv.setText("0H0M");
                } else {
                    itemHomeTabLastDateTv.setText(sleepLastBean.getDate().substring(sleepLastBean.getDate().indexOf("-") + 1));
                    // If the device reports isIs5610AlgSleep, the stored minutes are used.
                    // Otherwise getSleep sums today's database records, which runs a query on
                    // every bind. A null device-function object also takes the getSleep path.
                    int min = AppConfig.getInstance().getDeviceFun() != null && AppConfig.getInstance().getDeviceFun().isIs5610AlgSleep() ? sleepLastBean.getSleepTime() : getSleep();
                    // Splits minutes into hours and minutes, so 135 gives "2h15m".
                    itemHomeTabValueTv.setText(min / 60 + "h" + min % 60 + "m");
                }

                break;
            case 2:
                //运动
                imgHomeBottom.setImageResource(R.mipmap.icon_new_home_bottom_sport_bg);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_sport);
                String unit = AppConfig.getInstance().isMetric()
                        ? getContext().getString(R.string.unit_distance)
                        : getContext().getString(R.string.text_miles);
                itemHomeTabDescriptionTv.setText(R.string.sport_title);
                if (sportDataBean != null) {
                    itemHomeTabLastDateTv.setText(sportDataBean.getDate().substring(sportDataBean.getDate().indexOf("-") + 1));
                    // Distance is divided by 1000 and shown with two decimals, so it is read as
                    // metres. For example, 2500 shows as "2.50" km. Imperial multiplies by 0.621
                    // first, so 2500 becomes 1552.5 and shows about "1.55" miles.
                    double dis = AppConfig.getInstance().isMetric() ? sportDataBean.getDistance() : sportDataBean.getDistance() * 0.621;
                    itemHomeTabValueTv.setText(Utils.getDecimalFormat("0.00").format(dis / 1000d) + unit);
                } else {
                    itemHomeTabLastDateTv.setText("--");
                    itemHomeTabValueTv.setText("--" + unit);
                }
                break;
            case 3://血压
                imgHomeBottom.setImageResource(R.mipmap.icon_new_home_bottom_bp_bg);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_bp);
                itemHomeTabDescriptionTv.setText(R.string.home_tab_blood);
                if (lastBpBean != null) {
                    itemHomeTabLastDateTv.setText(lastBpBean.getDate().substring(lastBpBean.getDate().indexOf("-") + 1));
                    // Shows the high and low values joined by a slash, then the mmHg unit.
                    itemHomeTabValueTv.setText(lastBpBean.getBpH() + "/" + lastBpBean.getBpL() + getContext().getString(R.string.unit_mmhg));
                } else {
                    itemHomeTabLastDateTv.setText("--");
                    itemHomeTabValueTv.setText("--/--" + getContext().getString(R.string.unit_mmhg));
                }
                break;
            case 4:
                imgHomeBottom.setImageResource(R.mipmap.icon_new_home_bottom_bo_bg);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_bo);
                itemHomeTabDescriptionTv.setText(R.string.ox_text);
                if (lastBoBean != null) {
                    itemHomeTabLastDateTv.setText(lastBoBean.getDate().substring(lastBoBean.getDate().indexOf("-") + 1));
                    itemHomeTabValueTv.setText(lastBoBean.getBo() + "%");
                } else {
                    itemHomeTabLastDateTv.setText("--");
                    itemHomeTabValueTv.setText("--%");
                }
                break;
            case 5:
                //血糖
                imgHomeBottom.setImageResource(R.mipmap.icon_new_home_bottom_glu_bg);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_glu);
                itemHomeTabDescriptionTv.setText(R.string.glu_text);
                // Reloaded from preferences on every bind, so this card is current even without
                // refreshData.
                lastGluBean = SpUtils.getShareData("last_glucose_data", GluLastBean.class);
                if (lastGluBean != null) {
                    itemHomeTabLastDateTv.setText(lastGluBean.getDate().substring(lastGluBean.getDate().indexOf("-") + 1));
                    itemHomeTabValueTv.setText(lastGluBean.getGluValue() + "mmol/L");
                } else {
                    itemHomeTabLastDateTv.setText("--");
                    itemHomeTabValueTv.setText("--mmol/L");
                }
                break;
        }
    }

    public void refreshData() {
        queryData();
        notifyDataSetChanged();
    }

    private void queryData() {
        heartRateBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        sleepLastBean = SpUtils.getShareData("last_sleep_data", SleepLastBean.class);
        // The returned sum is discarded here. The call is made for its effect on the device and
        // sleep-record fields.
        getSleep();
        sportDataBean = SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class);
        lastBpBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        lastBoBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        lastGluBean = SpUtils.getShareData("last_glucose_data", GluLastBean.class);
    }

    /**
     * Queries sleep records for today's date, the logged-in user's uid and the saved device MAC.
     * It adds up deep, light and awake minutes across all records. If no device info is stored,
     * deviceMac keeps its previous value, which may be null. A null query result gives 0.
     */
    private int getSleep() {
        int sleepSum = 0;
        String now = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) deviceMac = deviceBean.getMac();
        sleepResultDataBeans = DataManagerFactory.getInstance().getSleepResultManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), now
                        , deviceMac);
        if (sleepResultDataBeans != null) {
            int lightTime = 0;
            int awakeTime = 0;
            for (SleepResultDataBean sleepResultDataBean : sleepResultDataBeans) {
                sleepSum += sleepResultDataBean.getDeepTime();
                lightTime += sleepResultDataBean.getLightTime();
                awakeTime += sleepResultDataBean.getAwakeTime();
            }
            // Awake time counts toward the total. For example, records with deep 60+30, light
            // 120+0 and awake 10+5 give 225.
            sleepSum += (lightTime + awakeTime);
        }

        return sleepSum;
    }
}
