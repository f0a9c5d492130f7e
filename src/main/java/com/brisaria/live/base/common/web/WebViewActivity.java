/*
 * initData reads the URL and title from the launching intent, then initView wires the header,
 * enables JavaScript and DOM storage, and loads the URL. Every navigation goes through
 * openOutside, which keeps http and https in the WebView and hands other schemes to other apps.
 * Back, from the key or the header button, walks the WebView history first.
 */
package com.brisaria.live.base.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityWebviewBinding;

/**
 * In-app web page (terms, privacy, help, feedback forms, web payments). Without a title the
 * page's own title is shown. Back goes back through the page history before leaving.
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Extra keys shared with H5GameActivity in this package.
     */
    static final String URL = "URL";
    static final String TITLE = "TITLE";

    private String mUrl;
    private String mTitle;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        // A non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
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
        // BaseActivity runs this before initView, so both fields are set before they are used;
        // either may be null when the extra is absent.
        mUrl = getIntent().getStringExtra(URL);
        mTitle = getIntent().getStringExtra(TITLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mBinding.imgBack.setOnClickListener(this::onBackClick);
        mBinding.tvTitle.setText(mTitle);

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Returning true cancels the WebView's own load; returning false lets it continue.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openOutside(request.getUrl());
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mTitle)) {
                    mBinding.tvTitle.setText(title);
                }
            }
        });
        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mBinding.webView.loadUrl(mUrl);
        }
    }

    /**
     * Web links stay in the page; other schemes (market, intent, mailto, ...) go to the app that
     * handles them.
     */
    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = "intent".equalsIgnoreCase(scheme)
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            // For intent: URIs, the BROWSABLE category and the cleared component and selector mean
            // the intent names no specific component and resolves only to apps that accept
            // browsable links.
            if ("intent".equalsIgnoreCase(scheme)) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            startActivity(intent);
        } catch (Exception e) {
            // Nothing handles it: the link is dropped.
        }
        // Returns true even when no app took the link, so a non-web scheme is never loaded inside
        // the WebView.
        return true;
    }

    private void onBackClick(View view) {
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the base class unregisters EventBus and the network receiver.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
