/*
 * Shows whether the signed-in account has a Google account linked, and links or unlinks it. init
 * loads the cached avatar and nickname, then calls getBindUnion, whose result is kept in
 * bIndInfoBean; a non-empty google field draws the bound layout, and anything else draws the
 * unbound one. The button starts Google sign-in when bind info is loaded and shows no Google link.
 * In every other case, including before the first load succeeds, it opens the unbind popup.
 * Sign-in returns to onActivityResult, which sends the account id and ID token through
 * getRequestMap to googleBind. Both binding and unbinding end by calling getBindUnion again, so
 * the screen always redraws from fresh server state. The loading dialog mTipDialog is shared by
 * these steps: it opens when sign-in starts and closes on a failure or when the refresh returns.
 */
package com.brirolor.mtwearpro.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.BindInfoBean;
import com.brirolor.mtwearpro.network.bean.UserInfoBean;
import com.brirolor.mtwearpro.network.exception.ApiException;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import java.util.Map;

import me.panpf.sketch.SketchImageView;

public class ThirdPartyBindActivity extends BaseActivity {

    private TextView titleName;
    private ImageView backImg;
    private RelativeLayout bindBgRl;
    private ImageView bindImg;
    private TextView bindText;

    private SketchImageView headImg;
    private TextView nickNameTv;
    private ImageView boundStatusImg;
    private TextView boundStatusTv;
    private SketchImageView boundHeadImg;
    private TextView boundNameTv;
    private Button bindBtn;
    private View mBindBtn;
    private UserInfoBean userInfoBean;
    /**
     * Holds the latest successful getBindUnion result and stays null until then; onClickBind reads
     * it to choose between signing in and unbinding.
     */
    private BindInfoBean bIndInfoBean;
    /**
     * Loading dialog shown while sign-in and binding run; the network and result callbacks close
     * it.
     */
    private QMUITipDialog mTipDialog;
    private QMUIEmptyView emptyView;

