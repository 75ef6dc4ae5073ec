// Stand-in for BannerViewPager (com.zhpan.bannerview, not served in this version/package): the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView view = itemView.findViewById(viewId);
        view.setImageResource(resId);
    }
}
