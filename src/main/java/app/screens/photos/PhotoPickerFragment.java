/*
 * Adds photos to the current user. A FragmentHolder adapter over ProfileFormatter.listPhotoOptions
 * reports each mark and unmark back here. A marked photo is read into a ParseFile, added to the
 * user's photos, and kept in addedFiles under its path, so unmarking removes that same file.
 * Camera and gallery results arrive in onActivityResult, are added the same way, and then close
 * the picker.
 */
package app.screens.photos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.parse.ParseFile;
import com.parse.ParseUser;

import app.model.items.PhotoOption;
import app.ui.home.FragmentHolder;
import app.utils.ProfileFormatter;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds photos to the current user's profile: one taken with the camera, one picked from the
 * gallery, or the photos of the device that the user marks.
 */
public class PhotoPickerFragment extends Fragment implements FragmentHolder.SelectListener, FragmentHolder.DeselectListener {

    /** The file the camera writes the photo into. */
    public Uri photoUri;

    // The file added for each marked photo, so that unmarking removes it again.
    private final Map<String, ParseFile> addedFiles = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView photosView = new RecyclerView(inflater.getContext(), null);
        photosView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        // The fragment passes itself as both the select and deselect listener the adapter calls
        // back.
        photosView.setAdapter(new FragmentHolder(this, ProfileFormatter.listPhotoOptions()));
        return photosView;
    }

    @Override
    public void onSelect(PhotoOption option) {
        // Option paths are local file paths, turned into file URIs so ProfileFormatter.readPhoto
        // can open them.
        ParseFile file = addPhoto(Uri.fromFile(new File(option.getPath())));
        // A null file means reading failed and the error toast already showed, so nothing is
        // recorded for that path.
        if (file != null) {
            addedFiles.put(option.getPath(), file);
        }
    }

    @Override
    public void onDeselect(PhotoOption option) {
        ParseUser user = ParseUser.getCurrentUser();
        // The map entry is removed and its ParseFile is taken out of photos in one step, then the
        // change is queued for saving.
        user.removeAll("photos", Collections.singletonList(addedFiles.remove(option.getPath())));
        user.saveEventually();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result adds nothing and leaves the picker open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 1001 takes the photo from the returned intent's data; if the intent or its URI
        // is missing, nothing is added.
        if (requestCode == 1001 && data != null && data.getData() != null) {
            addPhoto(data.getData());
            // The picker closes after a gallery or camera result even when reading failed and only
            // a toast was shown.
            getActivity().finish();
        } else if (requestCode == 1002) {
            // Request 1002 reads photoUri, not the intent, so photoUri must be set before the
            // camera starts.
            addPhoto(photoUri);
            getActivity().finish();
        }
    }

    // Adds the photo to the current user's photos; an unreadable photo shows an error and adds nothing.
    private ParseFile addPhoto(Uri uri) {
        try {
            ParseFile file = ProfileFormatter.readPhoto(getActivity(), uri);
            ParseUser user = ParseUser.getCurrentUser();
            // addAllUnique leaves photos unchanged when the list already holds this file.
            user.addAllUnique("photos", Collections.singletonList(file));
            // saveEventually queues the save, so the method returns the file without waiting for
            // the server.
            user.saveEventually();
            return file;
        } catch (IOException e) {
            Toast.makeText(getActivity(), R.string.photo_error, Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
