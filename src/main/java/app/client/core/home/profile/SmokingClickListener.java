/*
 * Opens the answer dialog for the smoking key with the smoking code and text arrays.
 * AppUser.getSmoking returns the stored answer, or "" when unset.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick their answer about smoking.
 */
public final class SmokingClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public SmokingClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "smoking", R.array.smoking_codes, R.array.smoking_texts);
    }
}
