/*
 * Opens the answer dialog for the living key, offering the living code and text arrays as the
 * choices for whom the user lives with.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick whom they live with.
 */
public final class LivingClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public LivingClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "living", R.array.living_codes, R.array.living_texts);
    }
}
