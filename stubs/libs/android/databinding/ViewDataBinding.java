// Stand-in for the data-binding runtime (android.databinding, com.android.databinding:library),
// which no registry serves: only the members this app calls.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings: it finds the layout's views by id and runs executeBindings on
 * the main thread after a rebind is requested.
 */
public abstract class ViewDataBinding {
    /**
     * The root view of the bound layout.
     */
    private final View mRoot;
    /**
     * True while a rebind is posted and has not run yet, so several requests post it once.
     */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (hasPendingBindings()) {
                executeBindings();
            }
        }
    };

    /**
     * @param localFieldCount number of observable fields the binding listens to. The app's
     *                        bindings have none, so no listeners are kept.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /**
     * Included layouts of a binding layout. None of the app's binding layouts includes another
     * layout, so every binding passes null.
     */
    protected static class IncludedLayouts {
    }

    /**
     * Returns numBindings slots: slot 0 is the root, and every view under the root whose id is a
     * key of viewsWithIds goes into the slot given by its value. Slots whose id is absent stay
     * null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null && root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                // The first view with an id wins, as findViewById would return it.
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = child;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    /**
     * Stores this binding as the root view's tag, replacing the "layout/..._0" tag.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Posts executeBindings to the root view's thread (the main thread). It runs once the view is
     * attached, and only if bindings are still pending then.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
