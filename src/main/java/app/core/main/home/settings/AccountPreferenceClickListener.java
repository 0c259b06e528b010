/*
 * Starts ManualLocationActivity from the settings, the same screen the profile editor's location
 * row opens. A fetched place is saved to the current user there.
 */
package app.core.main.home.settings;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.brarovex.humsafar.home.nearby.ManualLocationActivity;

/**
 * Opens the manual location screen from the settings' account preference row.
 */
public final class AccountPreferenceClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AccountPreferenceClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ManualLocationActivity.class));
    }
}
