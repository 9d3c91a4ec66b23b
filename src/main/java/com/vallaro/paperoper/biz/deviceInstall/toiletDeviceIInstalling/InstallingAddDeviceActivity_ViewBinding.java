/*
 * Connects InstallingAddDeviceActivity's annotated fields and click method to the views of its
 * layout, and later undoes that connection. The constructor looks up each view by id under the
 * given root and assigns it to the activity's field. It also sends clicks on the back, scan and
 * commit views to onViewClicked. unbind clears the same fields and listeners and throws if it is
 * called a second time.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class InstallingAddDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; unbind sets it to null, which makes a second
     * unbind throw.
     */
    private InstallingAddDeviceActivity target;

    /**
     * Kept apart from the typed fields so unbind can still remove their click listeners after
     * those fields are nulled.
     */
    private View navigateBackView;
    private View scanView;
    private View commitView;

    @UiThread
    public InstallingAddDeviceActivity_ViewBinding(InstallingAddDeviceActivity target) {
        // Uses the activity's decor view as the root, so every id below is searched through the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstallingAddDeviceActivity_ViewBinding(final InstallingAddDeviceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field and method so the failing binding can be traced.
        view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
        target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
        navigateBackView = view;
        // The debouncing listener ignores further clicks on any such listener until a re-enable
        // posted to the main thread has run. Two clicks handled in the same main-thread pass, even
        // on different views, therefore produce only one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws if it does not match the
        // field type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToiletAddress = Utils.findRequiredViewAsType(source, R.id.tv_toilet_address, "field 'tvToiletAddress'", TextView.class);
        target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edtDeviceNum = Utils.findRequiredViewAsType(source, R.id.edt_device_num, "field 'edtDeviceNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.ckb = Utils.findRequiredViewAsType(source, R.id.ckb, "field 'ckb'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstallingAddDeviceActivity target = this.target;
        // Guards against a second call, because everything below assumes the bindings are still
        // set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavigateBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.tvToiletAddress = null;
        target.tvDeviceCode = null;
        target.ivScan = null;
        target.edtDeviceNum = null;
        target.btnCommit = null;
        target.llLayout = null;
        target.ckb = null;

        // Removes the listeners, whose closures hold the activity, so the views no longer reach
        // it.
        navigateBackView.setOnClickListener(null);
        navigateBackView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
