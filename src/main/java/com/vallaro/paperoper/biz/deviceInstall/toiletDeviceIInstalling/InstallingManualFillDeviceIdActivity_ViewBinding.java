/*
 * Connects InstallingManualFillDeviceIdActivity's fields and its onViewClicked method to the views
 * of its layout, and later undoes it. The constructor finds each view by id under the given root,
 * assigns it, and routes back and confirm clicks to onViewClicked. unbind nulls the same fields
 * and listeners and throws if it is called a second time.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class InstallingManualFillDeviceIdActivity_ViewBinding implements Unbinder {
    private InstallingManualFillDeviceIdActivity target;

    /**
     * Held so unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View navigateBackView;
    private View confirmView;

    @UiThread
    public InstallingManualFillDeviceIdActivity_ViewBinding(InstallingManualFillDeviceIdActivity target) {
        // Uses the activity's decor view as the root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstallingManualFillDeviceIdActivity_ViewBinding(final InstallingManualFillDeviceIdActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
        target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
        navigateBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtFillDeviceCode = Utils.findRequiredViewAsType(source, R.id.edt_fill_device_code, "field 'edtFillDeviceCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        // The debouncing listener ignores a click that comes in before an earlier debounced
        // click's re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InstallingManualFillDeviceIdActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavigateBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.edtFillDeviceCode = null;
        target.btnConfirm = null;

        navigateBackView.setOnClickListener(null);
        navigateBackView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
