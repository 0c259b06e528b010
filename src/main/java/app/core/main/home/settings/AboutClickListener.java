/*
 * Starts AboutActivity on top of the settings screen when the about row is tapped. The about
 * screen then offers the about-app, privacy and terms rows.
 */
package app.core.main.home.settings;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.brarovex.humsafar.home.settings.about.AboutActivity;

/**
 * Opens the about screen from the settings.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AboutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
