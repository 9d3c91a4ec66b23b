/*
 * Binds DeliveryListActivity's annotated fields and its back-arrow click to views found under a
 * root view, and unbind releases them again. The one-argument constructor uses the window's decor
 * view as that root, so the layout must already be set.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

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

public class DeliveryListActivity_ViewBinding implements Unbinder {
    private DeliveryListActivity target;

    private View ivNaviBackView;

    @UiThread
    public DeliveryListActivity_ViewBinding(DeliveryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryListActivity_ViewBinding(final DeliveryListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNaviBack' and method 'onViewClicked'");
        target.ivNaviBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNaviBack'", ImageView.class);
        // Kept so that unbind can remove the click listener.
        ivNaviBackView = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, then
        // forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNaviBack = null;
        target.mTvTitle = null;
        target.toolbar = null;
        target.listView = null;
        target.refreshLayout = null;

        // Removing the listener stops the view from calling back into the released activity.
        ivNaviBackView.setOnClickListener(null);
        ivNaviBackView = null;
    }
}
