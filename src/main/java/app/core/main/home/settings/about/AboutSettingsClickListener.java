/*
 * Starts AboutAppActivity from the about screen. It is the about screen's one row that opens a
 * native screen rather than a web page.
 */
package app.core.main.home.settings.about;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.settings.about.AboutActivity;
import com.brarovex.humsafar.home.settings.about.AboutAppActivity;

/**
 * Opens the about-app screen from the about screen.
 */
public final class AboutSettingsClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutSettingsClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, AboutAppActivity.class));
    }
}
