/*
 * Links handlers into a chain in which each one says whether it can handle a placement and holds
 * the next handler.
 */
package unnamed;

import android.content.Context;

/**
 * 责任链模式-广告处理链
 */
public interface AdChainHandler {

    boolean canHandle(Context context, String placementId);

    AdChainHandler getNext();

    void setNext(AdChainHandler handler);

}
