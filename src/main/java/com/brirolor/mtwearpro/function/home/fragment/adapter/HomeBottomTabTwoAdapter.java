/*
 * Binds home-screen cards, each keyed by an Integer code from 5 to 9, into one shared card layout.
 * For each card it picks a dark or light background by skin type and sets an icon and a title.
 * Only card 5 also shows a date and a value, both taken from the latest glucose reading. That
 * reading is a field filled from shared preferences by refreshData, which then redraws every card.
 * Before the first refreshData call the field is null, so the glucose card shows "--". One size
 * span built in the constructor shrinks the unit text after the value.
 */
package com.brirolor.mtwearpro.function.home.fragment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.GluLastBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class HomeBottomTabTwoAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {




    /**
     * Built once and reused on every glucose bind. Its size is 12sp converted to pixels with the
     * constructor's context.
     */
    private AbsoluteSizeSpan sizeSpan;
    /**
     * Stays null until refreshData runs, and only queryData assigns it.
     */
    private GluLastBean lastGluBean;//最新的血糖测量数据




    /**
     * The context is used only for the sp-to-pixel conversion. Views later get their context from
     * getContext().
     */
    public HomeBottomTabTwoAdapter(Context context, int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
        sizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(context, 12));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer itemValue) {
        RelativeLayout itemHomeTabLayout = baseViewHolder.getView(R.id.item_home_tab_ll);
        TextView itemHomeTabDescriptionTv = baseViewHolder.getView(R.id.item_home_tab_description_tv);
        TextView itemHomeTabLastDateTv = baseViewHolder.getView(R.id.item_home_tab_last_date_tv);
        TextView itemHomeTabValueTv = baseViewHolder.getView(R.id.item_home_tab_value_tv);
        ImageView itemHomeTabIconImg = baseViewHolder.getView(R.id.item_home_tab_icon_img);


        // Holders are recycled, so both fields are hidden on every bind. Only the glucose card
        // shows them again.
        itemHomeTabLastDateTv.setVisibility(View.GONE);
        itemHomeTabValueTv.setVisibility(View.GONE);

        // These background ids are chosen fresh on each bind, so the switch below can stay the
        // same for both skins.
        int bgGluRes, bgGetSportRes, bgUrRes, bdFatRes, bgMenstrual;

        // The skin type is read on every bind, so a skin change shows up at the next redraw. The
        // value 0 selects the dark images and white titles, and any other value selects the light
        // set.
        int skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            bgGluRes = R.mipmap.bg_home_blood_glucose_dark;
            bgGetSportRes = R.mipmap.bg_home_record_dark;
            bgUrRes = R.mipmap.bg_home_record_ua_bg_dark;
            bdFatRes = R.mipmap.bg_home_record_blood_fat_dark;
            bgMenstrual = R.mipmap.bg_menstrual_record_dark;
        } else {
            bgGluRes = R.mipmap.bg_home_blood_glucose;
            bgGetSportRes = R.mipmap.bg_home_record_light;
            bgUrRes = R.mipmap.bg_home_record_ua_bg;
            bdFatRes = R.mipmap.bg_home_record_blood_fat_bg;
            bgMenstrual = R.mipmap.bg_menstrual_record_light;
        }
        // A code outside 5–9 matches no case, so only the two fields hidden above change for that
        // card.
        switch (itemValue) {
            case 5:
                //血糖
                itemHomeTabLayout.setBackgroundResource(bgGluRes);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_blood_glucose);
                itemHomeTabDescriptionTv.setText(getContext().getResources().getString(R.string.glu_record_book_text));

                itemHomeTabDescriptionTv.setTextColor(getContext().getResources().getColor(skinType == 0 ? R.color.white : R.color.color_black_4));
                itemHomeTabLastDateTv.setVisibility(View.VISIBLE);
                itemHomeTabValueTv.setVisibility(View.VISIBLE);
                String gluValue = "--";
                if (lastGluBean != null) {
                    String date = lastGluBean.getDate();
                    // If the date is empty, the date text is left as it was.
                    if (!TextUtils.isEmpty(date)) {
                        // The date is split on "-" and parts 1 and 2 fill the format string, so a
                        // year-month-day value gives month and day. It needs at least three parts,
                        // or the index throws.
                        String[] splitText = date.split("-");
                        itemHomeTabLastDateTv.setText(getContext().getString(R.string.last_record_time_s, splitText[1], splitText[2]));
                    }

                    // Replaces the "--" placeholder with the stored number as text.
                    gluValue = String.valueOf(lastGluBean.getGluValue());
                } else {
                    itemHomeTabLastDateTv.setText("");
                }

                // The span covers the six characters "mmol/L" that follow the value. For example,
                // "5.6" has length 3, so the span runs from 3 to 9. With "--" it runs from 2 to 8.
                SpannableString spannableString = new SpannableString(gluValue + "mmol/L");
                //mmol/L 添加文字尺寸
                spannableString.setSpan(sizeSpan, gluValue.length(), gluValue.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHomeTabValueTv.setText(spannableString);

                break;
            case 6:
                //运动素材
                itemHomeTabLayout.setBackgroundResource(bgGetSportRes);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_sport_record_light);
                itemHomeTabDescriptionTv.setText(getContext().getResources().getString(R.string.record));
                itemHomeTabDescriptionTv.setTextColor(getContext().getResources().getColor(skinType == 0 ? R.color.white : R.color.color_black_4));

                break;
            case 7:
                //尿酸
                itemHomeTabLayout.setBackgroundResource(bgUrRes);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_uric_acid);
                itemHomeTabDescriptionTv.setText(getContext().getResources().getString(R.string.ua_record_book_text));

                itemHomeTabDescriptionTv.setTextColor(getContext().getResources().getColor(skinType == 0 ? R.color.white : R.color.color_black_4));
                break;

            case 8:
                //血脂
                itemHomeTabLayout.setBackgroundResource(bdFatRes);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_blood_fat);
                itemHomeTabDescriptionTv.setText(getContext().getResources().getString(R.string.bf_record_book_text));

                itemHomeTabDescriptionTv.setTextColor(getContext().getResources().getColor(skinType == 0 ? R.color.white : R.color.color_black_4));
                break;

            case 9:
                //女性健康
                itemHomeTabLayout.setBackgroundResource(bgMenstrual);
                itemHomeTabIconImg.setImageResource(R.mipmap.icon_new_home_bottom_girl);
                itemHomeTabDescriptionTv.setText(getContext().getResources().getString(R.string.female_health_title_text));

                itemHomeTabDescriptionTv.setTextColor(getContext().getResources().getColor(skinType == 0 ? R.color.white : R.color.color_black_4));
                break;

        }
    }

    /**
     * Must be called before the glucose card can show data. It reloads the field, then redraws
     * every card.
     */
    public void refreshData() {
        queryData();
        notifyDataSetChanged();
    }

    private void queryData() {
        // Reads the object stored under "last_glucose_data". convert treats a null result as "no
        // reading".
        lastGluBean = SpUtils.getShareData("last_glucose_data", GluLastBean.class);

    }
}
