/*
 * Opens the text dialog for the height key with the flag set to true, unlike the name and about-me
 * rows, which pass false.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user enter their height in centimetres.
 */
public final class HeightClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public HeightClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showTextDialog(activity, "height", true);
    }
}
