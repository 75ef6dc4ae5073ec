// Stand-in for Net (com.drake.net, not served in this version/package): the HTTP methods.
package com.drake.net.request

enum class Method {
    GET, HEAD, OPTIONS, TRACE, DELETE, POST, PUT, PATCH
}
