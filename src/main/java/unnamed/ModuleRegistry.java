/*
 * Looks up content modules through ServiceLocator and starts the six listed ones. init asks
 * ServiceLocator for each class in turn and passes the Application and options to that module's
 * init.
 */
package unnamed;

import android.app.Application;

import com.talratra.guang.content.base.module.ContentCheckModule;
import com.talratra.guang.content.base.module.ContentEmptyModule;
import com.talratra.guang.content.base.module.ContentEventModule;
import com.talratra.guang.content.base.module.ContentLoaderModule;
import com.talratra.guang.content.base.module.ContentModule;
import com.talratra.guang.content.base.module.ContentShowModule;
import com.talratra.guang.content.base.module.ContentStateModule;

/**
 * 内容SDK的各模块：按模块接口取实现（见 ServiceLocator），init 时把 Application 和参数交给每个模块。
 */
public class ModuleRegistry {

    /**
     * The order of this array is the order in which init starts the modules.
     */
    private static final Class<?>[] MODULES = {
            ContentEmptyModule.class,
            ContentShowModule.class,
            ContentCheckModule.class,
            ContentEventModule.class,
            ContentLoaderModule.class,
            ContentStateModule.class
    };

    public static <T extends ContentModule> T get(Class<T> type) {
        return ServiceLocator.get(type);
    }

    public static void init(Application application, SdkOptions options) {
        for (Class<?> type : MODULES) {
            Object module = ServiceLocator.get(type);
            // A lookup result that is not a ContentModule, null included, is skipped without
            // error.
            if (module instanceof ContentModule) {
                ((ContentModule) module).init(application, options);
            }
        }
    }
}
