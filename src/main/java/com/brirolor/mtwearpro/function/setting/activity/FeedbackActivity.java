/*
 * Sends the trimmed text of one field to the server as a signed POST built on the public query
 * map. Empty input is refused with a toast. A progress dialog covers the request, and the screen
 * thanks the user and closes on success.
 */
package com.brirolor.mtwearpro.function.setting.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;

import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.login.activity.RegisterActivity;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.utils.SignUtils;
import com.ys.module.toast.ToastTool;

import java.util.Map;

/**
 * Feedback: a text that is sent to the server, which keeps it.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText contentEt;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void bindView() {
        contentEt = findViewById(R.id.feedback_content_et);
        findViewById(R.id.feedback_send_btn).setOnClickListener(v -> send());
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_feedback, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
    }

    private void send() {
        // Trimmed so that input made only of whitespace counts as empty.
        String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastTool.showNormalShort(this, R.string.msg_feedback_empty);
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        // Put before the sign entry so the signature covers the text.
        map.put("content", content);
        map.put("sign", SignUtils.getSign(map, true));
        dialog.show();
        // Success toasts and finishes. An error goes to RegisterActivity.showError and the screen,
        // with its text, stays open.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFeedback(map), (result) -> {
            dialog.dismiss();
            ToastTool.showNormalShort(this, R.string.msg_feedback_thanks);
            finish();
        }, (error) -> RegisterActivity.showError(this, error));
    }
}
