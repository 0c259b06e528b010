/*
 * Runs a place autocomplete query on every change of the search text, including one that empties
 * it. Each successful answer empties the list shared with the adapter, refills it with one entry
 * per prediction and redraws. A failed query has no listener, so the previous suggestions stay.
 */
package com.brarovex.humsafar.home.nearby;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.model.items.PlaceRequestData;
import app.shared.common.helpers.StatusBarHelper;
import app.ui.home.LocationHolder;

import java.util.ArrayList;

/**
 * Lets the user search a place by name and set it as their location. Each change of the search
 * text lists the matching places; tapping one saves it.
 */
public class ManualLocationActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public EditText searchView;
    public RecyclerView placesView;
    public PlacesClient placesClient;
    public ArrayList<PlaceRequestData> places;
    public LocationHolder adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_location);

        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.location_search);
        placesView = findViewById(R.id.location_places);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.manual_location));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        placesClient = new PlacesClient();
        places = new ArrayList<>();
        // The adapter keeps this list object, so results must change it in place, never replace it
        // with a new list.
        adapter = new LocationHolder(this, places);
        placesView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        placesView.setAdapter(adapter);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The listener runs when the query answers, after onTextChanged has already
                // returned.
                placesClient.findAutocompletePredictions(text.toString()).addOnSuccessListener(predictions -> {
                    // Clearing first replaces the earlier suggestions instead of appending to
                    // them; zero predictions leave the list empty.
                    places.clear();
                    for (AutocompletePrediction prediction : predictions) {
                        // The prediction's place id and full text are kept; the full text is what
                        // the row shows.
                        places.add(new PlaceRequestData(prediction.getPlaceId(), prediction.getFullText()));
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
    }
}
