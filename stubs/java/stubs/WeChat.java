// Stand-in for the WeChat app (a sign-in service, not rebuilt): it installs as package com.tencent.mm,
// takes the SendAuth.Req that the app sent through the WeChat SDK and answers it as WeChat does, with a
// SendAuth.Resp for the app's wxapi.WXEntryActivity. Its code names the WeChat account (see Backend).
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WeChat {

    private static final String PACKAGE = "com.tencent.mm";

    public static void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Answers the newest auth request the app sent: signed in as account, or refused when account is
     * null. Returns the intent that WeChat starts in the app, or null when no request was sent.
     */
    public static Intent answer(Application app, String account) {
        Intent request;
        do {
            request = shadowOf(app).getNextStartedActivity();
        } while (request != null && (request.getComponent() == null || !PACKAGE.equals(request.getComponent().getPackageName())));
        if (request == null) return null;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = account == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        resp.code = account;
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid="
                + Uri.parse(request.getStringExtra("_mmessage_content")).getQueryParameter("appid");
        args.bundle = bundle;
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        MMessageActV2.send(wechat, args);
        return shadowOf(app).getNextStartedActivity();
    }
}
