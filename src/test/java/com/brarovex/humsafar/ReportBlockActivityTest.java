/*
 * Checks the report and block screen opened for another user. Its reason options act as one radio
 * group that starts on "don't report", and the block box starts ticked. Done saves a Report with
 * the chosen reason, blocks the user unless the box was unticked, and closes the screen. Reports
 * are found by scanning all Report objects for the current user as reporter.
 */
package com.brarovex.humsafar;

import static com.brarovex.humsafar.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;
import com.brarovex.humsafar.home.settings.BlockedUsersActivity;
import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.client.core.data.model.AppUser;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportBlockActivityTest {

    private static ReportBlockActivity open(AppUser other) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportBlockActivity.class).putExtra("userObject", other);
        return Robolectric.buildActivity(ReportBlockActivity.class, intent).setup().get();
    }

    /**
     * Matches the reporter by identity, so only reports holding this same AppUser instance count.
     */
    private static List<ParseObject> reportsOf(AppUser user) {
        List<ParseObject> reports = new ArrayList<>();
        for (ParseObject report : ParseQuery.getQuery("Report").find()) {
            if (report.get("reporter") == user) {
                reports.add(report);
            }
        }
        return reports;
    }

    @Test
    public void doneWithoutReasonOrBlockOnlyCloses() {
        AppUser user = Fixtures.signUp("pam");
        ReportBlockActivity screen = open(Fixtures.otherUser("quin"));
        assertTrue(screen.dontReportOption.isChecked());
        assertTrue(screen.blockCheckBox.isChecked());

        // Unticking block while "don't report" is still chosen leaves Done nothing to save.
        screen.blockCheckBox.performClick();
        screen.doneButton.performClick();
        assertTrue(reportsOf(user).isEmpty());
        assertTrue(user.getBlockedUsers().isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneWithReasonAndBlockReportsAndBlocksOnce() {
        AppUser user = Fixtures.signUp("rae");
        AppUser other = Fixtures.otherUser("sid");
        ReportBlockActivity screen = open(other);

        screen.fakeReportOption.performClick();
        // Choosing spam clears the other reasons, including the default one.
        screen.spamOption.performClick();
        assertTrue(screen.spamOption.isChecked());
        assertFalse(screen.fakeReportOption.isChecked());
        assertFalse(screen.dontReportOption.isChecked());
        screen.doneButton.performClick();
        assertEquals("User blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // A second report on the same user, with block again ticked by default.
        screen = open(other);
        screen.scamOption.performClick();
        screen.doneButton.performClick();

        List<ParseObject> reports = reportsOf(user);
        // There are two reports, one per Done, but the blocked list holds the user only once,
        // although both visits blocked them.
        assertEquals(2, reports.size());
        assertEquals(other, reports.get(0).get("reported"));
        assertEquals("SPAM", reports.get(0).get("reason"));
        assertEquals(1, user.getBlockedUsers().size());
        assertTrue(Robolectric.setupActivity(SettingsActivity.class).blockedUsers.isEnabled());
        TextView row = Robolectric.setupActivity(BlockedUsersActivity.class).recyclerView.getChildAt(0).findViewById(android.R.id.text1);
        // With no "name" set, the row shows the username.
        assertEquals("sid", text(row));
    }
}
