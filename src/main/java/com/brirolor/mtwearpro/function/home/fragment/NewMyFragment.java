/*
 * A profile page fragment: bindView looks up its views and routes every row tap through onclick,
 * which opens an activity, shows a storage hint dialog, or opens a skin chooser. The avatar and
 * nickname are reloaded from SpUtils preferences on resume, when the fragment is shown again, and
 * after a skin change. A skin choice comes back on a main-looper Handler, which saves it, applies
 * the skin and notifies SkinChangeHelper listeners. Through init this fragment is itself a
 * listener, so onSkinChange restyles the root layout and swaps the QR and banner images. init uses
 * views set in bindView, so bindView must run first.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.brirolor.mtwearpro.enums.DataStorageType;
import com.brirolor.mtwearpro.function.healthcare.activity.HealthCareActivity;
import com.brirolor.mtwearpro.function.home.activity.DataStorageActivity;
import com.brirolor.mtwearpro.function.home.activity.SetUnitActivity;
import com.brirolor.mtwearpro.function.setting.activity.FeedbackActivity;
import com.brirolor.mtwearpro.function.setting.activity.PermissionActivity;
import com.brirolor.mtwearpro.function.setting.activity.SettingActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.MyQrCodeActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.skin.SkinChangeHelper;
import com.brirolor.mtwearpro.skin.SkinManager;
import com.brirolor.mtwearpro.skin.SkinType;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

public class NewMyFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener {

    private View rootLayout;
    private SketchImageView iv_head;
    private TextView tv_nick_name;
    private ImageView qrCodeImg;//二维码图片
    private ImageView home_health_care_banner_img;
    /**
     * Request code sent to ChooserUtils and matched against msg.what in the handler; both sides
     * must use the same value.
     */
    private final int SELECT_SKIN_CODE = 1001;

    // 二维码
    private View mFragmentMyQrCodeImg;
    // 健康档案
    private View mFragmentMyHealthCareRl;
    // 我的资料
    private View mFragmentMyProfileRl;
    // 账号安全
    private View mFragmentAccountSafeRl;
    // 切换单位
    private View mFragmentSwitchUnitRl;
    // 权限管理
    private View mFragmentPermissionManagementRl;
    // 意见反馈
    private View mFragmentFeedbackRl;
    // 关于
    private View mFragmentAboutRl;
    // 皮肤切换
    private View mMySkinSwitchRl;

    /**
     * Cached skin type; 0 picks the light QR icon and the dark banner. The locals named skinType
     * in onclick and the handler hide this field.
     */
    private int skinType = 0;

    @Override
    protected void init() {
        // Paired with unRegisterListener in onDestroy so SkinChangeHelper stops calling this
        // fragment after it is destroyed.
        SkinChangeHelper.getInstance().registerListener(this);
        skinType = AppConfig.getInstance().getSkinType();
        // The same 0-versus-other mapping is repeated in onSkinChange; change both together.
        qrCodeImg.setImageResource(skinType == 0 ? R.mipmap.icon_my_qr_code_light : R.mipmap.icon_my_qr_code);
        home_health_care_banner_img.setImageResource(skinType == 0 ? R.mipmap.img_health_care_banner_dark : R.mipmap.img_health_care_banner);
    }

    /**
     * Called from onResume, onHiddenChanged and the skin handler, so it null-checks the views
     * before use.
     */
    private void initView() {
        String head = (String) SpUtils.getData("key_user_head_path", "");
        // An empty stored path leaves the current image as it is rather than resetting it to the
        // default head.
        if (iv_head != null && !TextUtils.isEmpty(head)) {
            // 默认头像资源
            ImageUtils.loadHead(head,iv_head,R.mipmap.default_head);
        }

        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // No stored user info clears the nickname. Stored info with an empty nickname leaves the
        // old text in place. The null check on tv_nick_name runs first in the else-if, so a null
        // view never reaches getNickname.
        if(tv_nick_name!=null && userInfoBean==null){
            tv_nick_name.setText("");
        }else if(tv_nick_name!=null && !TextUtils.isEmpty(userInfoBean.getNickname())){
            tv_nick_name.setText(userInfoBean.getNickname());
        }
    }

    /**
     * Dispatches on the clicked view's id; an id not listed here does nothing.
     */
    private void onclick(View v){
        switch (v.getId()){
            case R.id.fragment_my_qr_code_img://二维码
                showActivity(MyQrCodeActivity.class);
                break;

            case R.id.fragment_my_health_care_rl://健康档案
                // Health records open only with NETWORK storage. Any other storage type gets a
                // dialog whose second action opens DataStorageActivity to change it.
                if (AppConfig.getInstance().getDataStorageType() == DataStorageType.NETWORK) {
                    showActivity(HealthCareActivity.class);
                } else {
                    new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.msg_health_care_data_storage)
                            .addAction(R.string.cancenl, (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(R.string.go_set, (dialog, index) -> {
                                showActivity(DataStorageActivity.class);
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                }

                break;

            case R.id.fragment_my_profile_rl://我的资料
                showActivity(UserInfoActivity.class);
                break;

            case R.id.fragment_account_safe_rl://账号安全
                showActivity(LoginSafeActivity.class);
                break;

            case R.id.fragment_switch_unit_rl://切换单位
                showActivity(SetUnitActivity.class);
                break;

            case R.id.fragment_permission_management_rl://权限管理
                showActivity(PermissionActivity.class);
                break;

            case R.id.fragment_feedback_rl://意见反馈
                showActivity(FeedbackActivity.class);
                break;

            case R.id.fragment_about_rl://关于
                // Started by hand rather than through showActivity so the host activity's
                // new-version flag can go along as the "hasNewVersion" extra.
                Intent intent = new Intent(mActivity, SettingActivity.class);
                intent.putExtra("hasNewVersion", mActivity.isHasNewVersion());
                mActivity.startActivity(intent);
                break;

            case R.id.my_skin_switch_rl://皮肤切换
                // The stored value indexes a two-entry label list, so it must be 0 or 1 here; for
                // example 1 selects text_theme_two as the current label. The last argument is read
                // from AppConfig, not from this preference.
                int skinType = (int) SpUtils.getData("skin_type", 0);
                List<String> skinTypeDatas = new ArrayList<>();
                skinTypeDatas.add(getString(R.string.text_theme_one));
                skinTypeDatas.add(getString(R.string.text_theme_two));
                // The handler and request code are passed so the selection comes back through
                // handleMessage, which casts msg.obj to an int.
                ChooserUtils.showSingleDialog(getActivity(), getString(R.string.skin_switch), SELECT_SKIN_CODE,
                        handler, skinTypeDatas.get(skinType), skinTypeDatas,AppConfig.getInstance().getSkinType());
                break;
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads avatar and nickname every time the fragment resumes, for example on return from
        // UserInfoActivity.
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide do not get onResume, so the data is reloaded here when
        // the fragment becomes visible.
        if (!hidden) {
            initView();
        }
    }

    @Override
    public void onDestroy() {
        SkinChangeHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSkinChange() {
        // Applies the current skin to the whole root layout, then re-reads the skin type to pick
        // the two images that are not styled by the skin.
        SkinManager.getInstance().changeSkin(rootLayout);
        skinType = AppConfig.getInstance().getSkinType();
        qrCodeImg.setImageResource(skinType == 0 ? R.mipmap.icon_my_qr_code_light : R.mipmap.icon_my_qr_code);
        home_health_care_banner_img.setImageResource(skinType == 0 ? R.mipmap.img_health_care_banner_dark : R.mipmap.img_health_care_banner);
    }


    /**
     * Bound to the main looper, so the view and skin updates in handleMessage run on the UI thread
     * whatever thread posts the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the skin chooser's code is handled; other messages are ignored.
            if (msg.what == SELECT_SKIN_CODE) {
                SkinType skinType = SkinType.valueOf((int) msg.obj);
                // Choosing the skin already stored in "skin_type" does nothing; only a different
                // choice is saved, applied and broadcast.
                if (SkinType.valueOf((int) SpUtils.getData("skin_type", 0)) != skinType) {
                    SpUtils.saveData("skin_type", skinType.getAttrType());
                    String skinName = "";
                    // A SkinType not listed here leaves skinName empty, and that empty name is
                    // still passed to changeSkin.
                    switch (skinType) {
                        case SKIN_LIST_LIGHT:
                            skinName = "light";
                            break;
                        case SKIN_CARD_LIGHT:
                            skinName = "card_light";
                            break;
                        case SKIN_CARD_DARK:
                            skinName = "card_dark";
                            break;
                    }
                    SkinManager.getInstance().changeSkin(getActivity(), skinName);
                    // Notifies all listeners registered with SkinChangeHelper, including this
                    // fragment through init, so onSkinChange restyles it.
                    SkinChangeHelper.getInstance().notifySkinChange();
                    initView();
                }
            }

        }
    };



    @Override
    protected void bindView() {
        //主要布局
        rootLayout = mView.findViewById(R.id.my_fragment_ll);
        //头像
        iv_head = (SketchImageView) mView.findViewById(R.id.iv_head);
        //用户昵称
        tv_nick_name = (TextView) mView.findViewById(R.id.tv_nick_name);
        //二维码图片
        qrCodeImg = mView.findViewById(R.id.fragment_my_qr_code_img);
        // qrCodeImg and mFragmentMyQrCodeImg look up the same id, so one view both changes its
        // image with the skin and opens the QR code screen when tapped.
        home_health_care_banner_img = mView.findViewById(R.id.home_health_care_banner_img);


        // 二维码
        mFragmentMyQrCodeImg = mView.findViewById(R.id.fragment_my_qr_code_img);
        // 健康档案
        mFragmentMyHealthCareRl = mView.findViewById(R.id.fragment_my_health_care_rl);
        // 我的资料
        mFragmentMyProfileRl = mView.findViewById(R.id.fragment_my_profile_rl);
        // 账号安全
        mFragmentAccountSafeRl = mView.findViewById(R.id.fragment_account_safe_rl);
        // 切换单位
        mFragmentSwitchUnitRl = mView.findViewById(R.id.fragment_switch_unit_rl);
        // 权限管理
        mFragmentPermissionManagementRl = mView.findViewById(R.id.fragment_permission_management_rl);
        // 意见反馈
        mFragmentFeedbackRl = mView.findViewById(R.id.fragment_feedback_rl);
        // 关于
        mFragmentAboutRl = mView.findViewById(R.id.fragment_about_rl);
        // 皮肤切换
        mMySkinSwitchRl = mView.findViewById(R.id.my_skin_switch_rl);


        // 给控件添加监听器
        mFragmentMyQrCodeImg.setOnClickListener(v -> onclick(v));
        // Every row shares onclick, which tells them apart by view id.
        mFragmentMyHealthCareRl.setOnClickListener(v -> onclick(v));
        mFragmentMyProfileRl.setOnClickListener(v -> onclick(v));
        mFragmentAccountSafeRl.setOnClickListener(v -> onclick(v));
        mFragmentSwitchUnitRl.setOnClickListener(v -> onclick(v));
        mFragmentPermissionManagementRl.setOnClickListener(v -> onclick(v));
        mFragmentFeedbackRl.setOnClickListener(v -> onclick(v));
        mFragmentAboutRl.setOnClickListener(v -> onclick(v));
        mMySkinSwitchRl.setOnClickListener(v -> onclick(v));


    }

    @Override
    protected int setLayoutId() {
        // Every id looked up in bindView must exist in this layout; the unchecked
        // setOnClickListener calls would throw on a missing one.
        return R.layout.fragment_new_my;
    }

}
