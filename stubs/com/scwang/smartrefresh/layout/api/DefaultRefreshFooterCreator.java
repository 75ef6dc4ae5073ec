// Stand-in for SmartRefreshLayout 1.1.x, package com.scwang.smartrefresh.layout (not served in this version/package; the served 2.x is com.scwang.smart.refresh.layout): makes the footer of a container whose layout declares none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
