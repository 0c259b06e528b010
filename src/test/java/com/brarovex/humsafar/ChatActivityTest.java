/*
 * Robolectric tests of the chat screen. Each signs a user up and opens the chat with another user
 * through the userObject extra. It then picks a photo by tapping the strip, answering a camera or
 * gallery result, or calling onPhotoChosen directly, and checks the saved Message objects and the
 * rows of the sent list.
 */
package com.brarovex.humsafar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brarovex.humsafar.home.connections.ChatActivity;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.client.core.data.model.AppUser;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * setup() drives the activity through create, start and resume, so the views are laid out
     * before their children are counted.
     */
    private static ChatActivity open(AppUser other) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userObject", other);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    // The photos of the messages sent to this receiver, in order.
    private static List<String> sentTo(AppUser receiver) throws Exception {
        List<String> photos = new ArrayList<>();
        for (ParseObject message : ParseQuery.getQuery("Message").find()) {
            // Compares by identity, so only messages holding this very receiver object count; each
            // must also name the current user as sender.
            if (message.get("receiver") == receiver) {
                assertEquals(AppUser.getCurrentUser(), message.get("sender"));
                photos.add(Fixtures.content((ParseFile) message.get("photo")));
            }
        }
        return photos;
    }

    @Test
    public void tappedPhotoIsSentAndShown() throws Exception {
        Fixtures.signUp("tom");
        AppUser other = Fixtures.otherUser("uma");
        Fixtures.photo("beach.jpg");
        ChatActivity chat = open(other);
        // Camera, gallery and the one photo written before opening; the photo must exist before
        // onCreate builds the strip.
        assertEquals(3, chat.photoStripView.getChildCount());

        chat.photoStripView.getChildAt(2).performClick();
        assertEquals(List.of("beach.jpg"), sentTo(other));
        assertEquals(1, chat.sentPhotosView.getChildCount());
        // A non-null animation shows the new row was animated in.
        assertNotNull(chat.sentPhotosView.getChildAt(0).getAnimation());
    }

    @Test
    public void cameraAndGalleryResultsAreSent() throws Exception {
        Fixtures.signUp("vic");
        AppUser other = Fixtures.otherUser("wes");
        ChatActivity chat = open(other);

        chat.photoStripView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        // The code ChatActivity treats as the camera; the fixture then writes "shot" to the output
        // Uri of the camera intent before the result arrives.
        assertEquals(64, camera.requestCode);
        Fixtures.cameraWrites(chat, camera.intent.getParcelableExtra("output"), "shot");
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        chat.photoStripView.getChildAt(1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(1003, gallery.requestCode);
        // The gallery request must accept both JPEG and PNG.
        assertArrayEquals(new String[]{"image/jpeg", "image/png"}, gallery.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // The result carries a file: Uri, which ChatActivity parses as a Uri because it passes
        // false for isFilePath.
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Fixtures.photo("picked.jpg"))));

        assertEquals(List.of("shot", "picked.jpg"), sentTo(other));
        assertEquals(2, chat.sentPhotosView.getChildCount());
    }

    @Test
    public void unreadablePhotoShowsAnErrorAndSendsNothing() throws Exception {
        Fixtures.signUp("xan");
        AppUser other = Fixtures.otherUser("yul");
        ChatActivity chat = open(other);

        // A missing file makes readPhoto throw IOException, so the error toast shows and nothing
        // is saved or listed.
        chat.onPhotoChosen(true, "/no/such/photo.jpg");
        assertEquals("This photo could not be read", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), sentTo(other));
        assertEquals(0, chat.sentPhotosView.getChildCount());
    }
}
