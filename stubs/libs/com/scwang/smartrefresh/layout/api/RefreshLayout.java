// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves: only the
// members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the listeners see it: they end the refresh or load-more they were called
 * for.
 */
public interface RefreshLayout {

    /**
     * Ends the running refresh after the given delay.
     *
     * @param delayed delay in milliseconds
     */
    void finishRefresh(int delayed);

    /**
     * Ends the running load-more after the given delay.
     *
     * @param delayed delay in milliseconds
     */
    void finishLoadmore(int delayed);
}
