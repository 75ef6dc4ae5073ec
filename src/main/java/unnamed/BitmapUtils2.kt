/*
 * Decodes image files into down-sampled Bitmaps, and each decoder chooses the BitmapFactory
 * inSampleSize in its own way. decodeSampledFile reads the bounds first and passes them to
 * calculateInSampleSize. decodeFileRecyclable sizes the file with ImageSizeReader and uses the
 * tiers of computeSampleSize. decodeSampledBitmap divides the bounds by the target.
 * decodeFileRecyclable can also record its bitmap in the shared recycleList, which
 * addToRecycleList fills and recycleAll empties.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object BitmapUtils2 {

    /**
     * Errors while opening or decoding are printed, not thrown, and the result is then null.
     */
    fun decodeSampledFile(filepath: String, reqWidth: Float, reqHeight: Float): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        var bmp: Bitmap? = null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filepath)
            BitmapFactory.decodeFileDescriptor(fis.fd, null, options)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // This pass is skipped when opening failed; the stream is closed in finally, and errors on
        // close are ignored.
        if (fis != null) {
            try {
                bmp = BitmapFactory.decodeFileDescriptor(fis.fd, null, options)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fis.close()
                } catch (e: IOException) {
                }

            }
        }

        return bmp
    }


    /**
     * Throws FileNotFoundException when the file cannot be opened; by default a decoded bitmap is
     * also added to recycleList.
     */
    @Throws(FileNotFoundException::class)
    fun decodeFileRecyclable(srcPath: String, isAddRecycle: Boolean = true): Bitmap? {
        val opts = BitmapFactory.Options()

        val sz = ImageSizeReader.readSize(srcPath)
        opts.inSampleSize = BitmapUtils2.computeSampleSize(sz[0], sz[1])

        val `is` = FileInputStream(File(srcPath))
        val bm = BitmapFactory.decodeStream(`is`, null, opts)
        try {
            if (isAddRecycle && bm != null)
                BitmapUtils2.addToRecycleList(bm)
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bm
    }

    /**
     * Returns null for an empty path or a non-positive target. It samples only when both ratios
     * exceed 1 and takes the larger one: 4000x3000 to 1000x1000 gives ratios 4 and 3, so the
     * sample size is 4.
     */
    fun decodeSampledBitmap(path: String, width: Int, height: Int): Bitmap? {

        if (TextUtils.isEmpty(path) || width <= 0 || height <= 0)
            return null

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        var widthRatio = Math.ceil((options.outWidth / width).toDouble()).toInt()
        var heightRatio = Math.ceil((options.outHeight / height).toDouble()).toInt()

        if (widthRatio > 1 && heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio
            } else {
                options.inSampleSize = heightRatio
            }
        }

        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Doubles the sample size while both half dimensions stay above the request. It then keeps
     * doubling while a pixel estimate, halved at each step, exceeds twice the requested area. For
     * 4000x3000 to 1000x1000 the first loop stops at 2; the estimate of 3,000,000 is above the cap
     * of 2,000,000, so it returns 4.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Float,
                                      reqHeight: Float): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }

            var totalPixels = (width / inSampleSize * height / inSampleSize).toLong()

            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toLong()

            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2
                totalPixels /= 2
            }
        }
        return inSampleSize
    }

     /**
      * Shared by every caller of the object; addToRecycleList appends to it and recycleAll empties
      * it.
      */
     var recycleList = ArrayList<Bitmap>()

     /**
      * Rounds odd sides up to even, then works from the long side and the short-to-long ratio.
      * Ratios above 9:16 use tiers: under 1664 gives 1, under 4990 gives 2, 4991 to 10239 gives 4,
      * and anything larger gives the long side over 1280, so 3000x4000 gives 2. Ratios above 1:2
      * up to 9:16 use the long side over 1280, at least 1. Narrower ratios use ceil(long / (1280 /
      * ratio)), so 3000x9000 gives 3.
      */
     fun computeSampleSize(bmpWidth: Int, bmpHeight: Int): Int {
        var bmpWidth = bmpWidth
        var bmpHeight = bmpHeight

        if (bmpWidth % 2 == 1) {
            bmpWidth++
        }
        if (bmpHeight % 2 == 1) {
            bmpHeight++
        }

        val picAngle = Math.max(bmpWidth, bmpHeight)
        val picWidthHeightRate = Math.min(bmpWidth, bmpHeight).toFloat() / Math.max(bmpWidth, bmpHeight).toFloat()

        var inSampleSize: Int

        if (picWidthHeightRate <= 1.0f && picWidthHeightRate > 0.5625) { // 宽高比在 9:16 与 1:1 之间
            if (picAngle < 1664) {
                inSampleSize = 1
            } else if (picAngle < 4990) {
                inSampleSize = 2
            } else if (4991 <= picAngle && picAngle < 10240) {
                inSampleSize = 4
            } else {
                inSampleSize = picAngle / 1280
                if (inSampleSize == 0) {
                    inSampleSize = 1
                }
            }
        } else if (picWidthHeightRate <= 0.5625 && picWidthHeightRate > 0.5) { // 宽高比在 1:2 与 9:16 之间
            inSampleSize = picAngle / 1280
            if (inSampleSize == 0) {
                inSampleSize = 1
            }
        } else { // 其他比例按长边和宽高比计算
            inSampleSize = Math.ceil(picAngle / (1280.0 / picWidthHeightRate)).toInt()
        }

        return inSampleSize
    }

    /**
     * 清空可回收列表
     */
    fun recycleAll() {
        try {
            for (bm in recycleList) {
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clearing in finally empties the list even if the iteration throws.
            recycleList.clear()
        }

    }

    /**
     * 添加到可回收列表，已回收的位图不添加。
     * @param bm 要添加的位图
     */
    fun addToRecycleList(bm: Bitmap) {
        // There is no duplicate check, so the same bitmap added twice is stored twice.
        if (bm.isRecycled) {
            return
        }

        recycleList.add(bm)
    }


}
