/*
 * Connects RepairListActivity's annotated fields and its click method to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity; the back icon and the title also get click listeners
 * that call onViewClicked. unbind clears the same fields and listeners and can run only once.
 */
package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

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

public class RepairListActivity_ViewBinding implements Unbinder {
    private RepairListActivity target;

    private View ivNaviBackView;
    private View tvTitleView;

    @UiThread
    public RepairListActivity_ViewBinding(RepairListActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairListActivity_ViewBinding(final RepairListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNaviBack' and method 'onViewClicked'");
        target.ivNaviBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNaviBack'", ImageView.class);
        ivNaviBackView = view;
        // Clicks pass through ButterKnife's debouncing listener, which ignores further clicks
        // until the current one has been handled, then reach onViewClicked with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click binding are looked up and cast in one step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNaviBack = null;
        target.mTvTitle = null;
        target.toolbar = null;
        target.listView = null;
        target.refreshLayout = null;

        // The kept view references let the listeners be removed even though the activity fields
        // are already null.
        ivNaviBackView.setOnClickListener(null);
        ivNaviBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
    }
}
