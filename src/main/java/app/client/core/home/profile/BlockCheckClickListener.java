/*
 * Copies the check box state into the report screen's blockEnabled flag on every tap.
 * DoneClickListener reads that flag to decide between blocking and just leaving.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;

/**
 * Keeps the screen's block choice equal to its check box.
 */
public final class BlockCheckClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public BlockCheckClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.blockEnabled = activity.blockCheckBox.isChecked();
    }
}
