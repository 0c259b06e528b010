/*
 * Selects the STOLEN_PHOTOS reason, which DoneClickListener stores as the reason field of a new
 * Report when Done is tapped.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;

/**
 * Reports the user for a fake profile with stolen photos.
 */
public final class FakeReportClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public FakeReportClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectReason("STOLEN_PHOTOS");
    }
}
