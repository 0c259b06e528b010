/*
 * Opens the answer dialog for the relationship key, passing the relationship code array and the
 * relationship text array as the choices offered.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick their relationship status.
 */
public final class RelationshipClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public RelationshipClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "relationship", R.array.relationship_codes, R.array.relationship_texts);
    }
}
