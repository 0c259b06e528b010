/*
 * Selects no_report, which makes DoneClickListener skip creating a Report, so Done then only
 * blocks or closes.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;

/**
 * Chooses to block without reporting.
 */
public final class DontReportClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public DontReportClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectReason("no_report");
    }
}
