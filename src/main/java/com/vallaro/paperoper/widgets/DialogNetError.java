/*
 * A network-error dialog whose close button dismisses it. When it is built with an Activity, any
 * dismissal also finishes that Activity.
 */
package com.vallaro.paperoper.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.vallaro.paperoper.R;

/**
 * 网络异常提示框，带关闭按钮。
 * 承载它的 Activity（网络异常页自身没有布局）在提示框关闭时一并结束。
 */
public class DialogNetError extends Dialog {

    public DialogNetError(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_net_error);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_net_error_close).setOnClickListener(v -> dismiss());
        // With a non-Activity context, closing the dialog only closes the dialog.
        if (context instanceof Activity) {
            setOnDismissListener(dialog -> ((Activity) context).finish());
        }
    }
}
