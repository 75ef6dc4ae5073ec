/*
 * Holds the user's picked image paths, a fixed list of three comments and a loading signal for the
 * comment screen. Committing encodes each picked image as Base64 and uploads it, and each returned
 * URL is added to uploadedImages. A collector started in init waits until the URL count matches
 * the picked-image count while committing is set, then joins the URLs and posts the comment. With
 * no images, commit posts the comment straight away. A successful post hides loading, shows a
 * toast, and clears both image lists and the flag.
 */
package com.quaronia.weather.module.main.comment.vm

import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.quaronia.weather.AppContext
import com.quaronia.weather.http.RetrofitHelper
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.http.bean.UploadImageRequest
import com.quaronia.weather.module.main.comment.bean.CommentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CommentItem
import unnamed.ToastUtils2
import unnamed.StringDecoder
import unnamed.RetrofitCallback

class CommentVM : ViewModel() {
    private val _images = MutableStateFlow<List<String>>(listOf())
    val images2 = _images.asStateFlow()

    /**
     * Has no replay, so only collectors that are active at emit time see loading changes.
     */
    private val _loading = MutableSharedFlow<Boolean>()
    val loading = _loading.asSharedFlow()

    private val _comments = MutableStateFlow<List<CommentItem>>(listOf())
    val comments = _comments.asStateFlow()

    // 上传的图片列表
    private val uploadedImages = MutableStateFlow<List<String>>(listOf())

    /**
     * Saved by commit so that finalCommit, which the collector starts later, posts the same text.
     */
    private var comment = ""

    // 是否正在评论
    private var committing = false;

    init {
        getComment()
        // 监听uploadedImages的变化，如果数量等于images的数量，可以提交评论了
        viewModelScope.launch {
            uploadedImages.collect { it ->
                val imgUrls = StringBuilder()
                // With two picked images, the first URL gives size 1 and nothing happens; the
                // second gives size 2 and the comment is posted.
                if (it.size == _images.value.size && committing ) {
                    it.forEachIndexed { index, url ->
                        imgUrls.append(url)
                        if (index < it.size - 1) {
                            // The separator goes between URLs only, never after the last one.
                            imgUrls.append(StringDecoder.decode("", ""))
                        }
                    }
                    val imgUrlsStr = imgUrls.toString()
                    // 提交评论
                    finalCommit(imgUrlsStr)
                }
            }
        }
    }

    /**
     * Reads the whole file into memory on the IO dispatcher, and NO_WRAP keeps the Base64 text
     * free of line breaks.
     */
    private suspend fun image2Base64(image: String): String = withContext(Dispatchers.IO) {
        val file = FileUtils.getFileByPath(image)
        val base64: String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        return@withContext base64
    }

    private fun showLoading(show: Boolean) = viewModelScope.launch {
        _loading.emit(show)
    }


    private fun getComment() = viewModelScope.launch(Dispatchers.IO) {
        // 模拟数据 3 个评论
        val newList = mutableListOf<CommentItem>()
        newList.add(CommentItem(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        newList.add(CommentItem(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        newList.add(CommentItem(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        _comments.emit(newList)
    }

    // 上传图片
    private fun uploadImage(base64: String) = viewModelScope.launch(Dispatchers.IO) {
        val data = UploadImageRequest(base64)
        // Each success copies the current URL list and appends to it, so the URLs end up in the
        // order the uploads finish.
        RetrofitHelper.postEncrypted(StringDecoder.decode("", ""), data, object: RetrofitCallback<HttpResult<String>>() {
            override fun onSuccess(result: HttpResult<String>) {
                viewModelScope.launch {
                    val imagesEd = uploadedImages.value.toMutableList()
                    imagesEd.add(result.data)
                    uploadedImages.emit(imagesEd)
                }
            }
        }) {}
    }

    // 新增图片
    fun addImage(path: String) {
        viewModelScope.launch {
            val images = _images.value.toMutableList()
            images.add(path)
            _images.emit(images)
        }
    }

    /**
     * Images are encoded one at a time, but each upload is launched without waiting for it to
     * finish.
     */
    fun commit(comment: String) = viewModelScope.launch(Dispatchers.IO) {
        showLoading(true)
        // 开始评论，用一个flag来标识评论状态
        committing = true
        this@CommentVM.comment = comment
        _images.value.forEach {
            val base64 = image2Base64(it)
            uploadImage(base64)
        }
        // With no uploads, uploadedImages never changes, so the collector cannot trigger the post
        // and it is done here instead.
        if (_images.value.isEmpty()) {
            finalCommit()
        }
    }

    // 删除图片
    fun delete(path: String) {
        viewModelScope.launch {
            val images = _images.value.toMutableList()
            // Removes only the first entry equal to the path.
            images.remove(path)
            _images.emit(images)
        }
    }

    // 提交评论
    private fun finalCommit(imgListStr: String = "") = viewModelScope.launch(Dispatchers.IO) {
        val data = CommentRequest(comment, imgListStr)
        RetrofitHelper.postEncrypted(StringDecoder.decode("", ""), data, object: RetrofitCallback<HttpResult<Any>>() {
            override fun onSuccess(result: HttpResult<Any>) {
                showLoading(false)
                ToastUtils2.show(StringDecoder.decode("", ""), AppContext.getContext())
                // 清空图片列表
                viewModelScope.launch {
                    // The flag is cleared before the empty lists are emitted, so the collector
                    // does not see 0 == 0 while still committing and post a second time.
                    committing = false
                    _images.emit(listOf())
                    uploadedImages.emit(listOf())
                }
            }
        }) {
            showLoading(false)
        }
    }
}
