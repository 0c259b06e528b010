/*
 * Lists place suggestions as one-line rows in the platform's simple_list_item_1 layout, reading
 * descriptions from the list the screen shares with it. The screen refills that list and notifies,
 * and each bind attaches a listener for the place now at that position.
 */
package app.ui.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.items.PlaceRequestData;

import java.util.ArrayList;

/**
 * The place suggestions of the manual location screen; tapping one fetches that place.
 */
public class LocationHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity locationCallback;
    public ArrayList<PlaceRequestData> places;

    public LocationHolder(Activity locationCallback, ArrayList<PlaceRequestData> places) {
        this.locationCallback = locationCallback;
        this.places = places;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the inflated
        // row; the activity supplies the inflation context.
        return new RecyclerView.ViewHolder(LayoutInflater.from(locationCallback).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(places.get(position).description);
        holder.itemView.setOnClickListener(new PlaceFetchClickListener(this, places.get(position)));
    }
}
