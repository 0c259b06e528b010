/*
 * Checks the settings screen, the about screen, the web page screen and the blocked users list.
 * The tests cover which rows start which screens and how the current user's email and blocked
 * users shape the settings rows. They also cover which address and title a web page gets, and when
 * its progress bar and connection note show. Tests that depend on the account sign up first, since
 * these screens read the current user when they are set up.
 */
package com.brarovex.humsafar;

import static com.brarovex.humsafar.Fixtures.started;
import static com.brarovex.humsafar.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.brarovex.humsafar.home.nearby.ManualLocationActivity;
import com.brarovex.humsafar.home.payments.PaymentsActivity;
import com.brarovex.humsafar.home.profile.EditProfileActivity;
import com.brarovex.humsafar.home.settings.BlockedUsersActivity;
import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.brarovex.humsafar.home.settings.WebUrlsActivity;
import com.brarovex.humsafar.home.settings.about.AboutActivity;
import com.brarovex.humsafar.home.settings.about.AboutAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.client.core.data.model.AppUser;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void settingsShowsTheAccountAndOpensEachRow() {
        Fixtures.signUp("ana");
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);

        assertEquals("ana@example.com", text(settings.accountEmail));
        // With no blocked users, the row is disabled and its text is gray_24.
        assertFalse(settings.blockedUsers.isEnabled());
        assertEquals(settings.getColor(R.color.gray_24), settings.blockedUsersText.getCurrentTextColor());
        // started() takes the next started intent off the queue, so each check sees only the
        // screen started by the click just before it.
        settings.basicInfo.performClick();
        assertEquals(EditProfileActivity.class.getName(), started(settings));
        settings.account.performClick();
        assertEquals(PaymentsActivity.class.getName(), started(settings));
        settings.accountPreference.performClick();
        assertEquals(ManualLocationActivity.class.getName(), started(settings));
        settings.helpCenter.performClick();
        // Help center opens the web page screen and passes the page address in the WEB_URL_TYPE
        // extra.
        assertEquals("http://docs-site.example/help.html", shadowOf(settings).getNextStartedActivity().getStringExtra("WEB_URL_TYPE"));
        settings.about.performClick();
        assertEquals(AboutActivity.class.getName(), started(settings));
        // The toolbar's up button ends the screen through onSupportNavigateUp.
        settings.toolbar.upButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsHidesAnEmptyEmailAndEnablesBlockedUsersWhenThereAreSome() {
        AppUser user = Fixtures.signUp("ben");
        // An empty email must hide the email view rather than show a blank line.
        user.setEmail("");
        // One blocked user is enough to enable the row and turn its text black.
        user.addAllUnique("blockedUsers", Arrays.asList(Fixtures.otherUser("cal")));
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);

        assertEquals(View.GONE, settings.accountEmail.getVisibility());
        assertEquals(settings.getColor(R.color.black), settings.blockedUsersText.getCurrentTextColor());
        settings.blockedUsers.performClick();
        assertEquals(BlockedUsersActivity.class.getName(), started(settings));
    }

    /**
     * Builds the web page screen from the intent that the about screen started and returns the
     * toolbar title it shows.
     */
    private static String pageTitle(AboutActivity about) {
        Intent intent = shadowOf(about).getNextStartedActivity();
        return text(Robolectric.buildActivity(WebUrlsActivity.class, intent).setup().get().toolbar.titleView);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTermsPrivacyAndAboutApp() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);

        assertEquals("About Dating App", text(about.aboutApp));
        assertEquals("v1.0.11", text(about.appVersion));
        about.termsAndConditions.performClick();
        assertEquals("Terms and conditions", pageTitle(about));
        about.privacyPolicy.performClick();
        assertEquals("Privacy policy", pageTitle(about));
        about.aboutSettings.performClick();
        AboutAppActivity aboutApp = Robolectric.buildActivity(AboutAppActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // The about app screen adds the version code and the build type to the version name.
        assertEquals("v1.0.11 (10011) android_release", text(aboutApp.version));
    }

    @Test
    public void webPageLoadsItsAddressAndShowsProgressAndTheConnectionNote() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, WebUrlsActivity.class).putExtra("WEB_URL_TYPE", "http://docs-site.example/help.html");
        // Makes AsyncTask background work run at once on the calling thread, so idling the main
        // looper finishes the server check.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WebUrlsActivity page = Robolectric.buildActivity(WebUrlsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://docs-site.example/help.html", shadowOf(page.WebView_Privacy).getLastLoadedUrl());
        assertEquals("Help center", text(page.toolbar.titleView));
        // With the default connected network, the connection note stays hidden.
        assertEquals(View.GONE, page.serverCheck.getVisibility());
        // The bar shows while the page loads and turns INVISIBLE, not GONE, at 100.
        shadowOf(page.WebView_Privacy).getWebChromeClient().onProgressChanged(page.WebView_Privacy, 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        shadowOf(page.WebView_Privacy).getWebChromeClient().onProgressChanged(page.WebView_Privacy, 100);
        assertEquals(View.INVISIBLE, page.progressBar.getVisibility());

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        page = Robolectric.buildActivity(WebUrlsActivity.class, intent).setup().get();
        // Hidden first so that the assertion proves the task itself shows the note once no network
        // is active.
        page.serverCheck.setVisibility(View.GONE);
        page.serverCheck.new ServerCheckTask(null).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.serverCheck.getVisibility());
    }

    @Test
    public void blockedUsersListsEachBlockedUserByName() {
        Fixtures.signUp("dan");
        assertEquals(0, Robolectric.setupActivity(BlockedUsersActivity.class).recyclerView.getChildCount());

        AppUser named = Fixtures.otherUser("eve");
        named.put("name", "Eve Adams");
        // Signing up fay makes her the current user, so the list shows only the user she blocked.
        Fixtures.signUp("fay").addAllUnique("blockedUsers", Arrays.asList(named));
        View row = Robolectric.setupActivity(BlockedUsersActivity.class).recyclerView.getChildAt(0);
        // The "name" field is shown when it is set, here instead of the username eve.
        assertEquals("Eve Adams", text(row.findViewById(android.R.id.text1)));
    }
}
