package com.quaronia.weather.module.main.comment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * "My comments", opened from the comment page. The code gives no source for the user's own comments, so the
 * list stays empty.
 */
class MyCommentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@MyCommentActivity) })
    }
}
