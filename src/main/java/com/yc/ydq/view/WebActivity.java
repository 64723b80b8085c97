/*
 * Shows a page in a WebView under a transparent status bar, with a title bar and a back button
 * that closes the screen.
 */
package com.yc.ydq.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.yc.ydq.view.activity.BaseActivity;

// 网页：标题为 extra "title"，地址为 extra "ref"
public class WebActivity extends BaseActivity {

    @Override
    protected void onLoadContentView() {
        setContentView(R.layout.activity_web);
        setStatusBarFullTransparent(true);
        TextView top = findViewById(R.id.top);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) top.getLayoutParams();
        // The top spacer takes the status bar's height, so content starts below the transparent
        // bar.
        lp.height = getStatusBarHeight();
        top.setLayoutParams(lp);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        setText(R.id.title, getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web);
        initWebView(webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("ref"));
        setOnClickListener(R.id.back);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) finish();
    }
}
