// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout (cn.bingoogolapple.photopicker.widget),
// which no registry serves: only the members this app calls. The app only binds the view and
// calls none of its methods, so it is a plain container inflated from XML.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Placeholder for the sortable nine-photo grid in the report and toilet-info layouts.
 */
public class BGASortableNinePhotoLayout extends FrameLayout {
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
