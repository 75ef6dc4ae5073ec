/*
 * Runs Runnables one at a time on its own named HandlerThread, which starts as soon as create
 * builds the worker. post and postDelayed wrap each Runnable as the obj of a what-0 Message, and
 * MessageHandler runs it on the worker thread. After quit, running stays false, and any further
 * post, postDelayed or quit only logs through failIfStopped.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

class BackgroundWorker private constructor(
    name: String
){
    companion object {
        fun create(name: String) = BackgroundWorker(name)
    }

    /**
     * The thread is started while it is being built, so its looper exists when handler is created
     * on the next line.
     */
    private val thread: HandlerThread = HandlerThread(name).apply { start() }

    val handler: Handler = MessageHandler(thread.looper)

    /**
     * Only quit clears this flag, and nothing sets it back, so a quit worker cannot be restarted.
     */
    var running: Boolean = true
        private set

    fun getName(): String = thread.name

    fun postDelayed(runnable: Runnable,delayMillis: Long){
        if (!running){
            failIfStopped(StringCodec.decode("", ""))
            return
        }
        handler.sendMessageDelayed(handler.obtainMessage(0,runnable),delayMillis)
    }

    fun post(runnable: Runnable){
        if (!running){
            failIfStopped(StringCodec.decode("", ""))
            return
        }
        handler.sendMessage(handler.obtainMessage(0,runnable))
    }

    /**
     * quitSafely still runs the messages that are already due but drops delayed ones that are not
     * yet due, so a postDelayed Runnable may never run.
     */
    fun quit(){
        if (!running){
            failIfStopped(StringCodec.decode("", ""))
            return
        }
        running = false
        thread.interrupt()
        thread.quitSafely()
    }

    fun failIfStopped(msg: String) = ErrorLogger.log(msg)

    private class MessageHandler(looper: Looper) : Handler(looper){
        override fun handleMessage(msg: Message) {
            (msg.obj as? Runnable)?.run()
        }
    }
}
