/*
 * Hosts a single WebView, built in code, as the whole content. startAction packs the url and title
 * into intent extras, and onCreate reads them back, enables JavaScript and DOM storage, and loads
 * the url. Back walks the WebView history before leaving, and the view is destroyed along with the
 * activity.
 */
package com.veldeza.commonlib.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page, titled with the caller's title. Links open in the same view and back goes
 * back through the page history first.
 */
public class WebActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";

    private WebView mWebView;

    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a url extra, the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        mWebView.destroy();
        super.onDestroy();
    }
}
