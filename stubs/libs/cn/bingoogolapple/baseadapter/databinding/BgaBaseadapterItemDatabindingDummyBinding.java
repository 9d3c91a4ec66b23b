// Stand-in for BGABaseAdapter's data-binding dummy item binding
// (cn.bingoogolapple.baseadapter.databinding), which no registry serves: only the members this
// app calls.
package cn.bingoogolapple.baseadapter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout bga_baseadapter_item_databinding_dummy, made by the app's
 * DataBinderMapperImpl. The layout has only its root view and declares no variables.
 */
public class BgaBaseadapterItemDatabindingDummyBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public BgaBaseadapterItemDatabindingDummyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        // The root's "layout/..._0" tag has been checked by the mapper; the binding replaces it.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables, so there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
