/*
 * Builds the shared data for the Robolectric tests and for LaunchApp: backend users, photo files
 * whose bytes are their own names, and a camera-style write through a content Uri. It also reads
 * back saved files, view texts and the last started screen. Screens that read the current user
 * need signUp to run before they are set up, and a photo file must exist before the picker screen
 * is opened.
 */
package com.brarovex.humsafar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.parse.ParseFile;

import app.client.core.data.model.AppUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Users and photos for the tests and for LaunchApp.
 */
public class Fixtures {

    /** Signs up a user with this name, who becomes the current user. */
    public static AppUser signUp(String name) {
        AppUser user = new AppUser();
        user.setUsername(name);
        user.setPassword(name);
        user.setEmail(name + "@example.com");
        // The user signed up last is the current one, so a second signUp in the same test replaces
        // the first.
        user.signUp();
        return user;
    }

    /** A user saved on the backend who is not signed in. */
    public static AppUser otherUser(String name) {
        AppUser user = new AppUser();
        user.setUsername(name);
        user.saveEventually();
        return user;
    }

    /** A .jpg file in external storage. */
    public static File photo(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds its own name as bytes, so content() on the saved copy returns that
            // name, e.g. "picked.jpg".
            out.write(name.getBytes());
        }
        return file;
    }

    /** Writes as a camera app does, through the content Uri that it was granted (never a file: Uri). */
    public static void cameraWrites(Context context, Uri uri, String text) throws IOException {
        // Fails the test at once if the screen handed out a file: Uri instead of a content one.
        assertEquals("content", uri.getScheme());
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(text.getBytes());
        }
    }

    /** What a saved file holds. */
    public static String content(ParseFile file) throws IOException {
        // Reads the local file named by the path part of the saved file's URL, so it works only
        // while that URL points at a file on disk.
        return new String(Files.readAllBytes(Paths.get(Uri.parse(file.getUrl()).getPath())));
    }

    /** The text of a TextView. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The class name of the screen that the activity started last. */
    public static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
