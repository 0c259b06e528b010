/*
 * Robolectric tests of the profile edit screen and ProfileFormatter: how stored codes read as
 * texts, that the answer and text dialogs write back to the signed-in user and redraw, which rows
 * start which screens, and how age is counted. Each test sets the user's fields before setting up
 * the activity, because a screen built after a change is needed to show it.
 */
package com.brarovex.humsafar;

import static com.brarovex.humsafar.Fixtures.started;
import static com.brarovex.humsafar.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;

import com.brarovex.humsafar.home.nearby.ManualLocationActivity;
import com.brarovex.humsafar.home.profile.EditProfileActivity;
import com.parse.ParseFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.client.core.data.model.AppUser;
import app.screens.photos.PhotoPickerActivity;
import app.utils.ProfileFormatter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void screenShowsTheProfileTexts() {
        AppUser user = Fixtures.signUp("hal");
        Calendar birth = Calendar.getInstance();
        // The birth date is 30 years ago plus one day, so the birthday is tomorrow and getAge
        // gives 29.
        birth.add(Calendar.YEAR, -30);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        user.put("name", "Hal");
        user.put("birthDate", birth.getTime());
        user.put("gender", "M");
        user.put("location", "Lahore, Punjab, Pakistan");
        user.put("whatIWant", "SS");
        user.put("relationship", "TA");
        user.put("height", 175);
        user.put("smoking", "HS");
        user.put("profile_language", "Urdu");
        // Two photos with profilePhotoIndex 1, so the second tile should carry the marked
        // yellow_50 background.
        user.put("photos", Arrays.asList(new ParseFile("a.jpg", new byte[1]), new ParseFile("b.jpg", new byte[1])));
        user.put("profilePhotoIndex", 1);
        EditProfileActivity screen = Robolectric.setupActivity(EditProfileActivity.class);

        assertEquals("Hal, 29, Male", text(screen.basicInfoView));
        assertEquals("Lahore, Punjab, Pakistan", text(screen.locationView));
        assertEquals("Something serious", text(screen.whatIWantView));
        assertEquals("Taken", text(screen.relationshipView));
        assertEquals("175 cm", text(screen.heightView));
        assertEquals("Hate it", text(screen.smokingView));
        // Drinking was never set, so it reads as the no-answer text.
        assertEquals("No answer", text(screen.drinkingView));
        assertEquals("Urdu", text(screen.languageView));
        assertEquals("Tell others about yourself", text(screen.aboutMeView));
        assertEquals(2, screen.photoRecycler.getChildCount());
        assertEquals(screen.getColor(R.color.yellow_50), ((ColorDrawable) screen.photoRecycler.getChildAt(1).getBackground()).getColor());

        // For the second screen, a missing birth date drops the age from the header, and unknown
        // codes are expected to read differently for whatIWant and for relationship.
        user.put("birthDate", null);
        user.put("gender", "F");
        user.put("whatIWant", "XX");
        user.put("relationship", "XX");
        screen = Robolectric.setupActivity(EditProfileActivity.class);
        assertEquals("Hal, Female", text(screen.basicInfoView));
        assertEquals("Let's see what happens", text(screen.whatIWantView));
        assertEquals("No answer", text(screen.relationshipView));
    }

    @Test
    public void answerDialogSavesThePickedCode() {
        AppUser user = Fixtures.signUp("ida");
        EditProfileActivity screen = Robolectric.setupActivity(EditProfileActivity.class);

        // Third item of the living list; the stored value is the code at that index, not the text.
        screen.livingLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("RO", user.getString("living"));
        assertEquals("With roommates", text(screen.livingView));
        screen.drinkingLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Don't drink", text(screen.drinkingView));
    }

    /**
     * Types into the dialog's only view, presses OK and idles the main looper so the save and
     * redraw have run before the asserts.
     */
    private static void type(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textDialogsSaveTheTypedValue() {
        AppUser user = Fixtures.signUp("jon");
        user.put("gender", "M");
        EditProfileActivity screen = Robolectric.setupActivity(EditProfileActivity.class);

        screen.heightLayout.performClick();
        // An empty number field saves nothing, so height stays unset.
        type("");
        assertNull(user.get("height"));
        screen.heightLayout.performClick();
        // Stored as an int, and shown through getHeight as "182 cm".
        type("182");
        assertEquals(182, user.getInt("height"));
        assertEquals("182 cm", text(screen.heightView));
        screen.basicInfoLayout.performClick();
        // Changing the name keeps the gender part of the header.
        type("Jonas");
        assertEquals("Jonas, Male", text(screen.basicInfoView));
    }

    @Test
    public void rowsOpenLocationPhotoPickerAndPreview() {
        AppUser user = Fixtures.signUp("kim");
        EditProfileActivity screen = Robolectric.setupActivity(EditProfileActivity.class);

        screen.locationLayout.performClick();
        assertEquals(ManualLocationActivity.class.getName(), started(screen));
        screen.addPhotoButton.performClick();
        assertEquals(PhotoPickerActivity.class.getName(), started(screen));
        screen.previewImage.performClick();
        // With no photos the preview opens no dialog; once a photo exists it does.
        assertNull(ShadowDialog.getLatestDialog());
        user.put("photos", Arrays.asList(new ParseFile("c.jpg", new byte[1])));
        screen.previewImage.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ageCountsWholeYears() {
        Calendar today = Calendar.getInstance();
        // The birthday is today, with the same month and day, so nothing is subtracted and the age
        // is exactly 20.
        assertEquals(20, ProfileFormatter.getAge(new GregorianCalendar(today.get(Calendar.YEAR) - 20,
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).getTime()));
    }
}
