/*
 * Hands ProfileFormatter.openActivityWithExtra the WebUrlsActivity class, the WEB_URL_TYPE key and
 * the privacy policy page address, the same route the help and terms rows use.
 */
package app.core.main.home.settings.about;

import android.view.View;

import com.brarovex.humsafar.home.settings.WebUrlsActivity;
import com.brarovex.humsafar.home.settings.about.AboutActivity;

import app.utils.ProfileFormatter;

/**
 * Opens the privacy policy page from the about screen.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public PrivacyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.openActivityWithExtra(activity, WebUrlsActivity.class, "WEB_URL_TYPE", "http://docs-site.example/privacy.html");
    }
}
