package unnamed

import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.Response

/** Turns a response into the result a request asks for. */
fun interface ResponseConverter {
    fun convert(type: Type, response: Response): Any?
}

/**
 * The converter of a request: the one set on it as a tag, else the default one, which answers a String with the body
 * and a File with the body saved in the app's cache directory under the last segment of the url's path.
 */
object RequestConverters {

    @JvmStatic
    fun converterOf(request: Request): ResponseConverter =
        request.tag(ResponseConverter::class.java) ?: DEFAULT

    private val DEFAULT = ResponseConverter { type, response ->
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP " + it.code)
            val body = it.body ?: throw IOException("empty body")
            when (type) {
                String::class.java -> body.string()
                File::class.java -> {
                    val name = (it.request.url.pathSegments.lastOrNull { s -> s.isNotEmpty() } ?: "download")
                        .substringAfterLast('/')
                        .takeUnless { n -> n.isEmpty() || n == "." || n == ".." } ?: "download"
                    val file = File(Utils.getApp().cacheDir, name)
                    body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
                    file
                }
                else -> null
            }
        }
    }
}
