// Stand-in for SmartRefreshLayout 1.1.x, package com.scwang.smartrefresh.layout (not served in this version/package; the served 2.x is com.scwang.smart.refresh.layout): the pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
