package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class BaseAdController {

    public void setConfigLoadTime(long arg0) { }
    public void setPositionConfig(PositionConfigBean arg0) { }
}
