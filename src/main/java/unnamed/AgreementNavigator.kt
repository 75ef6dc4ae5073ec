package unnamed

/** The settings fragment finds the privacy/agreement pages under this name: a [WebNavigator]. */
typealias AgreementNavigator = WebNavigator
