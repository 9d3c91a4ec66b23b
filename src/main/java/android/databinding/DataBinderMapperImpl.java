/*
 * Maps data-binding layouts and their root-view tags to binding classes, and turns
 * binding-variable ids into names. getLayoutId turns a tag string into a layout id. getDataBinder
 * takes a layout id and the tagged root view, checks the tag again and builds the matching
 * binding. Both methods use the same three tag strings, so a new layout needs a branch in each.
 * convertBrIdToString reads InnerBrLookup.sKeys, whose order matches the BR constants.
 */
package android.databinding;

import android.view.View;

import cn.bingoogolapple.baseadapter.databinding.BgaBaseadapterItemDatabindingDummyBinding;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.databinding.FragmentTaskToiletInfoPerfectBinding;
import com.vallaro.paperoper.databinding.ItemSearchToiletBinding;

class DataBinderMapperImpl extends DataBinderMapper {
    private static class InnerBrLookup {
        /**
         * Indexed by variable id: position 0 is "_all" and position 2 is "model", the same as the
         * BR constant values.
         */
        static String[] sKeys = new String[]{"_all", "itemEventHandler", "model", "viewHolder"};

        InnerBrLookup() {
        }
    }

    /**
     * Returns null for a layout id not listed here. For a listed id, a view with no tag throws
     * RuntimeException, and a tag other than the expected "_0" string throws
     * IllegalArgumentException.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.bga_baseadapter_item_databinding_dummy) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if ("layout/bga_baseadapter_item_databinding_dummy_0".equals(tag)) {
                return new BgaBaseadapterItemDatabindingDummyBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for bga_baseadapter_item_databinding_dummy is invalid. Received: " + tag);
            }
        } else if (layoutId == R.layout.fragment_task_toilet_info_perfect) {
            Object tag2 = view.getTag();
            if (tag2 == null) {
                throw new RuntimeException("view must have a tag");
            } else if ("layout/fragment_task_toilet_info_perfect_0".equals(tag2)) {
                return new FragmentTaskToiletInfoPerfectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_task_toilet_info_perfect is invalid. Received: " + tag2);
            }
        } else if (layoutId != R.layout.item_search_toilet) {
            return null;
        } else {
            Object tag3 = view.getTag();
            if (tag3 == null) {
                throw new RuntimeException("view must have a tag");
            } else if ("layout/item_search_toilet_0".equals(tag3)) {
                return new ItemSearchToiletBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for item_search_toilet is invalid. Received: " + tag3);
            }
        }
    }

    /**
     * Every call returns null, whatever views or layout id are passed.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 for a null tag or for any tag not among the three listed.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The hash only narrows the choice to one candidate. The equals check then rejects other
        // strings with the same hash, and those end at return 0.
        int i = tag.hashCode();
        if (i != -2069377230) {
            if (i != -734177713) {
                if (i == 1973877710 && tag.equals("layout/item_search_toilet_0")) {
                    return R.layout.item_search_toilet;
                }
            } else if (tag.equals("layout/fragment_task_toilet_info_perfect_0")) {
                return R.layout.fragment_task_toilet_info_perfect;
            }
        } else if (tag.equals("layout/bga_baseadapter_item_databinding_dummy_0")) {
            return R.layout.bga_baseadapter_item_databinding_dummy;
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        // Ids 0 to 3 return a name, for example 2 gives "model". Negative ids, or ids of 4 and
        // above, give null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
}
