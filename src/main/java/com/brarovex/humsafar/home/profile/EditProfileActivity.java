/*
 * Shows the signed-in user's profile as rows of tappable fields and refreshes them every time the
 * screen resumes. onCreate binds the views, sets up a flat white toolbar with an up arrow, and
 * gives each row a click listener built with this activity. It also connects the photo strip to a
 * PhotoAdapter over the photoFiles list. onResume reads the current user and fills the summary
 * line, location, answer rows and photos, so values saved elsewhere appear the next time the
 * screen comes to the front. photoFiles is the same list object the adapter holds, so it is
 * refilled in place and never replaced.
 */
package com.brarovex.humsafar.home.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.app.Application;
import com.parse.ParseFile;
import com.parse.ParseUser;

import androidx.appcompat.app.AppCompatActivity;

import app.client.core.ui.adapter.PhotoAdapter;
import app.shared.common.helpers.StatusBarHelper;
import app.utils.ProfileFormatter;
import app.client.core.home.profile.AboutMeClickListener;
import app.client.core.home.profile.AddPhotoClickListener;
import app.client.core.home.profile.BasicInfoClickListener;
import app.client.core.home.profile.BodyClickListener;
import app.client.core.home.profile.ChildrenClickListener;
import app.client.core.home.profile.DrinkingClickListener;
import app.client.core.home.profile.HeightClickListener;
import app.client.core.home.profile.LivingClickListener;
import app.client.core.home.profile.LocationClickListener;
import app.client.core.home.profile.PhotoPreviewClickListener;
import app.client.core.home.profile.RelationshipClickListener;
import app.client.core.home.profile.SexualityClickListener;
import app.client.core.home.profile.SmokingClickListener;
import app.client.core.home.profile.WorkClickListener;
import app.client.core.data.model.AppUser;

import java.util.ArrayList;

public class EditProfileActivity extends AppCompatActivity {

    /**
     * The photo strip, filled from photoFiles through the adapter created in onCreate.
     */
    public RecyclerView photoRecycler;
    /**
     * The adapter keeps a reference to this list, so onResume must clear and refill this object
     * rather than assign a new one, or the adapter would keep showing stale photos.
     */
    public ArrayList<ParseFile> photoFiles;
    public PhotoAdapter adapter;
    /**
     * The current Parse user, cast to AppUser, or null when nobody is signed in; onResume then
     * leaves every view as laid out.
     */
    public AppUser user;
    public ImageView previewImage;
    public Button addPhotoButton;

    public LinearLayout basicInfoLayout;
    public LinearLayout locationLayout;
    public LinearLayout workLayout;
    public LinearLayout relationshipLayout;
    public LinearLayout sexualityLayout;
    public LinearLayout heightLayout;
    public LinearLayout bodyLayout;
    public LinearLayout livingLayout;
    public LinearLayout childrenLayout;
    public LinearLayout smokingLayout;
    public LinearLayout drinkingLayout;

