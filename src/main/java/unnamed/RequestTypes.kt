package unnamed

import kotlin.reflect.KType
import okhttp3.Request

/** The result type a request asks for, kept as a tag on the request it builds. */
object RequestTypes {

    @JvmStatic
    fun setResultType(builder: Request.Builder, type: KType) {
        builder.tag(KType::class.java, type)
    }

    @JvmStatic
    fun resultType(request: Request): KType? = request.tag(KType::class.java)
}
