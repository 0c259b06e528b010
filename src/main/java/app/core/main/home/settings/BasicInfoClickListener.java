/*
 * Starts EditProfileActivity from the settings' basic info row. That editor's own listeners let
 * the user change the name, photos and profile answers.
 */
package app.core.main.home.settings;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

/**
 * Opens the profile editor from the settings' basic info row.
 */
public final class BasicInfoClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public BasicInfoClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
