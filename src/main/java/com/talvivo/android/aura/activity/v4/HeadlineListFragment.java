/*
 * Shows a list of discussion headlines loaded as JSON by the feed loader that HeadlinesActivity
 * supplies, and opens one discussion when a row is tapped. The loader result's "Discussions" array
 * goes into the adapter, which reads "Name", "Body" and "DiscussionID" from each element. The
 * refresh menu item restarts the same loader, and HeadlinesActivity's refresh button is switched
 * on when a loader is created and off when it finishes. A tap replaces the view in
 * fragment_content with a HeadlineFragment for the row's discussion ID and puts that change on the
 * back stack.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.HeadlinesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<JSONObject> {

    /**
     * Created in onActivityCreated, so it is null before then; the loader callbacks and the tap
     * handler all rely on it.
     */
    private HeadlinesListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new HeadlinesListAdapter(getActivity());
        setListAdapter(adapter);
        // The adapter is set up first because onLoadFinished and onLoaderReset write into it.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.headlines, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.menu_refresh:
                // restartLoader drops the current loader with ID 0 and builds a new one through
                // onCreateLoader, which also turns the refresh indicator on again.
                getLoaderManager().restartLoader(0, null, this);
                break;
            default:
                // Other menu items go to the superclass, and its answer decides whether the item
                // counts as handled.
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
        // The indicator stays busy until onLoadFinished clears it.
        HeadlinesActivity.updateRefreshActionButton(getActivity(), true);
        return HeadlinesActivity.newFeedLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {
        HeadlinesActivity.updateRefreshActionButton(getActivity(), false);

        // A null result or one without a "Discussions" array leaves the rows already shown
        // unchanged; only the refresh indicator is reset.
        if (data != null) {
            try {
                JSONArray array = data.getJSONArray("Discussions");
                adapter.setData(array);
            } catch (JSONException e) {
                Log.e("Aura", "Error with JSON: " + e.toString());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<JSONObject> loader) {
        // With null data getCount returns 0, so the list no longer shows rows from the old result.
        adapter.setData(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        FragmentManager fm = getActivity().getSupportFragmentManager();

        // The id is the adapter's row id, so it is the element's "DiscussionID", or -1 when that
        // could not be read.
        HeadlineFragment f = HeadlineFragment.newInstance(id);

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_content, f);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Pressing Back then undoes the replace and brings the list back.
        ft.addToBackStack(null);
        ft.commit();
    }

    private static class HeadlinesListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private JSONArray data;

        public HeadlinesListAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setData(JSONArray data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // No data yet means an empty list rather than an exception.
            return data != null ? data.length() : 0;
        }

        @Override
        public Object getItem(int position) {
            // An index that cannot be read as a JSONObject gives null instead of throwing.
            JSONObject object = null;

            try {
                if (data != null) {
                    object = data.getJSONObject(position);
                }
            } catch (JSONException e) {
                // swallow
            }

            return object;
        }

        @Override
        public long getItemId(int position) {
            // -1 marks a row whose "DiscussionID" is missing or not a number.
            long id = -1;

            try {
                if (data != null) {
                    id = data.getJSONObject(position).getLong("DiscussionID");
                }
            } catch (JSONException e) {
                // swallow
            }

            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                // A view is inflated only when the list has no recycled row view to reuse.
                view = inflater.inflate(R.layout.list_item_headlines, parent, false);
            }

            try {
                JSONObject item = data.getJSONObject(position);
                TextView title = (TextView) view.findViewById(R.id.title);
                title.setText(item.getString("Name"));

                TextView summary = (TextView) view.findViewById(R.id.summary);
                String body = item.getString("Body");
                // An empty body leaves the summary empty, also in a recycled view.
                summary.setText(null);
                if (!TextUtils.isEmpty(body)) {
                    // Only the first 256 characters are turned into text; a 100-character body is
                    // used whole, while a 1000-character body is cut to 256 characters before HTML
                    // parsing.
                    int endIndex = Math.min(256, body.length());
                    // toString drops the styling spans from the parsed HTML, so the summary shows
                    // plain text.
                    summary.setText(Html.fromHtml(body.substring(0, endIndex)).toString());
                }
            } catch (JSONException e) {
                // swallow
            }

            return view;
        }
    }

}
