// Stand-in for androidx.appcompat's AppCompatActivity (Google's Maven repository is not reachable here):
// a plain Activity whose Toolbar serves as the action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Activity with a support action bar drawn by a Toolbar of its layout.
 */
public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = new ActionBar(toolbar);
        toolbar.upButton.setOnClickListener(view -> onSupportNavigateUp());
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    public boolean onSupportNavigateUp() {
        // Always finishes; appcompat goes to a declared parent activity or returns false.
        finish();
        return true;
    }
}