    public TextView basicInfoView;
    public TextView locationView;
    public TextView whatIWantView;
    public TextView aboutMeView;
    public TextView relationshipView;
    public TextView sexualityView;
    public TextView heightView;
    public TextView bodyView;
    public TextView livingView;
    public TextView childrenView;
    public TextView smokingView;
    public TextView drinkingView;
    public TextView languageView;

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofile_edit);

        toolbar = findViewById(R.id.toolbar);
        // Read once here, so onResume always works on this same user object.
        user = (AppUser) ParseUser.getCurrentUser();

        previewImage =  findViewById(R.id.editMyProfile_preview);
        photoRecycler =  findViewById(R.id.editMyProfile_photos);
        addPhotoButton =  findViewById(R.id.editMyProfile_addPhoto);

        basicInfoLayout = findViewById(R.id.editMyProfile_basicInfo);
        basicInfoView =  findViewById(R.id.basic_info);

        aboutMeView =  findViewById(R.id.editMyProfile_aboutMe);

        locationLayout =  findViewById(R.id.editMyProfile_location);
        locationView = findViewById(R.id.current_location);

        workLayout =  findViewById(R.id.editMyProfile_work);
        relationshipLayout =  findViewById(R.id.editMyProfile_relationship);
        sexualityLayout =  findViewById(R.id.editMyProfile_sexuality);
        heightLayout =  findViewById(R.id.editMyProfile_height);
        bodyLayout =  findViewById(R.id.editMyProfile_body);
        livingLayout =  findViewById(R.id.editMyProfile_living);
        childrenLayout =  findViewById(R.id.editMyProfile_children);
        smokingLayout =  findViewById(R.id.editMyProfile_smoking);
        drinkingLayout =  findViewById(R.id.editMyProfile_drinking);
        // A local variable, because it is needed only for the listener attached below.
        LinearLayout languageLayout =  findViewById(R.id.editMyProfile_language);

        whatIWantView =  findViewById(R.id.what_i_want);
        relationshipView =  findViewById(R.id.profile_relationship);
        sexualityView =  findViewById(R.id.profile_sexuality);
        heightView =  findViewById(R.id.profile_height);
        bodyView =  findViewById(R.id.profile_body);
        livingView =  findViewById(R.id.profile_living);
        childrenView =  findViewById(R.id.profile_children);
        smokingView = findViewById(R.id.profile_smoking);
        drinkingView =    findViewById(R.id.profile_drinking);
        languageView =  findViewById(R.id.profile_language);

        // getSupportActionBar is non-null only after this call, so the three lines after it depend
        // on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Zero elevation removes the toolbar shadow, so the toolbar blends into the white status
        // bar set just after.
        getSupportActionBar().setElevation(0.0f);
        // Taps on the up arrow reach onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        basicInfoLayout.setOnClickListener(new BasicInfoClickListener(this));
        locationLayout.setOnClickListener(new LocationClickListener(this));
        addPhotoButton.setOnClickListener(new AddPhotoClickListener(this));

        // Starts empty; nothing is shown until onResume copies in the user's photos.
        photoFiles = new ArrayList<>();
        adapter = new PhotoAdapter(this, photoFiles, user);

        LinearLayoutManager llm = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        // This call overrides the orientation passed to the constructor, so the photos scroll
        // sideways.
        llm.setOrientation(RecyclerView.HORIZONTAL);
        llm.setReverseLayout(false);
        photoRecycler.setAdapter(adapter);
        // Keeps up to 12 off-screen photo views bound, so short scrolls back and forth do not
        // rebind them.
        photoRecycler.setItemViewCacheSize(12);
        photoRecycler.setHasFixedSize(true);
        photoRecycler.setNestedScrollingEnabled(true);
        photoRecycler.setBackgroundResource(R.color.white);
        // This call replaces the background resource set on the line above with plain white.
        photoRecycler.setBackgroundColor(Color.WHITE);
        photoRecycler.setLayoutManager(llm);

        workLayout.setOnClickListener(new WorkClickListener(this));
        aboutMeView.setOnClickListener(new AboutMeClickListener(this));
        // Language has no listener class of its own; it opens a generic text dialog for the
        // "profile_language" key, the same key bindProfileFields reads back.
        languageLayout.setOnClickListener(view -> ProfileFormatter.showTextDialog(this, "profile_language", false));

        relationshipLayout.setOnClickListener(new RelationshipClickListener(this));
        sexualityLayout.setOnClickListener(new SexualityClickListener(this));
        heightLayout.setOnClickListener(new HeightClickListener(this));
        bodyLayout.setOnClickListener(new BodyClickListener(this));

        livingLayout.setOnClickListener(new LivingClickListener(this));
        childrenLayout.setOnClickListener(new ChildrenClickListener(this));

        drinkingLayout.setOnClickListener(new DrinkingClickListener(this));
        smokingLayout.setOnClickListener(new SmokingClickListener(this));

        previewImage.setOnClickListener(new PhotoPreviewClickListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends the toolbar up arrow through onBackPressed, so both close the screen the same way;
     * returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no signed-in user, every view keeps its layout text.
        if (user != null) {
            // The fetch runs in the background and is not awaited, so the values read below are
            // whatever the user object already holds when onResume runs.
            user.fetchIfNeededInBackground();

            // With a birth date the line reads as display name, age and gender joined by ", ", for
            // example a name followed by ", 29, " and the gender text; without one the age is
            // dropped.
            if ( user.getBirthDate() != null ) {
                basicInfoView.setText(String.format("%s, %s, %s", user.getDisplayName(), ProfileFormatter.getAge(user.getBirthDate()), ProfileFormatter.getGender(user)));
            } else {
                basicInfoView.setText(String.format("%s, %s",  user.getDisplayName(), ProfileFormatter.getGender(user)));
            }
            locationView.setText(ProfileFormatter.getLocation(user));

            bindProfileFields();

            // Refills the shared list in place, then notifies the adapter, because the adapter is
            // bound to this exact list.
            photoFiles.clear();
            photoFiles.addAll(user.getPhotos());
            adapter.notifyDataSetChanged();
            // Scrolls the strip so the photo at the profile photo index is in view.
            photoRecycler.scrollToPosition(user.getProfilePhotoIndex());
        }
    }

    // Maps the stored answer codes of the profile to their display texts.
    public void bindProfileFields() {

        // Starts with the "let's see" text, which stays in place when the code matches no case;
        // the "WH" code sets the same text explicitly.
        String whatIwant = Application.getInstance().getString(R.string.what_lets_see);
        String currentWhatIWant = user.getWhatIWant();
        // A switch on a String throws NullPointerException for null, so getWhatIWant must return a
        // non-null code, an empty string at the least.
        switch ( currentWhatIWant ) {
            case "JC": {
                whatIwant = Application.getInstance().getString(R.string.what_just_chat);
            }
            break;
            case "SS": {
                whatIwant = Application.getInstance().getString(R.string.what_serious);
            }
            break;
            case "SC": {
                whatIwant = Application.getInstance().getString(R.string.what_casual);
            }
            break;
            case "WH": {
                whatIwant = Application.getInstance().getString(R.string.what_lets_see);
            }
            break;
        }

        whatIWantView.setText(whatIwant);

        String aboutMe = user.getAboutMe();
        // getAboutMe must not return null, since isEmpty would throw; an empty text shows a
        // placeholder prompt instead.
        if ( !aboutMe.isEmpty() )
        {
            aboutMeView.setText(aboutMe);
        } else {
            aboutMeView.setText(Application.getInstance().getString(R.string.profile_your_about_empty));
        }

        // These five rows are formatted by ProfileFormatter; only the code-based rows below are
        // mapped in this method.
        relationshipView.setText(ProfileFormatter.getRelationship(user));
        sexualityView.setText(ProfileFormatter.getSexuality(user));
        heightView.setText(ProfileFormatter.getHeight(user));
        bodyView.setText(ProfileFormatter.getBodyType(user));
        livingView.setText(ProfileFormatter.getLiving(user));
        String children = null;
        String currentChildren = user.getChildren();
        // Maps four children codes to display texts; any other non-null code shows the "no answer"
        // text, and null would throw.
        switch ( currentChildren ) {
            case "NN": {
                children = Application.getInstance().getString(R.string.kids_no_never);
            }
            break;
            case "SY": {
                children = Application.getInstance().getString(R.string.kids_someday);
            }
            break;
            case "GU": {
                children = Application.getInstance().getString(R.string.kids_grown);
            }
            break;
            case "AH": {
                children = Application.getInstance().getString(R.string.kids_already);
            }
            break;
            default: {
                children = Application.getInstance().getString(R.string.profile_no_answer);
            }
            break;
        }
        childrenView.setText(children);
        String smoking = null;
        String currentSmoking = user.getSmoking();
        // Five smoking codes have texts of their own, and every other non-null code falls back to
        // "no answer".
        switch ( currentSmoking ) {
            case "OC":
            {
                smoking = Application.getInstance().getString(R.string.smoke_occasionally);
            }
            break;
            case "SM":
            {
                smoking = Application.getInstance().getString(R.string.smoke_social);
            }
            break;
            case "ES":
            {
                smoking = Application.getInstance().getString(R.string.smoke_heavy);
            }
            break;
            case "DL":
            {
                smoking = Application.getInstance().getString(R.string.smoke_not_like);
            }
            break;
            case "HS":
            {
                smoking = Application.getInstance().getString(R.string.smoke_hate);
            } break;
            default:
            {
                smoking = Application.getInstance().getString(R.string.profile_no_answer);
            } break;
        }
        smokingView.setText(smoking);
        String drinking = null;
        String currentDrinking = user.getDrinking();
        // Four drinking codes are mapped; any other non-null code shows "no answer", and null
        // would throw.
        switch ( currentDrinking ) {
            case "AD": {
                drinking = Application.getInstance().getString(R.string.drink_against);
            }
            break;
            case "DD": {
                drinking = Application.getInstance().getString(R.string.drink_do_not);
            }
            break;
            case "DS": {
                drinking = Application.getInstance().getString(R.string.drink_socially);
            }
            break;
            case "DT": {
                drinking = Application.getInstance().getString(R.string.drink_drink_lot);
            }
            break;
            default: {
                drinking = Application.getInstance().getString(R.string.profile_no_answer);
            }
            break;
        }
        drinkingView.setText(drinking);

        String language = "";
        // Null or empty shows "no answer"; otherwise the stored text is shown as is, with no code
        // lookup, unlike the rows above.
        if ( user.getString("profile_language" ) == null || user.getString("profile_language" ).isEmpty() ) {
            language = Application.getInstance().getString(R.string.profile_no_answer);
        } else {
            if ( user.getString("profile_language" ) != null ) {
                language = user.getString("profile_language");
            }
        }
        languageView.setText(language);
    }
}
