package unnamed

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/**
 * Loads Lottie animations from the app's assets.
 */
object fv1 {

    /** Starts loading the animation file [fileName] of the assets. */
    @JvmStatic
    fun Gzk(context: Context, fileName: String): CompositionTask =
        CompositionTask(LottieCompositionFactory.fromAsset(context, fileName))

    /** A loading animation: listeners for the loaded composition and for a failure. */
    class CompositionTask(private val task: LottieTask<LottieComposition>) {
        /** Calls [listener] with the composition once loaded. */
        fun fiZ3N(listener: (LottieComposition) -> Unit): CompositionTask {
            task.addListener { listener(it) }
            return this
        }

        /** Calls [listener] with the error when loading fails. */
        fun GOF(listener: (Throwable) -> Unit): CompositionTask {
            task.addFailureListener { listener(it) }
            return this
        }
    }
}
