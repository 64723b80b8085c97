/*
 * Callbacks that a tips dialog calls for its positive and negative buttons.
 */
package com.yc.ydq.view.custom;

import android.app.Dialog;

// 提示弹窗按钮的回调
public interface ActionTarget {

    void onPositive();

    void onPositiveDismissed(Dialog dialog);

    void onNegative();

    void onNegativeDismissed(Dialog dialog);
}
