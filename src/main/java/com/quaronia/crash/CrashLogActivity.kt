package com.quaronia.crash

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * The crash logs kept on the device (the java_crash folder of the external files, see JavaCrashReporter),
 * newest first, opened by a long press in the settings page.
 */
class CrashLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this).apply { setTextIsSelectable(true) }
        text.text = crashFiles().joinToString("\n\n") { it.name + "\n" + it.readText() }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    private fun crashFiles(): List<File> =
        File(getExternalFilesDir(null), JAVA_CRASH_DIR_NAME).listFiles()?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() } ?: emptyList()

    companion object {
        const val JAVA_CRASH_DIR_NAME = "java_crash"
    }
}
