/*
 * Runs a comment screen where the user writes text, attaches up to three compressed photos and
 * sees a list of comments. Typed text goes to viewModel.commit, and picked photos go through a
 * pipeline: decode the Uri to a Bitmap, save it as a JPEG in the cache, compress it with Luban
 * into an external pictures folder, then pass the path to viewModel.addImage. The view model's
 * images2, loading and comments flows feed back into the upload-image adapter, the loading dialog
 * and the comment adapter. The adapters and picker launcher are field initializers, so they exist
 * before initView uses them.
 */
package com.quaronia.weather.module.main.comment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityCommentBinding
import com.quaronia.weather.module.main.comment.adapter.CommentAdapter
import com.quaronia.weather.module.main.comment.adapter.UploadImageAdapter
import com.quaronia.weather.module.main.comment.vm.CommentVM
import com.quaronia.weather.ui.widget.dialog.CommonLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.ToastUtils2
import java.io.File
import java.io.FileOutputStream

class CommentActivity : BaseVBActivity<ActivityCommentBinding, CommentVM>() {
    override fun initData() {
        binding.ivBack.setOnClickListener {
            hideKeyboard()
            finish()
        }
        // Sends one analytics event each time initData runs.
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
    }

    /**
     * Closes the soft keyboard tied to the comment box's window; flag 0 adds no extra conditions.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(StringDecoder.decode("", "")) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editComment.windowToken, 0)
    }

    override fun initView() {
        binding.rvUploadImage.adapter = uploadImageAdapter
        binding.rvComment.adapter = commentAdapter
        binding.tvMyComment.setOnClickListener {
            hideKeyboard()
            startActivity(Intent().apply {
                setClass(this@CommentActivity, MyCommentActivity::class.java)
            })
        }
        // Deletion only asks the view model; the grid redraws when images2 emits the shorter list.
        uploadImageAdapter.onDeleteClick = { path ->
            viewModel.delete(path)
        }
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed text, with 0 for a null Editable, followed by a decoded
                // suffix.
                binding.tvCommentTextCount.text = "${s?.length ?: 0}${StringDecoder.decode("", "")}"
            }
        })
        binding.tvCommit.setOnClickListener {
            // Trimming means whitespace-only input counts as empty and shows a toast, while "  hi
            // " is committed as "hi".
            val text = binding.editComment.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.commit(text)
                hideKeyboard()
                // Clearing the box fires afterTextChanged again, so the counter drops back to 0.
                binding.editComment.setText("")
            } else {
                ToastUtils2.show(StringDecoder.decode("", ""), this)
            }
        }
        // 空位（null）即添加按钮，点击后选择图片
        uploadImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (uploadImageAdapter.getItem(position) == null) {
                // A null slot is the add button; a real image item does nothing on tap here.
                pickImageLauncher.launch(null)
            }
        }

        // Each flow is collected in its own child coroutine because collect suspends until the
        // scope is cancelled, so collecting them one after another would block the later ones.
        lifecycleScope.launch {
            launch {
                viewModel.images2
                    .collect { imgList ->
                        val dummyList = ArrayList<String?>(imgList)
                        // 未满 3 张时末尾追加一个空位
                        if (imgList.size < 3) {
                            // With two images the list becomes [a, b, null], three cells with the
                            // last as the add button; with three images no slot is added, so no
                            // further picks start from the grid.
                            dummyList.add(null)
                        }
                        uploadImageAdapter.setNewData(dummyList)
                    }
            }
            launch {
                viewModel.loading
                    .collect {
                        // Shows the dialog when loading is true and it isn't visible yet;
                        // otherwise dismiss is called.
                        if (it && !loadingDialog2.isShowing)
                            loadingDialog2.showPopupWindow()
                        else loadingDialog2.dismiss()
                    }
            }
            launch {
                viewModel.comments
                    .collect {
                        commentAdapter.setNewData(it)
                    }
            }
        }
    }

    // 获取缓存目录
    private fun getImageCacheDir(): String {
        // A named subfolder of the app's external Pictures directory, created on first use, where
        // Luban writes its output.
        return File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), StringDecoder.decode("", ""))
            .apply {
                if (!exists()) {
                    mkdirs()
                }
            }.absolutePath
    }

    private val commentAdapter = CommentAdapter()

    private val pickImageLauncher =
        registerForActivityResult(PickSinglePhotoContract()) { uri: Uri? ->
            uri?.let {
                lifecycleScope.launch {
                    // 1. 读为 Bitmap
                    val bmp = BitmapFactory.decodeStream(contentResolver.openInputStream(it)) ?: run {
                        ToastUtils2.show(StringDecoder.decode("", ""), this@CommentActivity)
                        return@launch
                    }
                    // 2. 把 Bitmap 存成文件（本地路径）
                    val rawPath = saveBitmapToCache(bmp)
                    // ----------------------------------------------------------
                    // 3. 用 Luban 压缩（文件 → 文件）
                    // ----------------------------------------------------------
                    val compressList = withContext(Dispatchers.IO) {
                        Luban.with(Utils.getApp())
                            .setTargetDir(getImageCacheDir())
                            .load(rawPath)
                            .get()
                    }
                    // 4. 得到最终压缩后的路径
                    if (compressList.isNotEmpty()) {
                        val compressPath = compressList.first().path
                        viewModel.addImage(compressPath)
                    }
                }
            }
        }

    /**
     * Bitmap -> 缓存 jpg
     */
    private suspend fun saveBitmapToCache(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        // The cache file name is the same on every call, so each pick replaces the previous raw
        // JPEG; quality 100 leaves the size reduction to Luban.
        val dir = cacheDir
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, StringDecoder.decode("", ""))
        val stream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        file.path
    }

    private val uploadImageAdapter = UploadImageAdapter()

    /**
     * Lazy, so the dialog is built only when loading is first collected.
     */
    private val loadingDialog2: CommonLoadingDialog by lazy {
        CommonLoadingDialog(this, StringDecoder.decode("", ""))
    }

    override fun initStatusBar() {
        // Makes the status bar transparent with dark icons and text.
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }
}
