package unnamed

/** The about page finds the privacy/agreement pages under this name: a [WebNavigator]. */
typealias WebPageNavigator = WebNavigator
