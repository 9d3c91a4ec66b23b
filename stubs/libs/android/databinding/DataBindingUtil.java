// Stand-in for the data-binding runtime (android.databinding, com.android.databinding:library),
// which no registry serves: only the members this app calls.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a data-binding layout and returns its binding, found through the app's
 * DataBinderMapperImpl (package-private, hence this class lives in the same package).
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * The app registers no binding adapters, so there is no default component and the bindings
     * are made with null.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates layoutId and binds its root. When the layout is attached to parent, inflate returns
     * the parent, so the root is the first child added by this call.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        final View root = useChildren ? parent.getChildAt(startChildren) : view;
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
