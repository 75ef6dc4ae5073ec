package unnamed;

import android.app.Application;
import com.talratra.guang.content.base.module.ContentEmptyModule;

public class ModuleRegistry {

    public static Object get(Class<ContentEmptyModule> arg0) { return null; }
    public static void init(Application arg0, SdkOptions arg1) { }
}
