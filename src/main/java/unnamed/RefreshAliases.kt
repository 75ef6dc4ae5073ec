package unnamed

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

/** The refresh container, as the default header/footer creators get it. */
typealias RefreshContainer = RefreshLayout

/** A pull-down header of the refresh container. */
typealias RefreshHeaderView = RefreshHeader

/** A pull-up footer of the refresh container. */
typealias RefreshFooterView = RefreshFooter
