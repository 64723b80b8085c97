/*
 * Shows the signed-in user's profile and lets the user bind a phone number or WeChat account. The
 * cached AppConfig.userInfo fills the screen on load, and every onResume asks for a fresh profile
 * through updateuser, which arrives in the overridden setProFile. Bound rows lose their click
 * handler, so only unbound rows open SettingPhoneActivity or send a WeChat auth request.
 */
package com.yc.ydq.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bun.miitmdid.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yc.ydq.config.AppConfig;
import com.yc.ydq.utils.AppUtils;

import java.security.SecureRandom;

public class InfoActivity extends BaseActivity {

    @Override
    protected void onLoadContentView() {
        setContentView(R.layout.activity_info);
        setStatusBarFullTransparent(true);
        TextView top = findViewById(R.id.top);
        // The status bar is transparent and the layout reaches under it, so the top view takes the
        // status bar's height; this cast requires top to sit inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) top.getLayoutParams();
        lp.height = getStatusBarHeight();
        top.setLayoutParams(lp);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        ArrayMap<String, Object> userInfo = AppConfig.userInfo;
        if(userInfo != null){
            setProFile(userInfo);
        }
        setOnClickListener(new int[]{R.id.back, R.id.phone, R.id.wechat});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading indicator, such as the one shown before the WeChat request, and
        // reloads the profile every time the screen comes back.
        AppUtils.hideLoading();
        //刷新用户资料
        updateuser();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back: finish(); break;
            case R.id.phone: startActivity(new Intent(this, SettingPhoneActivity.class)); break;
            case R.id.wechat:
                // 微信绑定
                if(!AppUtils.checkInstalled(mContext, false, "绑定失败，请先安装微信")) break;
                AppUtils.showLoading(mContext);
                // The state is "ydq_bind_" followed by a nine-digit number: nextInt gives 0 to
                // 899999998, and adding 100000000 gives 100000000 to 999999998. The value is
                // stored in AppConfig.wxState and also sent with the request.
                String state = AppConfig.wxState = "ydq_bind_" + (new SecureRandom().nextInt(899999999) + 100000000);//增加随机数
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = state;
                AppUtils.getWxApi(mContext).sendReq(req); break;
        }
    }

    @Override
    protected void setProFile(ArrayMap<String, Object> userProfile) {
        if(userProfile == null) return;
        RequestOptions options = new RequestOptions();
        options.transform(new CircleCrop());
        // The avatar loads only when its URL is not empty and the activity is not finishing;
        // CircleCrop renders it as a circle.
        if(!mActivity.isFinishing() && !strempty(tostring(userProfile.get("avatar")))){
            Glide.with(mContext).load(tostring(userProfile.get("avatar"))).apply(options).into((ImageView) findViewById(R.id.avatar));
        }
        setText(R.id.uuid, tostring(userProfile.get("uuid")));
        setText(R.id.nickname, tostring(userProfile.get("nickname")));

        TextView phone = findViewById(2131165221);
        // Only a value of exactly 1 counts as bound; a missing or non-numeric value parses to 0
        // and leaves the row as the layout defines it.
        if(parseint(userProfile.get("has_phone")) == 1){
            phone.setText("已绑定");
            phone.setTextColor(getResources().getColor(R.color.tips_two));
            findViewById(R.id.from_phone).setVisibility(View.GONE);
            findViewById(R.id.phone).setOnClickListener(null);
        }

        TextView wechat = findViewById(2131165223);
        if(parseint(userProfile.get("has_wechat")) == 1){
            wechat.setText("已绑定");
            wechat.setTextColor(getResources().getColor(R.color.tips_two));
            findViewById(R.id.from_wechat).setVisibility(View.GONE);
            findViewById(R.id.wechat).setOnClickListener(null);
        }
    }
}
