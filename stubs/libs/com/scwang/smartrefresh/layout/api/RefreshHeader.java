// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves: only the
// members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header the refresh layout shows at its top while a refresh runs.
 */
public interface RefreshHeader {

    /**
     * @return the view to show
     */
    View getView();
}
