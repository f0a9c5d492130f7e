package com.brisaria.live.base.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityWebviewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * The H5 game the server config names: a full in-app web page with scripts and storage; every
 * link stays inside. Leaving it reads the profile again, since the game can change the balance.
 */
public class H5GameActivity extends BaseActivity<ActivityWebviewBinding> {

    private static final String URL = "URL";
    private static final String TITLE = "TITLE";

    private String mUrl;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, H5GameActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        mUrl = getIntent().getStringExtra(URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mBinding.imgBack.setOnClickListener(v -> onBackPressedSupport());
        mBinding.tvTitle.setText(getIntent().getStringExtra(TITLE));
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressedSupport() {
        WebView webView = mBinding.webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        mBinding.webView.destroy();
        super.onDestroy();
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }
}
