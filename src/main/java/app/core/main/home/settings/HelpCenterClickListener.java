/*
 * Hands ProfileFormatter.openActivityWithExtra the WebUrlsActivity class, the WEB_URL_TYPE key and
 * the help page address as that key's value, so the web screen receives the page to show.
 */
package app.core.main.home.settings;

import android.view.View;

import com.brarovex.humsafar.home.settings.WebUrlsActivity;
import com.brarovex.humsafar.home.settings.SettingsActivity;

import app.utils.ProfileFormatter;

/**
 * Opens the help center page from the settings.
 */
public final class HelpCenterClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public HelpCenterClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.openActivityWithExtra(activity, WebUrlsActivity.class, "WEB_URL_TYPE", "http://docs-site.example/help.html");
    }
}
