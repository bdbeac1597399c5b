/*
 * Shows the game server's status from one API request. ServerStatusFragment starts a
 * ServerStatusLoader once the activity exists; the loader fetches off the UI thread, caches the
 * last delivered result, and on failure delivers null while keeping the exception. onLoadFinished
 * then picks one of three outcomes: a failed fetch, an API error document, or the open or closed
 * state with pilot count and server time.
 */
package com.talvivo.android.aura.phone;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.api.Parameters;
import com.talvivo.android.aura.api.ServerStatus;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Shows whether the game server is open, how many pilots are online and the server's (EVE) time.
 */
public class ServerStatusActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restore the fragment manager brings the status back.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.fragment_content, new ServerStatusFragment())
                    .commit();
        }
        // Runs on every creation, so the action bar is set up either way.
        getActionBarHelper().setupSubActivity();
    }

    public static class ServerStatusFragment extends Fragment
            implements LoaderManager.LoaderCallbacks<ServerStatus> {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_server_status, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Id 0 is the only loader; on recreation initLoader reconnects to the existing loader
            // and its cached result instead of fetching again.
            getLoaderManager().initLoader(0, null, this);
        }

        @Override
        public Loader<ServerStatus> onCreateLoader(int id, Bundle args) {
            return new ServerStatusLoader(getActivity());
        }

        @Override
        public void onLoadFinished(Loader<ServerStatus> loader, ServerStatus status) {
            final View view = getView();
            // No view means the fragment's layout is gone, and the result is dropped.
            if (view == null) {
                return;
            }
            // The progress bar goes away for every outcome, error or not.
            view.findViewById(R.id.progress_bar).setVisibility(View.GONE);

            final View errorView = view.findViewById(R.id.errorView);
            final TextView errorCode = (TextView) view.findViewById(R.id.errorCode);
            final TextView error = (TextView) view.findViewById(R.id.error);

            // A failed request has no response at all; the exception's text is shown instead.
            if (status == null) {
                // The cast holds because onCreateLoader only makes ServerStatusLoader; the
                // exception may be null, which clears the error text.
                final Exception e = ((ServerStatusLoader) loader).getException();
                errorView.setVisibility(View.VISIBLE);
                errorCode.setText(R.string.loading_error);
                error.setText(e != null ? e.getMessage() : null);
                return;
            }

            // An error document from the API is shown with its code and text.
            if (status.hasError()) {
                errorView.setVisibility(View.VISIBLE);
                // The error title and code joined by one space, above the API's error text.
                errorCode.setText(getString(R.string.dialog_api_error_title) + " " + status.getErrorCode());
                error.setText(status.getError());
                return;
            }

            // Hidden here so an earlier error does not stay visible over a later good result.
            errorView.setVisibility(View.GONE);

            final TextView serverStatus = (TextView) view.findViewById(R.id.serverStatus);
            if (status.isServerOpen()) {
                serverStatus.setText(R.string.label_online);
                serverStatus.setTextColor(Color.GREEN);
            } else {
                serverStatus.setText(R.string.label_offline);
                serverStatus.setTextColor(Color.RED);
            }

            final TextView pilotCount = (TextView) view.findViewById(R.id.pilotCount);
            // Integer format with the default locale's grouping, e.g. 31245 shows as "31,245" in
            // an English locale.
            pilotCount.setText(NumberFormat.getIntegerInstance().format(status.getOnlinePlayers()));

            // EVE time is UTC; the server's own time from the response is shown.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            final TextView eveTime = (TextView) view.findViewById(R.id.eveTime);
            // Date takes epoch milliseconds, so getCurrentTime is read as such; shown on a 24-hour
            // clock without seconds.
            eveTime.setText(format.format(new Date(status.getCurrentTime())));
        }

        @Override
        public void onLoaderReset(Loader<ServerStatus> loader) {
        }
    }

    /**
     * Fetches the server status off the UI thread; a failed fetch delivers null and keeps the
     * exception for getException.
     */
    private static class ServerStatusLoader extends AsyncTaskLoader<ServerStatus> {
        /**
         * Last delivered result, reused by onStartLoading; a failed fetch delivers null, so the
         * cache stays empty and the next start fetches again.
         */
        private ServerStatus status;
        /**
         * Written on the background thread and read by onLoadFinished on the UI thread.
         */
        private Exception exception;

        public ServerStatusLoader(Context context) {
            super(context);
        }

        @Override
        public ServerStatus loadInBackground() {
            try {
                // Cleared before each attempt so a success after a failure reports no stale
                // exception.
                exception = null;
                return ServerStatus.Parser.getInstance(getContext()).getResponse(new Parameters());
            } catch (Exception e) {
                // Any exception is logged at warning level and kept instead of propagating.
                Log.w("Aura", "Error fetching the server status: " + e.toString());
                exception = e;
            }
            return null;
        }

        public Exception getException() {
            return exception;
        }

        @Override
        protected void onStartLoading() {
            if (status != null) {
                deliverResult(status);
            }
            if (takeContentChanged() || status == null) {
                forceLoad();
            }
        }

        @Override
        protected void onStopLoading() {
            // Cancels a running fetch; a cancelled result is not delivered.
            cancelLoad();
        }

        @Override
        protected void onReset() {
            super.onReset();
            // Stops first, then drops the cache so a restarted loader fetches afresh.
            onStopLoading();
            status = null;
        }

        @Override
        public void deliverResult(ServerStatus data) {
            // Results arriving after reset are dropped.
            if (isReset()) {
                return;
            }
            // Cached even while stopped, so the next onStartLoading can deliver it without
            // fetching.
            status = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }
    }
}
