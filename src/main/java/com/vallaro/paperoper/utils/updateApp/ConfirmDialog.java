/*
 * A yes/no dialog that a tap outside cannot close. Each button dismisses the dialog and then
 * reports 1 (sure) or 0 (cancel) to the callback.
 */
package com.vallaro.paperoper.utils.updateApp;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.vallaro.paperoper.R;

/**
 * 确认对话框：一段内容，确定 / 取消两个按钮。
 * 点确定回调 callback(1)，点取消回调 callback(0)，两者都会关闭对话框。
 */
public class ConfirmDialog extends Dialog {

    private final TextView tvContent;

    public ConfirmDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_confirm);
        // Only outside taps are turned off. The Back key can still close the dialog, and then the
        // callback is not called.
        setCanceledOnTouchOutside(false);
        tvContent = findViewById(R.id.tv_confirm_content);
        findViewById(R.id.tv_confirm_sure).setOnClickListener(v -> {
            // Dismissing first means the callback runs after this dialog has closed.
            dismiss();
            callback.callback(1);
        });
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            dismiss();
            callback.callback(0);
        });
    }

    /**
     * 设置提示内容，返回自身便于链式调用 show()
     */
    public ConfirmDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }
}
