// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves: only the
// members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A footer the refresh layout shows at its bottom while a load-more runs.
 */
public interface RefreshFooter {

    /**
     * @return the view to show
     */
    View getView();
}
