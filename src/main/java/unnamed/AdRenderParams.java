/*
 * Wraps the ViewGroup an ad renders into. AdViewHolder.applyRender stores one of these as its
 * renderParams.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 广告渲染参数：渲染到的容器
 */
public class AdRenderParams {

    public final ViewGroup container;

    public AdRenderParams(ViewGroup container) {
        this.container = container;
    }
}
