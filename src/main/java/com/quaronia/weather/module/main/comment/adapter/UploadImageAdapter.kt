/*
 * Shows images chosen for upload, where a null entry is the add-image slot; real paths show a
 * decoded bitmap and a delete button that reports the path.
 */
package com.quaronia.weather.module.main.comment.adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.weather.R

class UploadImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_image) {

    /**
     * Set by the owner to remove a path; does nothing by default.
     */
    var onDeleteClick: (path: String) -> Unit = {}
    override fun convert(holder: BaseViewHolder, s: String?) {
        // Only real paths get a delete button; the null add slot hides it.
        holder.setVisible(R.id.iv_delete, s != null)
        s?.run {
            // Decodes the file at the path into a bitmap on each bind.
            holder.setImageBitmap(R.id.iv_image, BitmapFactory.decodeFile(s))
        } ?: run {
            holder.setImageResource(R.id.iv_image, R.mipmap.ic_comment_add_image)
        }

        holder.getView<ImageView>(R.id.iv_delete)
                .setOnClickListener {
                    // A click on the null slot does nothing.
                    s?.run {
                        onDeleteClick(this)
                    }
                }
    }


}
