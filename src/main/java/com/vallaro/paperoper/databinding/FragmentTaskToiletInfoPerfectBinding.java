/*
 * Holds typed references to the views of the fragment_task_toilet_info_perfect layout: three text
 * rows, three edit fields, a sortable photo grid and a save button under a scroll-view root. The
 * static id table tells mapBindings which array slot each view goes in, and the constructor copies
 * those slots into fields. The layout declares no variables or observable fields, so the binding
 * cycle only sets and clears a dirty flag.
 */
package com.vallaro.paperoper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.vallaro.paperoper.R;

public class FragmentTaskToiletInfoPerfectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is kept
        // for the root, so these values run from 1 to 8 and the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(
                R.id.tv_toilet_info_name,
                1);
        sViewsWithIds.put(
                R.id.tv_toilet_info_area,
                2);
        sViewsWithIds.put(
                R.id.tv_toilet_info_location,
                3);
        sViewsWithIds.put(
                R.id.edt_squatting,
                4);
        sViewsWithIds.put(
                R.id.edt_sitting,
                5);
        sViewsWithIds.put(
                R.id.edt_handicapped,
                6);
        sViewsWithIds.put(
                R.id.snpl_moment_add_photos,
                7);
        sViewsWithIds.put(
                R.id.btn_save,
                8);
    }

    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText edtHandicapped;
    @NonNull
    public final EditText edtSitting;
    @NonNull
    public final EditText edtSquatting;
    @NonNull
    public final BGASortableNinePhotoLayout snplMomentAddPhotos;
    @NonNull
    public final TextView tvToiletInfoArea;
    @NonNull
    public final TextView tvToiletInfoLocation;
    @NonNull
    public final TextView tvToiletInfoName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTaskToiletInfoPerfectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds. For example,
        // R.id.btn_save maps to 8 and is read back as bindings[8].
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[8];
        this.edtHandicapped = (EditText) bindings[6];
        this.edtSitting = (EditText) bindings[5];
        this.edtSquatting = (EditText) bindings[4];
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clearing the root's layout tag means a later bind() on this same view fails its tag
        // check and throws.
        this.rootScrollView.setTag(null);
        this.snplMomentAddPhotos = (BGASortableNinePhotoLayout) bindings[7];
        this.tvToiletInfoArea = (TextView) bindings[2];
        this.tvToiletInfoLocation = (TextView) bindings[3];
        this.tvToiletInfoName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1L with every bit set, and this narrows it to 0x1. Changes
            // happen under this object's lock, and requestRebind then schedules executeBindings,
            // which clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings has run, for example with 0x1
            // after invalidateAll, and 0 after that run.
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
            // With no variables to apply, the run only takes and zeroes the flags, so
            // hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, since nothing here stores a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }

    @NonNull
    public static FragmentTaskToiletInfoPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskToiletInfoPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTaskToiletInfoPerfectBinding) DataBindingUtil.<FragmentTaskToiletInfoPerfectBinding>inflate(inflater, com.vallaro.paperoper.R.layout.fragment_task_toilet_info_perfect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskToiletInfoPerfectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskToiletInfoPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied until it is added to a parent.
        return bind(inflater.inflate(com.vallaro.paperoper.R.layout.fragment_task_toilet_info_perfect, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTaskToiletInfoPerfectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskToiletInfoPerfectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, or one already
        // bound, is rejected with a RuntimeException.
        if (!"layout/fragment_task_toilet_info_perfect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskToiletInfoPerfectBinding(bindingComponent, view);
    }
}