    private String bindType;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_third_party_bind;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        backImg.setImageResource(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        backImg.setOnClickListener(view -> finish());

        bindType = getIntent().getStringExtra("bindType");
        String headUrl = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headUrl)) {
            ImageUtils.loadHead(headUrl, headImg, R.mipmap.default_head);
        }
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getNickname())) {
            nickNameTv.setText(userInfoBean.getNickname());
            nickNameTv.setTextColor(ContextCompat.getColor(this, skinType == 0 ? R.color.white : R.color.color_black_3));
        }

        // Because cancelling is off, the back key cannot close this dialog; only the dismiss calls
        // in the sign-in and network callbacks close it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        // The empty view stays in its loading state until getBindUnion answers. The error branch
        // checks whether it is still showing before offering a retry, so a failed first load can
        // be retried.
        emptyView.show(true);
        getBindUnion();
        titleName.setText(R.string.google_title_text);
        titleName.setTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
    }


    private void onClickBind(View view) {
        int id = view.getId();
        if (id == R.id.bind_btn) {
            if (bIndInfoBean != null && TextUtils.isEmpty(bIndInfoBean.getGoogle())) {   //1、判断是否绑定，绑定的话解绑，否则拉起授权页面。
                mTipDialog.show();
                GoogleSignInOptions gso = new GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN) //请求以获取用户的ID
                        .requestIdToken(getString(R.string.server_client_id))
                        .requestEmail()
                        .build();
                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // Request code 1000 is how onActivityResult tells the sign-in result apart from
                // other results.
                startActivityForResult(signInIntent, 1000);
            } else {
                dialogBind();
            }
        }

    }

    private void bindGoogleView() {
        bindBgRl.setBackgroundResource(R.mipmap.img_google_bind_bg);
        bindImg.setImageResource(R.mipmap.img_bind_google);
        bindText.setText(R.string.bind_google_text);
        bindText.setTextColor(ContextCompat.getColor(this, R.color.color_red_5));
        boundStatusImg.setImageResource(R.mipmap.img_third_party_bind);
        boundStatusTv.setText(R.string.text_bound);
        boundStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_green_6));
        boundNameTv.setText(R.string.text_bound);
        boundHeadImg.setImageResource(R.mipmap.head_google);
        bindBtn.setBackgroundResource(R.drawable.btn_border_round_blue);
        bindBtn.setText(R.string.btn_unbind_text);
    }

    private void unbindView() {
        bindBgRl.setBackgroundResource(R.mipmap.img_unbind_bg);
        bindImg.setImageResource(R.mipmap.img_unbind);
        boundStatusImg.setImageResource(R.mipmap.img_third_party_unbind);
        bindText.setText(R.string.unbind_google_text);
        boundStatusTv.setText(R.string.text_unbound);
        boundNameTv.setText(R.string.text_unbound);
        bindText.setTextColor(ContextCompat.getColor(this, R.color.color_blue_7));
        bindBtn.setBackgroundResource(R.drawable.shape_blue9_corner28);
        bindBtn.setText(R.string.account_bind_text);
        boundHeadImg.setImageResource(R.mipmap.head_google);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(Exception.class);
                if (account != null) {
                    // The Google account id is sent as unionid and the ID token as id_token; the
                    // token is present because the sign-in options asked for it with the server
                    // client id.
                    googleBind(getRequestMap(account.getId(), account.getIdToken()));
                } else {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, getString(R.string.text_bind_fail));
                }
            } catch (Exception e) {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(this, getString(R.string.text_bind_fail));
            }
        } else if (requestCode == 1001) {
            getBindUnion();
        }
    }

    /**
     * Fetches the current bind state with the public query parameters plus a signature. On success
     * it hides the empty view, closes any loading dialog, stores the result and redraws as bound
     * or unbound. On error it closes the dialog, but shows the failure message and retry button
     * only while the empty view is still visible, that is on the first load or a retry. A failed
     * refresh after binding or unbinding leaves the current layout as it is, with no message.
     */
    private void getBindUnion() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // The signature is computed before "sign" is put into the map, so it covers only the other
        // parameters.
        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBindUnion(queryMap),
                bindInfoBean -> {
                    emptyView.hide();
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    bIndInfoBean = bindInfoBean;
                    if (!TextUtils.isEmpty(bindInfoBean.getGoogle())) {
                        bindGoogleView();
                        return;
                    }

                    unbindView();

                }, error -> {
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    if (emptyView.isShowing()) {
                        emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry),
                                v -> {
                                    emptyView.show(true);
                                    getBindUnion();
                                });
                    }
                });
    }

    private void setGoogleUnbind() {
        // Signed in the same way as getBindUnion. On success the state is reloaded, which switches
        // the screen to the unbound layout.
        Map<String, String> queryMap = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGoogleUnbind(queryMap),
                s -> {
                    Log.e("解绑", "谷歌解绑===解绑成功" + s);
                    getBindUnion();
                }, error -> {
                    // Each error here is cast to ApiException, so the request must report failures
                    // as that type. Code "1002" shows the generic network error text; any other
                    // code shows the server's own message.
                    ApiException ex = (ApiException) error;
                    if (ex.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * A successful bind triggers a reload, and that reload closes the loading dialog and draws the
     * bound layout; the success toast shows right away without waiting for it.
     */
    private void googleBind(Map<String, String> requestMap) {
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGoogleBind(requestMap),
                bean -> {
                    getBindUnion();
                    ToastTool.showNormalLong(this, getString(R.string.text_bind_success));
                }, error -> {
                    // On failure the loading dialog opened in onClickBind is closed here, because
                    // no reload follows to close it.
                    mTipDialog.dismiss();
                    ApiException ex = (ApiException) error;
                    if (ex.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, ex.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void bindView() {
        titleName = findViewById(R.id.title_name);
        backImg = findViewById(R.id.back_img);

        bindBgRl = findViewById(R.id.bind_text_rl);
        bindImg = findViewById(R.id.bind_true_img);
        bindText = findViewById(R.id.bind_text);

        headImg = findViewById(R.id.my_head_img);
        nickNameTv = findViewById(R.id.my_nickname_tv);
        boundStatusImg = findViewById(R.id.bound_status_img);
        boundStatusTv = findViewById(R.id.bound_status_tv);
        boundHeadImg = findViewById(R.id.third_party_head_img);
        boundNameTv = findViewById(R.id.third_party_account_tv);
        bindBtn = findViewById(R.id.bind_btn);
        emptyView = findViewById(R.id.account_bind_empty_view);
        mBindBtn = findViewById(R.id.bind_btn);
        mBindBtn.setOnClickListener(view -> onClickBind(view));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens a full-screen, focusable confirmation popup and dims the activity window to half
     * opacity; the dismiss listener sets it back to fully opaque on both the cancel path and the
     * unbind path.
     */
    private void dialogBind() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.dialog_unbind, null);
        PopupWindow popupWindow = new PopupWindow(itemView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //不能点击外部
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);
        TextView titleTv = itemView.findViewById(R.id.unbind_dialog_title);
        TextView hintTv = itemView.findViewById(R.id.unbind_dialog_hint);
        TextView cancelTv = itemView.findViewById(R.id.cancel_dialog);
        TextView unbindTv = itemView.findViewById(R.id.unbind_dialog_text);
        hintTv.setText(R.string.unbind_hint_text);
        cancelTv.setOnClickListener(view -> popupWindow.dismiss());
        // The unbind request is started before the popup closes; its result is handled by
        // setGoogleUnbind, so it does not depend on the popup.
        unbindTv.setOnClickListener(view -> {
            setGoogleUnbind();
            popupWindow.dismiss();
        });
        // titleName serves only as the anchor view the popup needs to attach to the window; the
        // popup itself is centred on screen.
        popupWindow.showAtLocation(titleName, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque); it is used
     * to dim the screen behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * id_token and unionid are added before the signature is computed, so the sign value covers
     * them along with the public parameters.
     */
    private Map<String, String> getRequestMap(String account, String idToken) {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("id_token", idToken);
        queryMap.put("unionid", account);
        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);
        return queryMap;
    }
}
