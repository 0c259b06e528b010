/*
 * RecyclerView adapter that shows each blocked user as one line of text, using the platform's
 * simple_list_item_1 layout and its text1 view.
 */
package app.core.main.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.data.model.AppUser;

import java.util.ArrayList;

/**
 * One row a blocked user, showing the user's display name.
 */
public class BlockedUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<AppUser> blockedUsers;

    public BlockedUsersAdapter(Activity activity, ArrayList<AppUser> blockedUsers) {
        this.activity = activity;
        this.blockedUsers = blockedUsers;
    }

    @Override
    public int getItemCount() {
        return blockedUsers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    /**
     * getDisplayName falls back to the username, so a blocked user with no name set still shows a
     * readable row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(blockedUsers.get(position).getDisplayName());
    }
}
