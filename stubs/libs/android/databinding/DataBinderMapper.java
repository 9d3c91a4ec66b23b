// Stand-in for the data-binding runtime (android.databinding, com.android.databinding:library),
// which no registry serves: only the members this app calls.
package android.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class made for it. The app's DataBinderMapperImpl fills it in
 * for its data-binding layouts.
 */
public abstract class DataBinderMapper {
    /**
     * The binding for a layout whose root is view, or null when layoutId is not a binding layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding for a layout with several roots (a merge layout).
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The layout id for a root tag such as "layout/item_search_toilet_0", or 0.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The variable name for a BR id, or null.
     */
    public abstract String convertBrIdToString(int id);
}
