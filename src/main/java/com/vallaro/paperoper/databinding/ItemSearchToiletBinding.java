/*
 * Holds typed references to the views of the item_search_toilet layout: one image and seven text
 * views under a constraint-layout root. The constructor asks mapBindings for a 9-slot array laid
 * out by the static id table and copies each slot into its field. No variables are declared, so
 * binding only sets and clears a dirty flag.
 */
package com.vallaro.paperoper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallaro.paperoper.R;

public class ItemSearchToiletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id is paired with its array slot, from 1 to 8, leaving slot 0 for the root.
        // For example, imageView3 goes to slot 1 and tv_item_device_state to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(
                R.id.imageView3,
                1);
        sViewsWithIds.put(
                R.id.textView7,
                2);
        sViewsWithIds.put(
                R.id.tv_item_name,
                3);
        sViewsWithIds.put(
                R.id.textView9,
                4);
        sViewsWithIds.put(
                R.id.tv_item_area,
                5);
        sViewsWithIds.put(
                R.id.textView11,
                6);
        sViewsWithIds.put(
                R.id.tv_item_detail,
                7);
        sViewsWithIds.put(
                R.id.tv_item_device_state,
                8);
    }

    // views
    @NonNull
    public final ImageView imageView3;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvItemArea;
    @NonNull
    public final TextView tvItemDetail;
    @NonNull
    public final TextView tvItemDeviceState;
    @NonNull
    public final TextView tvItemName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSearchToiletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The field assignments below do not follow slot order, so each cast must use the slot
        // given in the table; for example, textView7 reads bindings[2], not bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView3 = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, so calling bind() on this view a second time
        // fails the tag check.
        this.rootLayout.setTag(null);
        this.textView11 = (TextView) bindings[6];
        this.textView7 = (TextView) bindings[2];
        this.textView9 = (TextView) bindings[4];
        this.tvItemArea = (TextView) bindings[5];
        this.tvItemDetail = (TextView) bindings[7];
        this.tvItemDeviceState = (TextView) bindings[8];
        this.tvItemName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1L with all bits set, and this replaces it with 0x1 under
            // this object's lock. requestRebind then schedules the run that zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, such as 0x1 after invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are only copied and zeroed; nothing else is applied because the layout has
            // no variables.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId with true; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @NonNull
    public static ItemSearchToiletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchToiletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchToiletBinding) DataBindingUtil.<ItemSearchToiletBinding>inflate(inflater, com.vallaro.paperoper.R.layout.item_search_toilet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchToiletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchToiletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the tag and wraps the
        // view.
        return bind(inflater.inflate(com.vallaro.paperoper.R.layout.item_search_toilet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchToiletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchToiletBinding bind(@NonNull View view, @Nullable
            DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including one whose tag an earlier binding
        // cleared, makes bind throw.
        if (!"layout/item_search_toilet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchToiletBinding(bindingComponent, view);
    }
}
