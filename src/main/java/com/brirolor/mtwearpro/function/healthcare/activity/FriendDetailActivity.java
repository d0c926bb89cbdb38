/*
 * Shows one friend's profile and today's health readings, taken from a FriendInfoBean passed as
 * the serialized "value" extra. init fills the header from that bean, sets every reading to a
 * placeholder, then fetches today's daily data. setDailyDataShow converts and formats the reply
 * into the reading views. The title-bar popup deletes the friend and closes the screen, the remark
 * icon opens a rename dialog, and the access item opens FriendAccessSettingActivity. All three
 * requests share one loading dialog, the same signed-parameter map pattern and the same error
 * toasts, and each reads friendInfoBean as its shared state.
 */
package com.brirolor.mtwearpro.function.healthcare.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendDailyDataBean;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.brirolor.mtwearpro.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;
import com.ys.module.view.MarqueeTextView;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class FriendDetailActivity extends BaseActivity {
    /**
     * These view fields are assigned in bindView, and init and every handler dereference them, so
     * bindView has to have run before init.
     */
    private TitleBar titleBar;
    private QMUIRadiusImageView2 dailyAvatarImg;
    private TextView dailyNickNameTv;
    private MarqueeTextView dailyBuildDayTv;
    private TextView dailyAccountTv;
    private ImageView dailyRemarkImg;
    private LinearLayout positionLl;
    private TextView dailyStepTv;
    private TextView dailyBurnedTv;
    private TextView dailyDistanceTv;
    private TextView dailyHrValueTv;
    private TextView dailySleepValueTv;
    private TextView dailyBpValueTv;
    private TextView dailyBoValueTv;
    private QMUITipDialog mTipDialog;
    private FriendInfoBean friendInfoBean;
    private TextView dateTv;
    private PopupWindow morePop;
    /**
     * Kept so bindView can attach click listeners that route to onClick.
     */
    private View mHealthCareSetShowDataTv;
    private View mHealthCareFriendRemarkImg;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friend_detail;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.friend_detail_title, ContextCompat.getColor(this, R.color.white));
        titleBar.setTitleBg(R.color.color_blue_9);
        titleBar.setRightImage(R.mipmap.icon_health_care_title_more_white);
        view.setBackgroundResource(R.color.color_blue_9);
        // Pairs with the unregister in onDestroy; without this registration updateFriendInfo never
        // receives events.
        EventBus.getDefault().register(this);

        // Null when the extra is missing; that case is handled below, after the popup setup, by
        // finishing the screen.
        friendInfoBean = (FriendInfoBean) getIntent().getSerializableExtra("value");

        //更多操作弹窗（删除好友）
        View popView = getLayoutInflater().inflate(R.layout.layout_friend_detail, null);
        // The listener reads morePop, which is assigned a few lines later; this works because the
        // lambda only runs on a click, after init has finished.
        popView.findViewById(R.id.friend_detail_pop_member_delete).setOnClickListener(v -> {
            if (morePop.isShowing())
                morePop.dismiss();
            // The bean's getId is sent as the relation id, alongside the friend's uid.
            deleteFriend(friendInfoBean.getFriendUid(), friendInfoBean.getId());
        });
        morePop = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        morePop.setBackgroundDrawable(ContextCompat.getDrawable(this, com.ys.module.R.drawable.trans_bg));
        titleBar.setRightCallback(view -> {
            // The popup is shown only if it is not already visible, offset 20dp to the right of
            // the tapped title-bar view, so repeated taps do not reopen it.
            if (!morePop.isShowing()) {
                morePop.setOutsideTouchable(false);
                morePop.setFocusable(true);
                morePop.showAsDropDown(view, QMUIDisplayHelper.dp2px(this, 20), 0);
            }
        });

        positionLl.setVisibility(View.GONE);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        // Without a bean there is no uid to query, so the user gets a toast and the screen closes
        // before any request is made.
        if (friendInfoBean == null) {
            ToastTool.showNormalLong(this, getString(R.string.text_user_not_found));
            finish();
        } else {
            setDailyUserInfo(friendInfoBean);
            getDailyData(friendInfoBean.getFriendUid());
        }
    }

    /**
     * 删除好友
     */
    private void deleteFriend(String friendUid, String relationId) {
        mTipDialog.show();
        Map<String, Object> map = Constants.getPubQueryMap();
        map.put("friend_uid", friendUid);
        map.put("relation_id", relationId);
        // The signature is computed over the map after the other parameters are in it, so "sign"
        // must be added last; a parameter put after this line is left out of the signature.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDeleteFriend(map),
                s -> {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, getString(R.string.text_successful_operation));
                    finish();
                }, e -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) e;
                    // Error code "1002" shows the generic network-error string; any other code
                    // shows the exception's display message.
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取每天的数据
     */
    private void getDailyData(String friendUid) {
        mTipDialog.show();
        Map<String, Object> map = Constants.getPubQueryMap();
        map.put("friend_uid", friendUid);
        // Always requests the device's current day, formatted with YYYY_MM_DD_DATA.
        map.put("day_date", DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriendDailyData(map),
                s -> {
                    mTipDialog.dismiss();
                    // The loading dialog is dismissed on both outcomes; on failure the
                    // placeholders set by clearDailyData stay visible.
                    setDailyDataShow(s);
                }, e -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) e;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });
    }


    /**
     * 设置好友信息展示
     */
    private void setDailyUserInfo(FriendInfoBean s) {
        dailyRemarkImg.setVisibility(View.VISIBLE);
        dailyBuildDayTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(s.getFriendPic()))
            Glide.with(this).load(s.getFriendPic()).into(dailyAvatarImg);
        else
            dailyAvatarImg.setImageResource(R.drawable.me_def_user_avatar);
        // The header name is the friend remark, which is why a successful rename writes straight
        // into this view.
        dailyNickNameTv.setText(s.getFriendRemark());
        dailyAccountTv.setText(getString(com.ys.module.R.string.account_number_text) + ":" + s.getFriendUid());
        dailyBuildDayTv.setText(getString(R.string.text_member_build) + s.getBuildDay() + getString(R.string.text_day));
        // Resets every reading to its placeholder so the header appears at once while getDailyData
        // is still running.
        clearDailyData();
    }

    /**
     * 清除数据
     */
    private void clearDailyData() {
        dailyStepTv.setText("--");
        dailyBurnedTv.setText("--");
        dailyDistanceTv.setText("--");
        dailyHrValueTv.setText("--" + getString(R.string.unit_hr));
        // The placeholder mirrors the formatted sleep value, so "--H--M" is later replaced by text
        // such as "7H30M".
        dailySleepValueTv.setText("--H--M");
        dailyBpValueTv.setText("--" + getString(R.string.unit_mmhg));
        dailyBoValueTv.setText("--%");

    }

    private void setDailyDataShow(FriendDailyDataBean s) {
        // The label is formatted from the clock at the moment the reply arrives, not from the
        // day_date that was sent.
        dateTv.setText(DateUtils.YYYY_MM_DD_DATA.format(new Date()));

        //步数
        String step = "--", cal = "--", dis = "--";
        // Each step figure falls back to "--" on its own when either its value or the whole step
        // block is null.
        if (s.getHealthStep() != null) {
            step = s.getHealthStep().getStepTotal() != null ? String.valueOf(s.getHealthStep().getStepTotal()) : "--";
            // The calorie total is divided by 1000 and formatted with "%.2f", so 123456 becomes
            // 123.456 before formatting.
            cal = s.getHealthStep().getCalorieTotal() != null ? StringUtils.formatStr("%.2f", s.getHealthStep().getCalorieTotal() / 1000.0) : "--";
            if (s.getHealthStep().getDistanceTotal() != null) {
                double distanceuser = s.getHealthStep().getDistanceTotal() / 1000.0;
                // The distance total is divided by 1000, then multiplied by 0.621 when the unit
                // setting is not metric. For example, 8000 gives 8.0 in metric or 4.968 otherwise,
                // before two-decimal formatting.
                distanceuser = AppConfig.getInstance().isMetric() ? distanceuser : distanceuser * 0.621;
                dis = StringUtils.formatStr("%.2f", distanceuser);
            }
        }
        dailyStepTv.setText(step);
        dailyBurnedTv.setText(cal);
        dailyDistanceTv.setText(dis);


        //心率
        String hr = s.getHealthHeartrate() != null && s.getHealthHeartrate().getBpm() != null ? String.valueOf(s.getHealthHeartrate().getBpm()) : "--";
        dailyHrValueTv.setText(hr + getString(R.string.unit_hr));

        //睡眠
        Integer sleep = s.getHealthSomnus() != null && s.getHealthSomnus().getSubtotal() != null ? s.getHealthSomnus().getSubtotal() : null;
        if (sleep == null) {
            dailySleepValueTv.setText("--H--M");
        } else {
            // The subtotal is split as seconds: 27000 gives 27000/3600 = 7 hours and 27000%3600/60
            // = 30 minutes, shown as "7H30M".
            dailySleepValueTv.setText(sleep / 3600 + "H" + sleep % 3600 / 60 + "M");
        }

        //血压
        String bp = s.getHealthPressure() != null && s.getHealthPressure().getDiastolic()
                != null && s.getHealthPressure().getSystolic() != null ? s.getHealthPressure().getSystolic() + "/" + s.getHealthPressure().getDiastolic() : "--";
        dailyBpValueTv.setText(bp + getString(R.string.unit_mmhg));

        //血氧
        String bo = s.getHealthOxigraph() != null && s.getHealthOxigraph().getSpo() != null ? String.valueOf(s.getHealthOxigraph().getSpo()) : "--";
        dailyBoValueTv.setText(bo + "%");
    }

    /**
     * Both clickable views share this handler, so it dispatches by view id.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.health_care_set_show_data_tv) {
            // Passes the current bean, which updateFriendInfo may have replaced since init.
            showActivity(FriendAccessSettingActivity.class, friendInfoBean);
        } else if (view.getId() == R.id.health_care_friend_remark_img) {
            //修改名字
            EditDialogUtils editDialogUtils = new EditDialogUtils(this);
            editDialogUtils.builder().setHintContent(R.string.nick_name_input_hint).setMaxLength(10)
                    .setContentColr(Color.BLACK)
                    .setTitleColor(Color.BLACK)
                    .setBgColor(Color.WHITE)
                    .setContentBgColr(Color.WHITE);
            // Prefills the dialog with the name currently shown in the header.
            String text = dailyNickNameTv.getText().toString().trim();
            if (!TextUtils.isEmpty(text))
                editDialogUtils.setContent(text);
            editDialogUtils.setTitle(com.ys.module.R.string.input_nickname_text).setRightBack((type, content) -> {
                // Short input keeps the dialog open, because it is dismissed only in the else
                // branch; with setMaxLength(10), a remark is 4 to 10 characters.
                if (content.length() < 4) {
                    ToastTool.showNormalLong(this, getString(R.string.text_nickname_too_short));
                } else {
                    modifyFriendRemark(content);
                    editDialogUtils.getDialog().dismiss();
                }
            }).show();
        }
    }


    /**
     * Runs on the main thread and replaces the stored bean only for the same friend uid. Later
     * delete, rename and access-setting actions then use the newer bean, while the views keep
     * their current text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFriendInfo(FriendInfoBean friendInfoBean) {
        if (friendInfoBean.getFriendUid().equals(this.friendInfoBean.getFriendUid())) {
            this.friendInfoBean = friendInfoBean;
        }
    }

    /**
     * 修改备注姓名
     */
    private void modifyFriendRemark(String remark) {
        mTipDialog.show();
        Map<String, Object> map = Constants.getPubQueryMap();
        map.put("friend_uid", friendInfoBean.getFriendUid());
        map.put("relation_id", friendInfoBean.getId());
        // Same signed map as the deletion request, plus the new remark.
        map.put("friend_remark", remark);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendRemark(map),
                s -> {
                    mTipDialog.dismiss();
                    // The header changes only after the server accepts the rename; on failure the
                    // old name stays.
                    dailyNickNameTv.setText(remark);
                    ToastTool.showNormalShort(this, R.string.reset_pwd_success);

                }, e -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) e;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration made in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        dailyAvatarImg = findViewById(R.id.health_care_friend_avatar_img);
        dailyNickNameTv = findViewById(R.id.health_care_friend_name_tv);
        dailyBuildDayTv = findViewById(R.id.health_care_friend_build_day_tv);
        dailyAccountTv = findViewById(R.id.health_care_friend_account_tv);
        dailyRemarkImg = findViewById(R.id.health_care_friend_remark_img);
        positionLl = findViewById(R.id.health_care_friend_position_ll);
        dailyStepTv = findViewById(R.id.health_care_friend_step_tv);
        dailyBurnedTv = findViewById(R.id.health_care_friend_burned_tv);
        dailyDistanceTv = findViewById(R.id.health_care_friend_distance_tv);
        dailyHrValueTv = findViewById(R.id.health_care_friend_hr_value_tv);
        dailySleepValueTv = findViewById(R.id.health_care_friend_sleep_value_tv);
        dailyBpValueTv = findViewById(R.id.health_care_friend_bp_value_tv);
        dailyBoValueTv = findViewById(R.id.health_care_friend_bo_value_tv);
        dateTv = findViewById(R.id.health_care_friend_data_date_tv);
        mHealthCareSetShowDataTv = (View) findViewById(R.id.health_care_set_show_data_tv);
        mHealthCareFriendRemarkImg = (View) findViewById(R.id.health_care_friend_remark_img);
        mHealthCareSetShowDataTv.setOnClickListener(view -> onClick(view));
        mHealthCareFriendRemarkImg.setOnClickListener(view -> onClick(view));
    }
}
