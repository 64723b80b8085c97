/*
 * Handles the results that the WeChat SDK sends back to this activity. Both onLoad and onNewIntent
 * pass the intent to IWXAPI.handleIntent, which calls onResp. For a successful auth response whose
 * state matches AppConfig.wxState, the code posts the auth code to the server, and asyncCallBack
 * either saves the access token or reports a binding. loginwx is fixed when the content view loads
 * and picks login or binding behaviour throughout, while sendwxlogin stops duplicate posts. Every
 * handled path ends with AppUtils.finishWxRequest() and finish().
 */
package com.yc.ydq.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yc.ydq.config.AppConfig;
import com.yc.ydq.storage.LocalStore;
import com.yc.ydq.http.AsyncCallBack;
import com.yc.ydq.http.HttpRequest;
import com.yc.ydq.utils.AppUtils;
import com.yc.ydq.view.activity.BaseActivity;

import java.net.URLEncoder;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created lazily in onLoad or onNewIntent, whichever runs first, then reused.
     */
    private IWXAPI api;
    private boolean loginwx = true;
    /**
     * Set just before the POST and cleared in both callbacks, so a response handled twice while a
     * request is pending sends only one request.
     */
    private boolean sendwxlogin = false;

    @Override
    protected void onLoadContentView() {
        setStatusBarFullTransparent(true);

        // a state starting with this prefix means a login, otherwise an account binding
        if (AppConfig.wxState.startsWith("ydq_login_"))
            loginwx = true;
        else
            loginwx = false;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        try {
            if (api == null) {
                api = AppUtils.getWxApi(mContext);
            }
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            // Replacing the stored intent keeps getIntent() in step with the response being
            // handled.
            setIntent(intent);
            if (api == null) {
                api = AppUtils.getWxApi(mContext);
            }
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            switch (resp.getType()) {
                // Only an auth response is cast to SendAuth.Resp and starts a request; a message or
                // mini program response just closes the flow.
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    // A state that differs from the one saved in AppConfig is treated like a
                    // failed auth.
                    if (sendResp.state.equals(AppConfig.wxState)) {

                        // Referrer comes from the stored "invit" value first, and the invite-code
                        // lookup is tried only when that is empty.
                        String referrer = LocalStore.getInstance(this).getString("invit");
                        if (strempty(referrer))
                            referrer = AppUtils.findInviteCode(mContext, "\uffe5ydq_");
                        if (sendwxlogin) return;
                        sendwxlogin = true;
                        // Referrer is sent only for a login and only when non-empty, URL-encoded,
                        // giving a body such as "code=C&referrer=R&" followed by the common
                        // params.
                        new HttpRequest(mContext, asyncCallBack).post("https://app.example/api/v2/auth/wechat", "code=" + sendResp.code + (loginwx && !strempty(referrer) ? "&referrer=" + URLEncoder.encode(referrer) : "") + "&" + AppUtils.getCommonParams(mContext));
                    } else {
                        if (loginwx)
                            showToast("登录失败");
                        else
                            showToast("绑定失败");

                        AppUtils.finishWxRequest();
                        finish();
                    }
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                    AppUtils.finishWxRequest();
                    finish();
                    break;
            }

        } else {
            // Only failed auth responses show a toast; other failed types just close the flow.
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                if (loginwx)
                    showToast("登录失败");
                else
                    showToast("绑定失败");
            }

            AppUtils.finishWxRequest();
            finish();
        }
    }

    private AsyncCallBack asyncCallBack = new AsyncCallBack() {
        @Override
        public void onSuccess(ArrayMap<String, Object> result) {
            sendwxlogin = false;
            if (loginwx) {
                // The token goes into both AppConfig and LocalStore, and deleting "invit" keeps a
                // later login from resending the referrer.
                AppConfig.accessToken = tostring(result.get("access_token"));
                LocalStore.getInstance(mContext).put("access_token", AppConfig.accessToken);
                LocalStore.getInstance(mContext).delete("invit");
                AppConfig.isLogin = true;
                showSuccessToast("登录成功");
            } else {
                showSuccessToast("绑定成功");
            }

            updateuser();
            AppUtils.finishWxRequest();
            finish();
        }

        @Override
        public void onFailure(ArrayMap<String, Object> result, Context context) {
            // Base failure handling runs first; clearing the flag afterwards allows a new attempt.
            super.onFailure(result, context);
            sendwxlogin = false;
            AppUtils.finishWxRequest();
            finish();
        }
    };

}
