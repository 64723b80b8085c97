/*
 * Shared base for the app's screens. onCreate checks CustomApplication.state, and only when it is
 * 1 does it store the activity as mContext, mActivity and clickListener, then call
 * onLoadContentView and after it the abstract onLoad, so subclasses set their layout before
 * binding views. It also offers helpers that turn any object into a string or number without
 * throwing, set HTML text into TextViews, route click ids to this activity's onClick, build a tips
 * dialog and style the status bar. getResources is overridden to force a default configuration,
 * and Glide requests are paused and resumed with the activity's visibility.
 */
package com.yc.ydq.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bun.miitmdid.R;
import com.yc.ydq.user.AppUpdater;
import com.yc.ydq.http.AsyncCallBack;
import com.yc.ydq.utils.AppUtils;
import com.yc.ydq.utils.StatusBarTint;
import com.yc.ydq.view.custom.ActionTarget;
import com.yc.ydq.view.custom.CustomApplication;

import java.math.BigDecimal;

@SuppressLint("NewApi")
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Called once from onCreate, after onLoadContentView, with the saved instance state;
     * subclasses read their data and bind their listeners here.
     */
    protected abstract void onLoad(Bundle bundle);

    protected Context mContext;

    protected Activity mActivity;

    /**
     * Time in milliseconds of the last back press seen by exitApp; because it starts at 0, the
     * first press always falls outside the two-second window.
     */
    private long      exitTime        = 0;

    /**
     * Set to this activity in onCreate so other code can reach onClick; it stays null when
     * onCreate returns early.
     */
    public View.OnClickListener clickListener;

    /**
     * No-op hook that updateuser feeds with the refreshed profile map; screens that show profile
     * data override it.
     */
    protected void setProFile(ArrayMap<String, Object> userProfile){}

    /**
     * Hook run in onCreate before onLoad; subclasses call setContentView here so that onLoad can
     * find views.
     */
    protected void onLoadContentView(){}

    /**
     * Receives clicks from every id registered through setOnClickListener; it does nothing until a
     * subclass overrides it.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Parses the string form of any object and falls back to 0. For example, "42" gives 42, while
     * null (which tostring turns into "null"), "12.5" or an out-of-range number all give 0.
     */
    protected int parseint(Object o) {
        try {
            return Integer.parseInt(tostring(o));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * String.valueOf turns null into the text "null" rather than throwing; an exception from an
     * object's toString yields an empty string.
     */
    protected String tostring(Object o) {
        try {
            return String.valueOf(o);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Goes through BigDecimal, so "1.500" becomes "1.5" and "100.00" becomes "100"; toPlainString
     * keeps the latter from printing as "1E+2". Non-numeric input, including null, throws
     * NumberFormatException because nothing here catches it.
     */
    protected String delzero(Object o) {
        return new BigDecimal(tostring(o)).stripTrailingZeros().toPlainString();//去掉末尾多余零
    }

    protected boolean strempty(Object o) {
        return AppUtils.isEmpty(tostring(o));
    }

    /**
     * Text passes through Html.fromHtml, so markup such as <b> is rendered and a literal "<" may
     * be read as a tag; the id must name a TextView in this activity's layout.
     */
    protected void setText(int id, Object text) {
        TextView tv = findViewById(id);
        tv.setText(Html.fromHtml(tostring(text)));
    }

    /**
     * The overloads differ only in where the id is looked up, which lets inflated views, dialog
     * windows and other activities reuse the same HTML conversion.
     */
    protected void setText(View view, int id, Object text) {
        TextView tv = view.findViewById(id);
        tv.setText(Html.fromHtml(tostring(text)));
    }

    protected void setText(Window window, int id, Object text) {
        TextView tv = window.findViewById(id);
        tv.setText(Html.fromHtml(tostring(text)));
    }

    protected void setText(Activity activity, int id, Object text) {
        TextView tv = activity.findViewById(id);
        tv.setText(Html.fromHtml(tostring(text)));
    }

    /**
     * Routes clicks on the view to this activity's onClick; an id that is not in the layout makes
     * findViewById return null and this line throw.
     */
    protected void setOnClickListener(int id) {
        findViewById(id).setOnClickListener(this);
    }

    protected void setOnClickListener(int[] ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showToast(String s) {
        AppUtils.showToast(this, s);
    }

    protected void showSuccessToast(String s){
        AppUtils.showSuccessToast(this, s);
    }

    /**
     * Returns without showing anything when the activity is finishing or the message is empty. The
     * dismiss flag decides whether either button closes the dialog; the callbacks run either way,
     * first onPositive or onNegative, then the matching dismissed method, which receives the
     * dialog.
     */
    protected void showTipsDialog(String title, String message, String rightBtnTxt, boolean dismiss, final ActionTarget actionTarget) {
        try {
            if (isFinishing() || strempty(message)) return;
            AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
            Window window = dialog.getWindow();
            // The dialog is shown first and its window content is then replaced with the tips
            // layout; setCancelable(false) leaves the two buttons as the only way to react.
            dialog.show();
            window.setContentView(R.layout.dialog_base_tips);
            dialog.setCancelable(false);
            // An empty title or button text keeps the text the layout already has.
            if (!strempty(title)) setText(window, R.id.title, title);
            setText(window, R.id.message, message);
            if (!strempty(rightBtnTxt)) setText(window, R.id.confirm, rightBtnTxt);
            window.findViewById(R.id.confirm).setOnClickListener(v -> {
                if (dismiss) dialog.dismiss();
                if (actionTarget != null) {
                    actionTarget.onPositive();
                    actionTarget.onPositiveDismissed(dialog);
                }
            });
            window.findViewById(R.id.cancel).setOnClickListener(v -> {
                if (dismiss) {
                    dialog.dismiss();
                }
                if (actionTarget != null) {
                    actionTarget.onNegative();
                    actionTarget.onNegativeDismissed(dialog);
                }
            });
        } catch (Exception e) {
            // A failure while building the dialog is only logged, so the caller gets neither a
            // dialog nor an error.
            e.printStackTrace();
        }
    }

    protected int diptopx(int dp) {
        // Uses mContext, which is only set once onCreate has passed its state check.
        return AppUtils.dip2px(mContext, dp);
    }

    protected void showToastLong(String s) {
        AppUtils.showToastLong(this, s, true);
    }

    /**
     * color is a color resource id, not a color value. On Lollipop and later the window paints the
     * status bar itself in that color; older versions make the bar translucent and let
     * StatusBarTint draw the color. On Marshmallow and later either boolean sets the
     * light-status-bar flag for dark icons, and setSystemUiVisibility replaces earlier flags
     * rather than adding to them.
     */
    protected void setStatusBar(int color, boolean isLightStyle, boolean isHideNavigationBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置顶部系统状态背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        } else {
            transparencyBar(this);
            StatusBarTint tintManager = new StatusBarTint(this);
            tintManager.setTintEnabled(true);
            tintManager.setTintResource(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStyle) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            if (isHideNavigationBar) {
                //状态栏深色字体
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    // 设置透明状态栏，主要是深色背景所展现
    protected void setStatusBarFullTransparent(boolean isNavigationBlack) {
        // On Lollipop and later the layout extends under a transparent status bar, which is why
        // subclasses pad their top view by getStatusBarHeight. With isNavigationBlack on
        // Marshmallow and later, the second setSystemUiVisibility call replaces the first: it
        // keeps the full-screen layout and dark status icons but drops LAYOUT_STABLE. Below
        // Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置顶部系统状态背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        if (isNavigationBlack) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //状态栏深色字体
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    // 设置状态栏透明
    protected void transparencyBar(Activity activity) {
        // setStatusBar uses this below Lollipop, where only the else branch runs and the window
        // gets the translucent status flag; on newer versions it sets up the same transparent
        // full-screen bar as setStatusBarFullTransparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置顶部系统状态背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Configures the WebView in place. JavaScript, DOM storage and file access are turned on and
     * caching off. History, form data, cache and all cookies are cleared, and from Lollipop on,
     * HTTP content inside HTTPS pages is refused. Below Lollipop, CookieSyncManager has to be
     * created before CookieManager is used. Errors are only logged, which can leave the WebView
     * only partly set up.
     */
    @SuppressLint({"WrongConstant", "SetJavaScriptEnabled"})
    protected void initWebView(WebView webView) {
        try {
            webView.setVerticalScrollBarEnabled(false);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setFocusable(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setAllowFileAccess(true); // 允许访问文件
            //禁用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAppCacheEnabled(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(this);
            }
            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the AppUpdater response map to setProFile on success; the base setProFile ignores it,
     * so only subclasses that override it see the data.
     */
    protected void updateuser() {
        new AppUpdater(mContext, new AsyncCallBack() {
            @Override
            public void onSuccess(ArrayMap<String, Object> response) {
                setProFile(response);
            }
        }).update();
    }

    /**
     * Two presses within 2000 ms move the task to the background instead of finishing it. For
     * example, a press at 10000 ms shows the toast and records 10000. A press at 11500 is 1500 ms
     * later, so the task moves back. A press at 12500 instead would show the toast again.
     */
    protected void exitApp() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = currentTime;
        } else {
            // 返回不清除内存内容，直接后台 避免重新加载
            moveTaskToBack(true);
        }
    }

    /**
     * Every call resets the configuration to its defaults, including a font scale of 1.0, so text
     * sizes ignore the system font setting; every caller of getResources triggers this.
     */
    @Override
    public Resources getResources() {
        final Resources resources = super.getResources();
        final Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    // dp和px转换的公用方法
    public int pxtodip(float pxValue) {
        // Divides by screen density and rounds half up: 100 px at density 3.0 gives 33.33 + 0.5 =
        // 33.83, which the cast turns into 33 dp.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension; if the lookup finds nothing, the id is
        // 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale calls getResources, which writes the default configuration back
        // into the resources.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any state other than 1 restarts the application and closes this screen before any field
        // is set or any hook runs, so a subclass's onLoad never sees a null mContext.
        if(CustomApplication.state != 1){
            CustomApplication.restart();
            finish();
            return;
        }
        mContext = this;
        mActivity = this;
        clickListener = this;
        // Lets the calling thread, here the main thread, do disk and network work without
        // StrictMode reporting it, from this point on.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The layout comes first and onLoad second, so views exist when onLoad looks them up.
        onLoadContentView();
        onLoad(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            // Glide is left alone once the activity is finishing, and any exception it throws is
            // only logged.
            if(!isFinishing()) {
                Glide.with(this).resumeRequests();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try{
            // While the screen is in the background, pending image loads stay paused until
            // onResume resumes them.
            if(!isFinishing()) {
                Glide.with(this).pauseRequests();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
