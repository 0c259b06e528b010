/*
 * Opens ProfileFormatter's text dialog for the user's aboutMe key with the flag false, where the
 * height row passes true.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user write about themselves.
 */
public final class AboutMeClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public AboutMeClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showTextDialog(activity, "aboutMe", false);
    }
}
