// Stand-in for SmartRefreshLayout 1.1.x, package com.scwang.smartrefresh.layout (not served in this version/package; the served 2.x is com.scwang.smart.refresh.layout): the pull-up footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Tells the footer whether all data is loaded; returns whether it shows that state. */
    boolean setNoMoreData(boolean noMoreData);
}
