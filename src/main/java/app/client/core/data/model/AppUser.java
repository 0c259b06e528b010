/*
 * Wraps the Parse user so screens read profile values through typed getters. Unset text keys come
 * back as "", and unset photo and blocked lists come back as empty lists, so callers need no null
 * checks. The birth date and the email getter inherited from ParseUser can still be null.
 */
package app.client.core.data.model;

import com.parse.ParseFile;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's user, reading its profile values from the keys of the user object.
 */
public class AppUser extends ParseUser {

    // Callers switch on these answers, so an unset one reads as "".
    private String text(String key) {
        // getString runs twice: the first call only tests for null, and the second returns the
        // stored value.
        return getString(key) == null ? "" : getString(key);
    }

    public String getDisplayName() {
        // Falls back to the login username when name is unset or empty, so a user who never set a
        // name shows their username.
        return text("name").isEmpty() ? getUsername() : text("name");
    }

    /**
     * May be null; the profile editor's basic info line leaves the age out in that case.
     */
    public Date getBirthDate() {
        return getDate("birthDate");
    }

    public String getWhatIWant() {
        return text("whatIWant");
    }

    public String getAboutMe() {
        return text("aboutMe");
    }

    public String getChildren() {
        return text("children");
    }

    public String getSmoking() {
        return text("smoking");
    }

    public String getDrinking() {
        return text("drinking");
    }

    public List<ParseFile> getPhotos() {
        // The empty list is new and not stored, so adding to it leaves the user's photos
        // unchanged.
        return getList("photos") == null ? new ArrayList<>() : getList("photos");
    }

    public int getProfilePhotoIndex() {
        // Parse's getInt yields 0 for an unset key, so without this key the first photo counts as
        // the profile photo.
        return getInt("profilePhotoIndex");
    }

    public List<AppUser> getBlockedUsers() {
        return getList("blockedUsers") == null ? new ArrayList<>() : getList("blockedUsers");
    }

    public String getAccountEmail() {
        return getEmail() == null ? "" : getEmail();
    }
}
