package unnamed;

import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigRequester {

    public double requestHighEcpmConfig(Object arg0) { return 0d; }
    public void requestPositionConfig(AdReportBuilder arg0, Response.Listener<PositionConfigBean> arg1, Response.ErrorListener arg2) { }
    public void requestPreLoadConfig(Object arg0) { }
    public void requestProdIdMappings(Object arg0) { }
}
