/*
 * A LinearLayout that serves as the offline note: its inner task checks connectivity off the main
 * thread, then hides the note when connected and shows it otherwise.
 */
package com.brarovex.humsafar.modules.Internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The "waiting for internet connection" note. Its task shows it while no network is connected and
 * hides it once one is.
 */
public class CheckServer extends LinearLayout {

    public ServerCheckCallback serverCheckCallback;

    public CheckServer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Handed to the task by the screen that shows the note.
     */
    public interface ServerCheckCallback {
    }

    /**
     * Asks in the background whether a network is connected, then shows or hides the note.
     */
    public class ServerCheckTask extends AsyncTask<Void, Void, Boolean> {
        public final ServerCheckCallback callback;

        public ServerCheckTask(ServerCheckCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The task is an inner, not static, class, so it reaches the enclosing view's context
            // and visibility.
            ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            // No active network counts as not connected, so the note shows.
            return network != null && network.isConnected();
        }

        @Override
        protected void onPostExecute(Boolean connected) {
            // onPostExecute runs on the main thread, where changing the view's visibility is
            // allowed.
            setVisibility(connected ? View.GONE : View.VISIBLE);
        }
    }
}
