/*
 * Opens the text dialog for the name key and, once that dialog is dismissed, rebuilds the editor's
 * basic info line from the same user object.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.client.core.data.model.AppUser;
import app.utils.ProfileFormatter;

/**
 * Lets the user change their name, then redraws the basic info line that the name heads.
 */
public final class BasicInfoClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public BasicInfoClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUser user = activity.user;
        // This runs on every dismissal, even if the name was left unchanged. It writes name, age
        // and gender, or only name and gender when no birth date is set, because the age is
        // computed from that date.
        ProfileFormatter.showTextDialog(activity, "name", false).setOnDismissListener(dialog -> activity.basicInfoView.setText(user.getBirthDate() != null
                ? String.format("%s, %s, %s", user.getDisplayName(), ProfileFormatter.getAge(user.getBirthDate()), ProfileFormatter.getGender(user))
                : String.format("%s, %s", user.getDisplayName(), ProfileFormatter.getGender(user))));
    }
}
