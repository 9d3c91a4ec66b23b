// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves: only the
// members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer appears.
 */
public enum SpinnerStyle {
    Scale
}
