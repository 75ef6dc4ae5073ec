// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served in this version/package): applies the global design width to a Resources (for resources that escape the activity's adaptation).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.apply(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }
}
