package unnamed;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.CpuAdView;

/**
 * 广告提供者接口，定义了与 CPU 广告视图相关的方法。
 */
public interface CpuAdProvider {

    /**
     * 获取 CPU 广告视图实例。
     *
     * @return 返回广告视图，可能为 null。
     */
    @Nullable
    CpuAdView getCpuAdView();

    /**
     * 回收广告视图资源。
     */
    void recycle();
}
