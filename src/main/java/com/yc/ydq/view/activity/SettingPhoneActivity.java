/*
 * Sends the entered phone number to the server and closes the screen on success. An empty entry is
 * rejected locally. A server rejection falls to AsyncCallBack's default onFailure, which toasts
 * the server's message and keeps the screen open, and a network failure only shows HttpRequest's
 * toast.
 */
package com.yc.ydq.view.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.yc.ydq.http.AsyncCallBack;
import com.yc.ydq.http.HttpRequest;

import java.net.URLEncoder;

// 绑定手机号
public class SettingPhoneActivity extends BaseActivity {

    @Override
    protected void onLoadContentView() {
        setContentView(R.layout.activity_setting_phone);
        setStatusBarFullTransparent(true);
        TextView top = findViewById(R.id.top);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) top.getLayoutParams();
        // The top view matches the status bar's height, so the layout starts below the transparent
        // bar.
        lp.height = getStatusBarHeight();
        top.setLayoutParams(lp);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        setOnClickListener(new int[]{R.id.back, R.id.confirm});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back: finish(); break;
            case R.id.confirm:
                String phone = ((EditText) findViewById(R.id.phone)).getText().toString().trim();
                // The input is trimmed first, so spaces alone count as empty.
                if (strempty(phone)) {
                    showToast("请输入手机号");
                    break;
                }
                new HttpRequest(mContext, new AsyncCallBack() {
                    @Override
                    public void onSuccess(ArrayMap<String, Object> response) {
                        showSuccessToast("绑定成功");
                        finish();
                    }
                }).post("https://app.example/api/v2/user/phone", "phone=" + URLEncoder.encode(phone));
                break;
        }
    }
}
