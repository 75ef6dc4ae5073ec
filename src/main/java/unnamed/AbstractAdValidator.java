package unnamed;

import android.content.Context;

/**
 * 广告接口应答的校验：子类判断一次应答是否成功。
 */
public abstract class AbstractAdValidator {

    /** 应答成功时返回 true */
    public abstract boolean checkResponse(Context context, String response);
}
