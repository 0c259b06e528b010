// Stand-in for androidx.appcompat's ActionBar (Google's Maven repository is not reachable here).
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Action bar over a Toolbar: its title, its up button and its elevation.
 */
public class ActionBar {
    private final Toolbar toolbar;

    /**
     * Unlike appcompat's abstract ActionBar, this stub simply wraps a Toolbar.
     */
    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setTitle(CharSequence title) {
        toolbar.titleView.setText(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        toolbar.upButton.setVisibility(showUp ? View.VISIBLE : View.GONE);
    }

    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }
}
