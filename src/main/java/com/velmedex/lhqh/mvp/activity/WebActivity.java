/*
 * Full-screen WebView that loads the address passed in the "url" extra; gotoShoppActivity builds
 * that intent. setWeb enables JavaScript, DOM storage and the app cache in the app's cache
 * directory, then loads the page. Back first walks the WebView history. At the first page, it
 * takes two presses within 2000 ms to leave.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.util.Helper;

public class WebActivity extends BaseSimpleActivity {
    @BindView(R.id.main_webview)
    WebView mainWebview;
    private String url;
    /**
     * Time in milliseconds of the last Back press that showed the exit toast; it starts at 0, so
     * the first press at the first page always shows the toast.
     */
    private long temp;

    public static void gotoShoppActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_shopp;
    }

    @Override
    protected void initView() {
        setWeb();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    private void setWeb() {
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = mainWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        mainWebview.setWebViewClient(new WebViewClient());
        webSettings.setDomStorageEnabled(true);
        // Upper limit in bytes for the app cache stored at the path set below.
        webSettings.setAppCacheMaxSize(9863168L);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        mainWebview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mainWebview.canGoBack()) {
            mainWebview.goBack();
        } else {
            // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500
            // differs by 1500, so the activity closes. A press at 12500 instead would differ by
            // 2500, so it shows the toast again and stores 12500.
            if (System.currentTimeMillis() - temp < 2000) {
                super.onBackPressed();
                finish();
            } else {
                temp = System.currentTimeMillis();
                Helper.showToast("再按一次退出");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
