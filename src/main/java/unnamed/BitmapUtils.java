/*
 * Static helpers for Android bitmaps: decoding a file with power-of-two subsampling and EXIF
 * rotation, scaling, cropping, rounding corners, encoding to PNG, painting bitmaps and drawables
 * into a canvas rectangle, and turning a content or document Uri into a file system path. Apart
 * from constants, the class holds no state, and every method works only on its arguments.
 * decodeOrientedBitmap chains readExifRotation, decodeSampledBitmap and rotateBitmap. drawDrawable
 * dispatches to the tile, stretch and center-inside painters. getFilePath delegates to
 * getRealPath, which combines the authority checks with getDataColumn.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils{
    /**
     * Log tag passed to Log.i in scaleBitmapTo.
     */
    public static final String TAG=StringDecoder.decode("","");
    /**
     * Scales the bitmap uniformly until it covers the whole box, centers it, and clips the
     * overflow, so the visible result is a center crop. The test w*height < h*width is w/h <
     * width/height with both sides multiplied out, which avoids division; when the box is
     * relatively narrower, the height ratio wins. Example: a 200x100 bitmap in a 100x100 box gets
     * ratio 1 and is translated to left-50, so only its middle 100 columns show. A null bitmap
     * draws nothing.
     */
    public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint){
        long start=System.currentTimeMillis();
        if(bitmap==null){
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return;
        }
        int width=bitmap.getWidth(), height=bitmap.getHeight();
        int w=right - left, h=bottom - top;
        // Saving before clipRect and translate lets restore undo both, so the caller's canvas
        // comes back unchanged.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if(w*height < h*width){
            float ratio=h*1.f/height;
            // Translating before scaling keeps the centering offset in box pixels rather than
            // multiplying it by the ratio.
            canvas.translate(left+ (w- (int)(width*ratio))/2, top+ (h- (int)(height*ratio))/2);
            canvas.scale(ratio, ratio);
        }else{
            float ratio=w*1.f/width;
            canvas.translate(left+ (w- (int)(width*ratio))/2, top+ (h- (int)(height*ratio))/2);
            canvas.scale(ratio, ratio);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Thin wrapper over getRealPath, returning null in the same cases.
     */
    public static String getFilePath(Context context, Uri uri) {
        long start = System.currentTimeMillis();
        String path = getRealPath(context, uri);
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return path;
    }

    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, only fills outWidth and
     * outHeight. The second decodes pixels with the chosen inSampleSize, using a fresh Options
     * object so inJustDecodeBounds is false again. Any IOException, including a missing file, is
     * printed and null is returned.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight){
        long start=System.currentTimeMillis();
        Bitmap bitmap=null;
        try{
            File file=new File(filePath);
            BitmapFactory.Options options=new BitmapFactory.Options();
            options.inJustDecodeBounds=true;
            try(FileInputStream in=new FileInputStream(file)){
                BitmapFactory.decodeStream(in, null, options);
            }
            // Doubles the sample size while one more halving still leaves both sides at or above
            // the request. Example: 4000x3000 with a 1000x1000 request accepts 2 (2000x1500), but
            // 4 would give 1000x750, so 2 is kept. If the bounds pass fails, outWidth is -1 and
            // the loop does not run.
            int inSampleSize=1;
            while(options.outWidth / inSampleSize / 2 >= reqWidth && options.outHeight / inSampleSize / 2 >= reqHeight){
                inSampleSize*=2;
            }
            options=new BitmapFactory.Options();
            options.inSampleSize=inSampleSize;
            try(FileInputStream in=new FileInputStream(file)){
                bitmap=BitmapFactory.decodeStream(in, null, options);
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return bitmap;
    }

    /**
     * Returns null for a null origin, or when createScaledBitmap fails, OutOfMemoryError included,
     * so callers must check the result. When the size already matches, the same instance is
     * returned rather than a copy, so recycling the result also recycles the input. Scaling uses
     * bilinear filtering.
     */
    public static Bitmap scaleBitmapTo(Bitmap origin, int newW, int newH){
        long start = System.currentTimeMillis();
        if (origin == null) {
            Log.i(TAG, StringDecoder.decode("",""));
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return null;
        }
        if (newW == origin.getWidth() && newH == origin.getHeight()) {
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return origin;
        }
        Bitmap scaled = null;
        try {
            scaled = Bitmap.createScaledBitmap(origin, newW, newH, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringDecoder.decode("",""));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode("",""));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return scaled;
    }

    /**
     * Uses the larger of the two axis ratios so that both sides reach the target. It starts from
     * the height ratio and switches to the width ratio when the scaled width would fall short.
     * Example: 400x200 into 100x100 gives scale 0.5, a 200x100 intermediate, offsets j=50 and k=0,
     * and a 100x100 crop. A null input, or one already at the target size, is returned as is.
     */
    public static Bitmap centerCrop(Bitmap src, int desWidth, int desHeight){
        long start = System.currentTimeMillis();
        if (src == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return src;
        }
        int width = src.getWidth(), height=src.getHeight();
        if(width == desWidth && height == desHeight){
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return src;
        }
        Matrix matrix=new Matrix();
        float scale=desHeight * 1.f / height;
        if(width * scale < desWidth){
            scale=desWidth * 1.f / width;
        }
        matrix.postScale(scale, scale);
        // When the scaled image is larger than the target on either axis, a centered window is cut
        // from it. Otherwise the covering scale already makes both sides equal to the target, and
        // the scaled image is returned directly.
        if(scale * width - desWidth > 0 || scale * height - desHeight > 0){
            //bitmap就是经过缩放的图片
            Bitmap bitmap=Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
            // The cast applies to the difference before the division, so halving is integer
            // division; an overflow of 101.6 becomes 101, then 50.
            int j=scale * width - desWidth > 0 ?(int)(scale * width - desWidth) / 2 : 0;
            int k=scale * height - desHeight > 0 ?(int)(scale * height - desHeight) / 2 : 0;
            Bitmap cropped = Bitmap.createBitmap(bitmap, j, k, desWidth, desHeight);
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return cropped;
        }else{
            Bitmap scaled = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return scaled;
        }
    }

    /**
     * setTranslate replaces whatever the matrix held. preScale then puts the scale before the
     * translation, so source points are scaled first and then moved to (desLeft, desTop). Each
     * axis factor is the destination span over the source size, times 1.01: width 100 into a span
     * of 200 gives 2.02, slightly overfilling the rectangle. The axes scale independently, so the
     * aspect ratio is not kept.
     */
    public static void configureFitMatrix(Matrix matrix, int width, int height, int desLeft, int desTop, int desRight, int desBottom){
        long start = System.currentTimeMillis();
        matrix.setTranslate(desLeft, desTop);
        matrix.preScale((float) ((desRight - desLeft) * 1.01 / width), (float) ((desBottom - desTop) * 1.01 / height));
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument has no effect. Any exception
     * during encoding, including one from a null bitmap, is printed and null is returned.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap){
        long start = System.currentTimeMillis();
        byte[] bytes = null;
        ByteArrayOutputStream baos = null;
        try{
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                if(baos!=null){
                    baos.close();
                }
            }catch(IOException e){
                e.printStackTrace();
            }
            long end=System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
        }
        return bytes;
    }

    /**
     * Resolves the Uri by kind, checked in this order. A document Uri is matched by authority to
     * the external storage, numeric id or media branch. Any other Uri has its scheme compared
     * case-insensitively, choosing either the content-resolver route or the raw Uri path. A
     * document authority matching none of the three, or a scheme matching neither comparison,
     * yields null.
     */
    @TargetApi(19)
    public static String getRealPath(Context context, final Uri uri){
        long start = System.currentTimeMillis();
        String path=null;
        if(DocumentsContract.isDocumentUri(context, uri)){
            if(isExternalStorageDocument(uri)){
                final String docId=DocumentsContract.getDocumentId(uri);
                // The first part of the id is the storage type, and the second is appended to the
                // external storage directory. Only a case-insensitive type match builds a path;
                // split[1] throws when the id lacks the separator.
                final String[] split=docId.split(StringDecoder.decode("",""));
                final String type=split[0];
                if(StringDecoder.decode("","").equalsIgnoreCase(type)){
                    path=Environment.getExternalStorageDirectory()+StringDecoder.decode("","")+split[1];
                }
            }else if(isNumericIdDocument(uri)){
                final String id=DocumentsContract.getDocumentId(uri);
                // The document id must parse as a long; Long.valueOf throws NumberFormatException
                // otherwise, and nothing here catches it. The id is appended to a base content
                // Uri, and the path is read through getDataColumn.
                final Uri contentUri=ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("","")), Long.valueOf(id));
                path=getDataColumn(context, contentUri, null, null);
            }else if(isMediaDocument(uri)){
                final String docId=DocumentsContract.getDocumentId(uri);
                final String[] split=docId.split(StringDecoder.decode("",""));
                final String type=split[0];
                // contentUri stays null when the type matches none of images, video or audio, and
                // is passed to getDataColumn as it is.
                Uri contentUri=null;
                if(StringDecoder.decode("","").equals(type)){
                    contentUri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }else if(StringDecoder.decode("","").equals(type)){
                    contentUri=MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }else if(StringDecoder.decode("","").equals(type)){
                    contentUri=MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection=StringDecoder.decode("","");
                // The second part of the id is bound as the only selection argument, so it reaches
                // the query as a parameter, not as concatenated text.
                final String[] selectionArgs=new String[]{split[1]};
                path=getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }else{
            if(StringDecoder.decode("","").equalsIgnoreCase(uri.getScheme())){
                // For this authority, the query is skipped and the method returns early with the
                // last segment.
                if(isPathInLastSegmentUri(uri)){
                    path=uri.getLastPathSegment();
                    long end=System.currentTimeMillis();
                    if (end - start > 1715682195646L) {
                        System.out.println(end - start + "");
                    }
                    return path;
                }
                path=getDataColumn(context, uri, null, null);
            }else if(StringDecoder.decode("","").equalsIgnoreCase(uri.getScheme())){
                // Here the Uri's own path is used directly, with no query.
                path=uri.getPath();
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return path;
    }

    /**
     * Get the value of a single column from the first row of the query.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the column, or null if there is no row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs){
        long start = System.currentTimeMillis();
        Cursor cursor=null;
        // Requests a single column and reads only the first row. The finally block closes the
        // cursor on every exit, including the return inside the try. A null cursor or an empty
        // result gives null, while a result without the column makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        final String column=StringDecoder.decode("","");
        final String[] projection={column};
        try{
            cursor=context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if(cursor!=null && cursor.moveToFirst()){
                final int index=cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        }finally{
            if(cursor!=null)
                cursor.close();
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
        }
        return null;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is that of documents stored under the external storage directory.
     */
    public static boolean isExternalStorageDocument(Uri uri){
        long start = System.currentTimeMillis();
        String authority = StringDecoder.decode("","");
        // Exact, case-sensitive comparison with the constant on the left, so a Uri without an
        // authority gives false instead of throwing.
        boolean matches = authority.equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return matches;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is that of documents identified by a numeric row id.
     */
    public static boolean isNumericIdDocument(Uri uri){
        long start = System.currentTimeMillis();
        String authority = StringDecoder.decode("","");
        // Same exact comparison, against a different authority; getRealPath tests it only after
        // isExternalStorageDocument fails.
        boolean matches = authority.equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return matches;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is that of documents resolved through MediaStore.
     */
    public static boolean isMediaDocument(Uri uri){
        long start = System.currentTimeMillis();
        String authority = StringDecoder.decode("","");
        // Checked last of the three document authorities in getRealPath.
        boolean matches = authority.equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return matches;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is one whose last path segment is the path itself.
     */
    public static boolean isPathInLastSegmentUri(Uri uri){
        long start = System.currentTimeMillis();
        // Used only for non-document Uris whose scheme matched the content-resolver comparison in
        // getRealPath.
        boolean matches = StringDecoder.decode("","").equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return matches;
    }

    /**
     * Scales each axis independently, so the bitmap fills the box exactly and its aspect ratio may
     * change; a 50x100 bitmap in a 200x200 box gets factors 4 and 2. There is no clip and no null
     * check, so the bitmap must be non-null.
     */
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint){
        long start = System.currentTimeMillis();
        float ratW=(float) (right - left) / bitmap.getWidth();
        float ratH=(float) (bottom - top) / bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(ratW, ratH);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Never enlarges. A bitmap that fits on both sides is only centered at its own size. Otherwise
     * it is shrunk uniformly by the limiting axis: w*height > h*width means the box is relatively
     * wider, so the height limits. Example: a 50x200 bitmap in a 100x100 box gets ratio 0.5 and is
     * drawn 25x100 at left+37, top+0.
     */
    public static void drawBitmapCenterInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint){
        long start = System.currentTimeMillis();
        int width=bitmap.getWidth(), height=bitmap.getHeight();
        int w=right - left, h=bottom - top;
        canvas.save();
        if(width <=w && height <=h){
            //移动到中间
            canvas.translate(left+ (w-width)/2, top+ (h-height)/2);
        }else if(w*height > h*width){
            float ratio=h*1.f/height;
            canvas.translate(left+ (w- (int)(width*ratio))/2, top+ (h- (int)(height*ratio))/2);
            canvas.scale(ratio, ratio);
        }else{
            //width/height > w/h，按照width缩放，高度对齐中心，水平中心
            float ratio=w*1.f/width;
            canvas.translate(left+ (w- (int)(width*ratio))/2, top+ (h- (int)(height*ratio))/2);
            canvas.scale(ratio, ratio);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Tiles only when the bitmap fits inside the box on both axes; a larger bitmap falls back to
     * drawBitmapStretch.
     */
    public static void drawBitmapTile(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint){
        long start = System.currentTimeMillis();
        int width=bitmap.getWidth(), height=bitmap.getHeight(), w=right - left, h=bottom - top;
        if(width <=w && height <=h){
            // The rect is in box-local coordinates, and because the canvas is translated first,
            // the shader's repeat grid starts at (left, top).
            Rect rect = new Rect(0, 0, w, h);
            Shader shader1 = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            // The paint belongs to the caller, so its previous shader is kept and put back after
            // drawing; otherwise the caller's later draws would keep the tile shader.
            Shader shader2 = paint.getShader();
            paint.setShader(shader1);
            canvas.save();
            //移动到左上角
            canvas.translate(left, top);
            canvas.drawRect(rect, paint);
            //恢复为默认
            paint.setShader(shader2);
            canvas.restore();
        }else{
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Mode values for drawDrawable; MODE_FIT routes to drawBitmapCenterInside, not
     * drawBitmapFitCenter.
     */
    public static final int MODE_TILE=0;
    public static final int MODE_STRETCH=1;
    public static final int MODE_FIT=2;

    /**
     * A BitmapDrawable is painted with the helper chosen by mode; an unknown mode, a null bitmap
     * or a recycled bitmap draws nothing. A NinePatchDrawable stretches through its own bounds,
     * ignoring mode and paint. Its new bounds stay set on the drawable after the call. Any other
     * Drawable type draws nothing.
     */
    public static void drawDrawable(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint){
        long start = System.currentTimeMillis();
        if(drawable instanceof BitmapDrawable){
            Bitmap bitmap=((BitmapDrawable)drawable).getBitmap();
            if(bitmap!=null && !bitmap.isRecycled()){
                if(mode == MODE_TILE){
                    drawBitmapTile(canvas, bitmap, left, top, right, bottom, paint);
                }else if(mode == MODE_STRETCH){
                    drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                }else if(mode == MODE_FIT){
                    drawBitmapCenterInside(canvas, bitmap, left, top, right, bottom, paint);
                }
            }
        }else if(drawable instanceof NinePatchDrawable){
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Draws the badge over the top right corner of the background, inset by 5dp.
     */
    public static Drawable addCornerBadge(Context context, Drawable background, Drawable badge){
        long start = System.currentTimeMillis();
        // The result is a new ARGB_8888 bitmap of the background's intrinsic size. A drawable with
        // no intrinsic size reports -1, which createBitmap rejects with IllegalArgumentException.
        int height=background.getIntrinsicHeight();
        int width=background.getIntrinsicWidth();
        Bitmap bitmap=Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        int badgeHeight=badge.getIntrinsicHeight();
        int badgeWidth=badge.getIntrinsicWidth();
        background.setBounds(0, 0, width, height);
        background.draw(canvas);
        canvas.save();
        // The translate happens before the badge draws, so its bounds at (0, 0) land at the inset
        // position. With a 100 px background, a 20 px badge and dpToPx giving 10 px, the badge
        // sits at x=70, y=10.
        canvas.translate(width - badgeWidth - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
        badge.setBounds(0, 0, badgeWidth, badgeHeight);
        badge.draw(canvas);
        canvas.restore();
        BitmapDrawable result=new BitmapDrawable(bitmap);
        // Sets the display density as the target, so the drawable's reported size is scaled from
        // the bitmap's density to the screen's.
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return result;
    }

    /**
     * Draws the overlay on top of the background, both at their intrinsic sizes.
     */
    public static Drawable overlayDrawables(Context context, Drawable background, Drawable overlay){
        long start = System.currentTimeMillis();
        int height=background.getIntrinsicHeight();
        int width=background.getIntrinsicWidth();
        Bitmap bitmap=Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        int overlayHeight=overlay.getIntrinsicHeight();
        int overlayWidth=overlay.getIntrinsicWidth();
        background.setBounds(0, 0, width, height);
        background.draw(canvas);
        // The overlay keeps its intrinsic size, anchored at the top-left corner; it is neither
        // centered nor scaled, and any part beyond the background's size falls outside the bitmap.
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        BitmapDrawable result=new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return result;
    }

    /**
     * Paints an anti-aliased rounded rect onto a transparent ARGB_8888 bitmap, then draws the
     * source with SRC_IN, which keeps source pixels only where the destination already has alpha.
     * The fill color therefore matters only through its alpha. The order is required: without the
     * mask drawn first, there is no destination alpha to intersect. A null input returns null.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, float radius){
        long start = System.currentTimeMillis();
        if(bitmap==null){
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return null;
        }
        Bitmap output=Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(output);
        Paint paint=new Paint();
        Rect rect=new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF=new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // keep only the bitmap pixels inside the rounded rect
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return output;
    }

    /**
     * Crops and rounds in a single draw. Instead of building a scaled intermediate as centerCrop
     * does, it shrinks the source rectangle and lets drawBitmap scale src into the desWidth x
     * desHeight destination. A null input returns null.
     */
    public static Bitmap centerCropRoundCorner(Bitmap bitmap, float radius, int desWidth, int desHeight){
        long start = System.currentTimeMillis();
        if(bitmap==null){
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return bitmap;
        }
        int width=bitmap.getWidth(), height=bitmap.getHeight();
        Rect src=new Rect(0, 0, width, height);
        if(width != desWidth || height != desHeight){
            // Same covering scale as centerCrop. Example: 400x200 into 100x100 gives scale 0.5,
            // cropW = 400 - 100/0.5 = 200, so x = 100, and cropH = 0, so y = 0. src becomes (100,
            // 0, 300, 200), a 200x200 square drawn into 100x100.
            float scale=desHeight * 1.f / height;
            if(width * scale < desWidth){
                scale=desWidth * 1.f / width;
            }
            if(width * scale - desWidth > 0 || height * scale - desHeight > 0){
                // crop the source symmetrically to the target aspect ratio
                float cropW=width - desWidth / scale;
                int x=cropW > 0 ? (int) cropW / 2 : 0;
                float cropH=height - desHeight / scale;
                int y=cropH > 0 ? (int) cropH / 2 : 0;
                src.set(x, y, width - x, height - y);
            }
        }
        // The output is always a new desWidth x desHeight bitmap, even when the source already has
        // that size. The masking then works as in toRoundCorner.
        Bitmap output=Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(output);
        Paint paint=new Paint();
        Rect dst=new Rect(0, 0, output.getWidth(), output.getHeight());
        RectF dstF=new RectF(dst);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(dstF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return output;
    }

    /**
     * Only the three pure rotation orientations map to degrees. Normal, undefined and mirrored
     * orientations, and any IOException while reading the file, yield 0. The result is logged
     * before it is returned.
     */
    public static int readExifRotation(String imagePath){
        long start = System.currentTimeMillis();
        int degree=0;
        try{
            ExifInterface exifInterface=new ExifInterface(imagePath);
            int orientation=exifInterface.getAttributeInt(StringDecoder.decode("",""), ExifInterface.ORIENTATION_NORMAL);
            switch(orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree=90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree=180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree=270;
                    break;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        Logger2.i(StringDecoder.decode("",""), StringDecoder.decode("","")+degree);
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return degree;
    }

    public static Bitmap decodeOrientedBitmap(String filePath, int reqWidth, int reqHeight){
        long start = System.currentTimeMillis();
        Bitmap bitmap= null;
        try {
            // The rotation is read before decoding, and the sample size is chosen against the
            // stored, unrotated dimensions, so for a 90 or 270 degree image reqWidth is compared
            // with what becomes the height.
            int degree=readExifRotation(filePath);
            bitmap = decodeSampledBitmap(filePath, reqWidth, reqHeight);
            if (degree != 0) {
                Bitmap rotated = rotateBitmap(degree, bitmap);
                long end = System.currentTimeMillis();
                if (end - start > 1715682195646L) {
                    System.out.println(end - start + "");
                }
                return rotated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            if (end - start > 1715682195646L) {
                System.out.println(end - start + "");
            }
            return null;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return bitmap;
    }

    /**
     * Rotates about the origin through a matrix; createBitmap sizes the result to the rotated
     * bounds, so a 90 or 270 degree turn swaps width and height. Filtering is on, and a new bitmap
     * is returned.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bmp){
        long start = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return rotated;
    }

    /**
     * The new size is truncated toward zero: 101x75 at 0.5 gives 50x37. A factor small enough to
     * make a side zero makes createScaledBitmap throw, which scaleBitmapTo catches, returning
     * null. A factor of 1 returns the origin itself through the same-size check.
     */
    public static Bitmap scaleBitmapByFactor(Bitmap origin, float factor){
        long start = System.currentTimeMillis();
        int newW=(int)(origin.getWidth()*factor);
        int newH=(int)(origin.getHeight()*factor);
        Bitmap scaled = scaleBitmapTo(origin, newW, newH);
        long end = System.currentTimeMillis();
        if (end - start > 1715682195646L) {
            System.out.println(end - start + "");
        }
        return scaled;
    }
}
