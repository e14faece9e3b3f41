// Stand-in for AndroidAutoSize (JessYanCoding), which no registry serves; a plain replacement.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    /** design_width_in_dp from the manifest meta-data; -1 = not read yet, 0 = not set. */
    private static float designWidthInDp = -1;

    private AutoSizeCompat() {
    }

    /** Sets the density so that the screen width equals the design width (manifest meta-data design_width_in_dp). */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (designWidthInDp < 0) {
            designWidthInDp = readDesignWidth();
        }
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.widthPixels / designWidthInDp;
        dm.density = density;
        dm.scaledDensity = density * (system.scaledDensity / system.density);
        dm.densityDpi = (int) (density * 160);
    }

    private static float readDesignWidth() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) {
                return -1;
            }
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? 0 : meta.getInt("design_width_in_dp", 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
