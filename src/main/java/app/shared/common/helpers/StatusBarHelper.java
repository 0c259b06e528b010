/*
 * Paints the status bar with a colour resource and, from API 23 on, turns its icons dark; the
 * screens call both for their white bars.
 */
package app.shared.common.helpers;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    // Dark status bar icons, for a light status bar colour.
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The flag is OR-ed into the current flags so other system UI settings stay set; below
            // API 23 nothing changes.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
