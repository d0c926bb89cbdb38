/*
 * Shows a web page inside the app under a title bar styled for the current skin; the page address
 * comes from the "url" extra and the optional title from START_ACTIVITY_EXTRA_TITLE_NAME.
 */
package com.brirolor.mtwearpro.base.activity;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

/**
 * Shows the web page given by the "url" extra under the title given by the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    private TitleBar titleBar;
    private WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        webView = findViewById(R.id.wb_content);
    }

    @Override
    protected void init() {
        // skinType 0 selects the dark page style; any other value picks the light icon and
        // colours.
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_set_back);
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        String title = getIntent().getStringExtra(START_ACTIVITY_EXTRA_TITLE_NAME);
        if (title != null) {
            // With no title extra, the bar keeps an empty title.
            titleBar.setTitle(title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
