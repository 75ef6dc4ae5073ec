// Stand-in for Net (com.drake.net, not served in this version/package): a request whose parameters travel in the url (GET and the like).
package com.drake.net.request

open class UrlRequest : BaseRequest()
