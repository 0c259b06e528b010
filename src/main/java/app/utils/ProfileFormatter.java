/*
 * Keeps static helpers and state for the screens: one tracked progress dialog, profile texts that
 * map stored codes through parallel code and text arrays, and edit dialogs that write to the
 * screen's user and redraw its fields. It also lists photo sources and turns a chosen Uri into an
 * uploadable ParseFile. Resource lookups go through Application.getInstance, so the application
 * must have been created first.
 */
package app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.app.Application;
import com.brarovex.humsafar.home.profile.EditProfileActivity;
import com.parse.ParseFile;

import app.client.core.data.model.AppUser;
import app.model.items.PhotoOption;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: profile texts, the profile edit dialogs, the progress
 * dialog, photo options and screen starts.
 */
public class ProfileFormatter {

    /** Highest list position that has faded in so far. */
    public static int lastAnimatedPosition = -1;

    /**
     * The one dialog hideProgressDialog can close; showing another replaces this reference.
     */
    public static ProgressDialog progressDialog;

    // Up to 32 random letters and digits.
    public static String randomString(int length) {
        // A UUID string has 36 characters, 4 of them hyphens, which leaves 32 hexadecimal digits;
        // a length above 32 makes substring throw.
        return UUID.randomUUID().toString().replace("-", "").substring(0, length);
    }

    public static void showProgressDialog(Activity activity, boolean cancelable) {
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.please_wait), true, cancelable);
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second call do nothing.
            progressDialog = null;
        }
    }

    public static void openActivityWithExtra(Activity activity, Class<?> activityClass, String key, String value) {
        activity.startActivity(new Intent(activity, activityClass).putExtra(key, value));
    }

    // Whole years, one less until this year's birthday has come.
    public static int getAge(Date birthDate) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Example: born on day 15 of a month, today day 10 of the same month 30 years later: 30,
        // then equal months and 10 < 15 give 29; on day 15 it stays 30.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static String getGender(AppUser user) {
        return answer(user, "gender", R.array.gender_codes, R.array.gender_texts);
    }

    public static String getLocation(AppUser user) {
        String location = user.getString("location");
        // Null and empty both give the no-answer text.
        return location == null || location.isEmpty() ? Application.getInstance().getString(R.string.profile_no_answer) : location;
    }

    public static String getRelationship(AppUser user) {
        return answer(user, "relationship", R.array.relationship_codes, R.array.relationship_texts);
    }

    public static String getSexuality(AppUser user) {
        return answer(user, "sexuality", R.array.sexuality_codes, R.array.sexuality_texts);
    }

    public static String getHeight(AppUser user) {
        int height = user.getInt("height");
        // Zero or below means no answer, so 175 shows as "175 cm".
        return height > 0 ? height + " cm" : Application.getInstance().getString(R.string.profile_no_answer);
    }

    public static String getBodyType(AppUser user) {
        return answer(user, "bodyType", R.array.body_codes, R.array.body_texts);
    }

    public static String getLiving(AppUser user) {
        return answer(user, "living", R.array.living_codes, R.array.living_texts);
    }

    // The text of the stored code, or the no-answer text for an unset or unknown one.
    private static String answer(AppUser user, String key, int codesRes, int textsRes) {
        // Both arrays must line up by index, and the texts array must be at least as long.
        // Example: codes {"A","B"} with "B" stored give index 1 and texts[1]. An unset or unknown
        // code gives -1.
        int index = Arrays.asList(Application.getInstance().getResources().getStringArray(codesRes)).indexOf(user.getString(key));
        return index < 0 ? Application.getInstance().getString(R.string.profile_no_answer)
                : Application.getInstance().getResources().getStringArray(textsRes)[index];
    }

    public static void notifyUserBlocked(Activity activity) {
        Toast.makeText(activity, R.string.user_blocked, Toast.LENGTH_SHORT).show();
    }

    // Lists the texts of an answer set and saves the code of the picked one under the key.
    public static void showAnswerDialog(EditProfileActivity activity, String key, int codesRes, int textsRes) {
        String[] codes = activity.getResources().getStringArray(codesRes);
        // which is the tapped row of the texts list, so codes[which] is its code under the same
        // parallel-array rule.
        new AlertDialog.Builder(activity)
                .setItems(textsRes, (dialog, which) -> saveProfileValue(activity, key, codes[which]))
                .show();
    }

    // Asks for a text and saves it under the key; a number field saves a number, and nothing when left empty.
    public static AlertDialog showTextDialog(EditProfileActivity activity, String key, boolean numbersOnly) {
        EditText input = new EditText(activity);
        input.setInputType(numbersOnly ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        // Pre-fills the current value, numbers included, as text.
        if (activity.user.get(key) != null) {
            input.setText(String.valueOf(activity.user.get(key)));
        }
        return new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // A text field saves even an empty string; a number field saves an Integer,
                    // and an empty one leaves the stored value untouched.
                    if (!numbersOnly) {
                        saveProfileValue(activity, key, text);
                    } else if (!text.isEmpty()) {
                        saveProfileValue(activity, key, Integer.valueOf(text));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void saveProfileValue(EditProfileActivity activity, String key, Object value) {
        // The value is set locally and saved in the background, then the fields are redrawn at
        // once from the local object without waiting for the save.
        activity.user.put(key, value);
        activity.user.saveEventually();
        activity.bindProfileFields();
    }

    // The camera and gallery options, then the .jpg files in external storage, newest first.
    public static ArrayList<PhotoOption> listPhotoOptions() {
        ArrayList<PhotoOption> options = new ArrayList<>();
        // These two fixed entries always take positions 0 and 1, which the picker tiles bind to
        // camera and gallery.
        options.add(new PhotoOption("camera"));
        options.add(new PhotoOption("gallery"));
        // Only the top level of external storage is scanned, for names ending in .jpg in any
        // letter case; listFiles gives null when the folder cannot be listed, which leaves just
        // the two fixed options.
        File[] photos = Environment.getExternalStorageDirectory().listFiles((folder, name) -> name.toLowerCase(Locale.ROOT).endsWith(".jpg"));
        if (photos != null) {
            // Sorted by modification time, newest first: a file changed at 200 comes before one
            // changed at 100.
            Arrays.sort(photos, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
            for (File photo : photos) {
                options.add(new PhotoOption(photo.getPath()));
            }
        }
        return options;
    }

    // The photo behind a file: or content: Uri, as a file under a random .jpg name.
    public static ParseFile readPhoto(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; a read of 0 bytes writes nothing and the
            // loop goes on.
            for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            // The name always ends in .jpg, whatever the source format; try-with-resources closes
            // the stream even when reading throws.
            return new ParseFile(randomString(10) + ".jpg", out.toByteArray());
        }
    }
}
