// Stand-in for SmartRefreshLayout 1.1.x, package com.scwang.smartrefresh.layout (not served in this version/package; the served 2.x is com.scwang.smart.refresh.layout): makes the header of a container whose layout declares none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
