/*
 * Starts ManualLocationActivity from the profile editor. When a place is fetched there,
 * PlaceFetchSuccessListener saves it to the current user and finishes that screen, which returns
 * here.
 */
package app.client.core.home.profile;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.nearby.ManualLocationActivity;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

/**
 * Opens the manual location screen from the profile's location row.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public LocationClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ManualLocationActivity.class));
    }
}
