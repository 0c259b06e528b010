/*
 * Starts BlockedUsersActivity from the settings. Its list is shown through BlockedUsersAdapter,
 * one display name per blocked user.
 */
package app.core.main.home.settings;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.brarovex.humsafar.home.settings.BlockedUsersActivity;

/**
 * Opens the list of blocked users from the settings.
 */
public final class BlockedUsersClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public BlockedUsersClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, BlockedUsersActivity.class));
    }
}
