package com.privania.enlargepic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web page view (the platform WebView): JavaScript and DOM storage on, and links open
 * inside the view rather than in a browser.
 */
public class TBSWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a client set, WebView loads followed links itself.
        setWebViewClient(new WebViewClient());
    }
}
