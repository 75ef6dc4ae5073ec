/*
 * Wraps a non-null Drawable as a resource that gives out copies and can prepare bitmap data ahead
 * of drawing. The constructor rejects null through Checks.requireNonNull. get() builds a new
 * Drawable from the stored one's ConstantState when that state exists. initialize() calls
 * prepareToDraw on the bitmap of a BitmapDrawable or on the first frame of a GifDrawable.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 抽象类，用于管理Drawable资源，泛型参数T为Drawable类型
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

    public final T drawable; // 存储Drawable资源

    // 构造函数，接收一个Drawable资源并进行空值检查
    public DrawableResource(T drawable) {
        this.drawable = Checks.requireNonNull(drawable);
    }

    /**
     * 获取Drawable资源
     * @return T 返回Drawable资源，使用@NonNull注解表示不可为空
     */
    @NonNull
    @Override
    public final T get() {
        // 获取Drawable的常量状态
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A Drawable without a ConstantState cannot be copied, so every caller then shares the one
        // stored instance.
        if (constantState == null) {
            // 如果常量状态为空，直接返回原始Drawable
            return drawable;
        } else {
            // 如果常量状态不为空，返回新的Drawable实例
            @SuppressWarnings("unchecked")
            T result = (T) constantState.newDrawable();
            return result;
        }
    }

    /**
     * 初始化Drawable资源
     * 如果Drawable是BitmapDrawable或GifDrawable，调用prepareToDraw方法进行准备
     */
    @Override
    public void initialize() {
        // Any other Drawable type is left as is; prepareToDraw only asks the system to get the
        // bitmap ready early.
        if (drawable instanceof BitmapDrawable) {
            // 如果是BitmapDrawable，获取其Bitmap并准备绘制
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            // 如果是GifDrawable，获取其第一帧Bitmap并准备绘制
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
