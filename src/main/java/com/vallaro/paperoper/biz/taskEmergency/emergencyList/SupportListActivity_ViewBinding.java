/*
 * Connects SupportListActivity's annotated fields to views found in the layout and routes
 * back-arrow clicks to onViewClicked. All binding happens in the constructor. unbind clears every
 * field and the click listener, and it may run only once.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupportListActivity_ViewBinding implements Unbinder {
    private SupportListActivity target;

    private View ivNavigateBackView;

    @UiThread
    public SupportListActivity_ViewBinding(SupportListActivity target) {
        // With no root given, views are looked up under the window's decor view, so setContentView
        // must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportListActivity_ViewBinding(final SupportListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
        target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
        // Kept so that unbind can remove the click listener later.
        ivNavigateBackView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportListActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavigateBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.listView = null;
        target.refreshLayout = null;

        ivNavigateBackView.setOnClickListener(null);
        ivNavigateBackView = null;
    }
}
