/*
 * Binds the user's own CommentResponse entries to rows, giving each row a nested
 * MyCommentImgAdapter for its images and hiding that list when there are none.
 */
package com.quaronia.weather.module.main.comment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R
import com.quaronia.weather.module.main.comment.bean.CommentResponse

class MyCommentAdapter : BaseQuickAdapter<CommentResponse, BaseViewHolder>(R.layout.item_my_comment) {
    override fun convert(holder: BaseViewHolder, response: CommentResponse) {
        // Null content shows as an empty string; other text is trimmed and newlines become spaces,
        // so "a\nb " shows as "a b".
        holder.setText(R.id.tv_comment, response.content?.trim()?.replace("\n", " ") ?: "")
        holder.setText(R.id.tv_comment_time, response.ctime)
        // A new image adapter is built on every bind; data is set only when imgList is non-null,
        // so null leaves it empty.
        holder.getView<RecyclerView>(R.id.rv_img).adapter =
                MyCommentImgAdapter().apply {
                    response.imgList?.apply {
                        setNewData(this)
                    }
                }
        // Hidden for both null and empty imgList.
        holder.getView<View>(R.id.rv_img).visibility = if (response.imgList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
