/*
 * Checks the manual location screen. Typing into its search field fills a list of matching places.
 * Tapping one shows a dialog while the place is fetched, saves its name and coordinates on the
 * current user and closes the screen. A place that cannot be found leaves the screen open and
 * shows a toast.
 */
package com.brarovex.humsafar;

import static com.brarovex.humsafar.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarovex.humsafar.home.nearby.ManualLocationActivity;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.client.core.data.model.AppUser;
import app.model.items.PlaceRequestData;
import app.ui.home.PlaceFetchClickListener;

@RunWith(RobolectricTestRunner.class)
public class ManualLocationActivityTest {

    private static String row(ManualLocationActivity screen, int position) {
        return text(screen.placesView.getChildAt(position).findViewById(android.R.id.text1));
    }

    @Test
    public void tappedSuggestionBecomesTheUsersLocation() {
        AppUser user = Fixtures.signUp("lea");
        ManualLocationActivity screen = Robolectric.setupActivity(ManualLocationActivity.class);

        screen.searchView.setText("DEL");
        // Lets queued main-thread work run so the results list is filled before its rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.placesView.getChildCount());
        assertEquals("New Delhi, Delhi, India", row(screen, 0));
        // "on" matches both London and Toronto, and the list is replaced rather than added to, so
        // it holds 2 rows, with Toronto at 1.
        screen.searchView.setText("on");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.placesView.getChildCount());
        assertEquals("London, United Kingdom", row(screen, 0));

        screen.placesView.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog stays up until the fetch finishes on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Toronto, Ontario, Canada", user.getString("location"));
        assertEquals(43.6532, (Double) user.get("latitude"), 1e-9);
        assertEquals(-79.3832, (Double) user.get("longitude"), 1e-9);
        assertTrue(screen.isFinishing());
        // A freshly opened profile editor shows the saved location, so it reads the location from
        // the user.
        assertEquals("Toronto, Ontario, Canada", text(Robolectric.setupActivity(EditProfileActivity.class).locationView));
    }

    @Test
    public void unknownPlaceKeepsTheScreenOpen() {
        Fixtures.signUp("max");
        ManualLocationActivity screen = Robolectric.setupActivity(ManualLocationActivity.class);

        // Drives the click handler directly with a place id that the data does not hold, instead
        // of going through a list row.
        new PlaceFetchClickListener(screen.adapter, new PlaceRequestData("gone", "Atlantis")).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This place could not be found", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
