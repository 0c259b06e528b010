// Stand-in for androidx.appcompat's ActionBar (Google's Maven repository is not reachable here),
// keeping the short method names the app calls.
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Action bar over a Toolbar: its title, its up button and its elevation.
 */
public class ActionBar {
    private final Toolbar toolbar;

    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Sets the title. */
    public void p(CharSequence title) {
        toolbar.titleView.setText(title);
    }

    /** Shows or hides the up button. */
    public void m(boolean showUp) {
        toolbar.upButton.setVisibility(showUp ? View.VISIBLE : View.GONE);
    }

    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }
}
