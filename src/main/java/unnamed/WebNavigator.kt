package unnamed

import android.content.Context

/**
 * Opens the privacy policy and the user agreement pages. Found through [ServiceLocator] (its nested [Impl]).
 */
interface WebNavigator {

    fun openPrivacy(context: Context)

    fun openAgreement(context: Context)

    /**
     * Opens the pages in the app's web page ([WebRouter]); their addresses are settings: the system properties
     * [PRIVACY_URL_PROPERTY] and [AGREEMENT_URL_PROPERTY].
     */
    class Impl : WebNavigator {
        override fun openPrivacy(context: Context) = WebRouter.open(System.getProperty(PRIVACY_URL_PROPERTY), context)

        override fun openAgreement(context: Context) = WebRouter.open(System.getProperty(AGREEMENT_URL_PROPERTY), context)
    }

    companion object {
        const val PRIVACY_URL_PROPERTY = "weather.privacy.url"
        const val AGREEMENT_URL_PROPERTY = "weather.agreement.url"
    }
}
