/*
 * On apply, passes mapController.XfDRk to handleState and A120, then calls vYA; cancel calls zKfXQ
 * instead.
 */
package unnamed;

public class LoaderTask extends AbstractCompletionTask {
    public LoaderTask(int i, com.amap.api.mapcore.util.ae aeVar) {
        super(i, aeVar);
    }

    @Override
    public void apply() {
        handleState(mapController.XfDRk);
        com.amap.api.mapcore.util.ae aeVar = mapController;
        aeVar.A120(aeVar.XfDRk);
        mapController.vYA();
    }

    @Override
    public void cancel() {
        mapController.zKfXQ();
    }
}
