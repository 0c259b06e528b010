/*
 * Checks the photo picker, whose first strip holds a camera tile, a gallery tile and then photo
 * tiles. A photo picked from the gallery, taken by the camera or tapped as a tile is added to the
 * current user's photos. The gallery and camera paths are driven by feeding results back to the
 * activity. Each stored photo is recognised by its bytes, which Fixtures.photo sets to the file
 * name.
 */
package com.brarovex.humsafar;

import static com.brarovex.humsafar.Fixtures.content;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;

import com.brarovex.humsafar.home.profile.EditProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.client.core.data.model.AppUser;
import app.screens.photos.PhotoPickerActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    private static ViewGroup tiles(Activity picker) {
        return (ViewGroup) picker.findViewById(android.R.id.content);
    }

    @Test
    public void pickedAndTakenPhotosAreAddedToTheProfile() throws Exception {
        AppUser user = Fixtures.signUp("ned");
        File picked = Fixtures.photo("picked.jpg");
        Activity picker = Robolectric.setupActivity(PhotoPickerActivity.class);
        ViewGroup strip = (ViewGroup) tiles(picker).getChildAt(0);
        // 3 here: the camera tile at 0, the gallery tile at 1 and the tile of picked.jpg at 2.
        assertEquals(3, strip.getChildCount());

        strip.getChildAt(1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(1001, gallery.requestCode);
        assertArrayEquals(new String[]{"image/jpeg", "image/png"}, gallery.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // Answers request 1001 as a gallery would, with a file: Uri of picked.jpg; the picker then
        // saves the photo and finishes.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("picked.jpg", content(user.getPhotos().get(0)));
        assertTrue(picker.isFinishing());
        assertEquals(1, Robolectric.setupActivity(EditProfileActivity.class).photoRecycler.getChildCount());

        // A new picker is needed because the first one finished; its tile 0 is the camera.
        picker = Robolectric.setupActivity(PhotoPickerActivity.class);
        ((ViewGroup) tiles(picker).getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(1002, camera.requestCode);
        // "output" is the extra in which the picker put the content Uri for the camera to write
        // into.
        Fixtures.cameraWrites(picker, camera.intent.getParcelableExtra("output"), "taken");
        // The camera returns no data, so the photo can only come from the file behind that Uri; it
        // is appended after the gallery photo, at index 1.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals("taken", content(user.getPhotos().get(1)));
    }

    @Test
    public void tappingAPhotoTileTogglesItInTheProfile() throws Exception {
        AppUser user = Fixtures.signUp("oli");
        Fixtures.photo("tile.jpg");
        Activity picker = Robolectric.setupActivity(PhotoPickerActivity.class);
        ViewGroup tile = (ViewGroup) ((ViewGroup) tiles(picker).getChildAt(0)).getChildAt(2);

        // One tap adds the photo and marks the tile with yellow_50; a second tap removes the
        // photo, and the picker stays open throughout.
        tile.performClick();
        assertEquals(1, user.getPhotos().size());
        assertEquals("tile.jpg", content(user.getPhotos().get(0)));
        assertEquals(picker.getColor(R.color.yellow_50), ((ColorDrawable) tile.getBackground()).getColor());
        tile.performClick();
        assertEquals(0, user.getPhotos().size());
        assertFalse(picker.isFinishing());
    }
}
