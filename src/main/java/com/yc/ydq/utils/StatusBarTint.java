/*
 * Adds a colored view the size of the status bar at the top of an activity's decor view, hidden
 * until it is enabled.
 */
package com.yc.ydq.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// Android 5.0 以下：在透明状态栏下面铺一块颜色
public class StatusBarTint {

    private final View tintView;

    public StatusBarTint(Activity activity) {
        // Looks up the platform's status bar height resource by name, so the tint covers exactly
        // the bar.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        tintView = new View(activity);
        tintView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(id), Gravity.TOP));
        // Starts hidden; setTintEnabled shows it, and setTintResource sets its color or drawable.
        tintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView);
    }

    public void setTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTintResource(int res) {
        tintView.setBackgroundResource(res);
    }
}
