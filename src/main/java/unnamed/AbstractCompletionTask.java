/*
 * Base task: execute applies item's ahA state, sets its complete code to 0, then calls A120(ahA)
 * and vYA, in that order.
 */
package unnamed;

import com.amap.api.mapcore.util.ae;

public abstract class AbstractCompletionTask extends BaseTask {

    @Override
    public void execute() {
        applyState(item.ahA);

        item.setCompleteCode(0);
        item.A120(item.ahA);
        item.vYA();
    }

    public AbstractCompletionTask(int code, ae item) {
        super(code, item);
    }

}
