/*
 * Loads customer contact details with one GET request and shows whichever of the qq, name and
 * email values are present and not empty. Each value that is shown also reveals its action button:
 * the qq button opens a chat through a mqqwpa URI, and the other two copy their text. The loading
 * indicator shown in onLoad is hidden on success, error or failure.
 */
package com.yc.ydq.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.yc.ydq.http.AsyncCallBack;
import com.yc.ydq.http.HttpRequest;
import com.yc.ydq.utils.AppUtils;

import java.util.List;

public class KeFuActivity extends BaseActivity {

    @Override
    protected void onLoadContentView() {
        setContentView(R.layout.activity_kefu);
        setStatusBarFullTransparent(true);
        TextView top = findViewById(R.id.top);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) top.getLayoutParams();
        // Pads the top view by the status bar height because setStatusBarFullTransparent lets the
        // layout reach under the bar.
        lp.height = getStatusBarHeight();
        top.setLayoutParams(lp);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        AppUtils.showLoading(mContext);
        loadContactInfo();
        findViewById(R.id.back).setOnClickListener(view -> finish());
    }

    protected void loadContactInfo(){
        new HttpRequest(mContext, new AsyncCallBack(){
            @Override
            public void onSuccess(ArrayMap<String, Object> response) {
                // A key must be present and not empty; otherwise its row keeps the layout's text
                // and its button stays hidden.
                if(response.containsKey("qq") && !strempty(response.get("qq"))){
                    setText(R.id.qq, response.get("qq"));
                    findViewById(R.id.copy_qq).setOnClickListener((view) -> {
                        // When the installation check fails, the click stops here, and
                        // checkInstalled receives the message to show.
                        if(!AppUtils.checkInstalled(mContext, true, "跳转QQ客服失败，请先安装QQ")) return;
                        // The qq value is read from the response map when the button is clicked
                        // and appended as the uin parameter.
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+response.get("qq");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Starting an intent that no activity handles would throw
                        // ActivityNotFoundException, so the intent is checked first and a toast is
                        // shown instead.
                        if(canResolveIntent(intent)) {
                            startActivity(intent);
                        }else {
                            showToast("跳转QQ客服失败，请稍后重试！");
                        }
                    });
                    findViewById(R.id.copy_qq).setVisibility(View.VISIBLE);
                }
                if(response.containsKey("name") && !strempty(response.get("name"))){
                    setText(R.id.name, response.get("name"));
                    findViewById(R.id.copy_name).setOnClickListener((view) -> AppUtils.copyText(mContext, tostring(response.get("name"))));
                    findViewById(R.id.copy_name).setVisibility(View.VISIBLE);
                }
                if(response.containsKey("email") && !strempty(response.get("email"))) {
                    setText(R.id.email, response.get("email"));
                    findViewById(R.id.copy_email).setOnClickListener((view) -> AppUtils.copyText(mContext, tostring(response.get("email"))));
                    findViewById(R.id.copy_email).setVisibility(View.VISIBLE);
                }
                AppUtils.hideLoading();
            }

            @Override
            public void onError() {
                AppUtils.hideLoading();
            }

            @Override
            public void onFailure(ArrayMap<String, Object> response, Context context) {
                // The parent's failure handling runs before the indicator is hidden.
                super.onFailure(response, context);
                AppUtils.hideLoading();
            }
        }, "GET").execute("https://app.example/api/v2/app/contract", null);
    }

    private boolean canResolveIntent(Intent intent) {
        // True when at least one activity matches the intent; flags of 0 add no extra filtering.
        List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intent, 0);
        return !resolveInfo.isEmpty();
    }
}
