/*
 * Wraps colour lookup, inflation and text setting for the adapters.
 */
package common.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovex.humsafar.app.Application;

/**
 * Small view helpers shared by the adapters.
 */
public class ViewHelpers {

    public static int color(int colorRes) {
        // Resolves through the application, so Application.onCreate must have run.
        return Application.getInstance().getResources().getColor(colorRes);
    }

    // Inflates with the context of the given view.
    public static View inflate(View parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // parent only supplies the context; root and attachToRoot decide the layout parameters and
        // attachment.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static void setTextResource(int stringRes, TextView view) {
        view.setText(stringRes);
    }
}
