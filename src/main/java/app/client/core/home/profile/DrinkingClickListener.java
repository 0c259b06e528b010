/*
 * Opens the answer dialog for the drinking key with the drinking code and text arrays.
 * AppUser.getDrinking returns the stored answer, or "" when unset.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick their answer about drinking.
 */
public final class DrinkingClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public DrinkingClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "drinking", R.array.drinking_codes, R.array.drinking_texts);
    }
}
