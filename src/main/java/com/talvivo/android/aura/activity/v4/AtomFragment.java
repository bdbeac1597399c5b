/*
 * Lists headline titles from a JSON feed. onCreateLoader gives a FeedLoader the feed URI and a
 * cache file under the app cache directory. onLoadFinished passes the result's "items" array to
 * HeadlinesListAdapter, which renders each element's "title". The adapter's only data is that
 * JSONArray, and it treats null as an empty list.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.common.FeedLoader;
import com.talvivo.android.aura.util.Utils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AtomFragment extends ListFragment implements LoaderManager.LoaderCallbacks<JSONObject> {

	private HeadlinesListAdapter adapter;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		adapter = new HeadlinesListAdapter(getActivity());
		setListAdapter(adapter);
		
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<JSONObject> onCreateLoader(int id, Bundle args) {		
		Context context = getActivity();
		
		// The feed address is passed through Utils.serverUrl before it goes to the loader.
		Uri uri = Utils.serverUrl(Uri.parse("http://www.google.com/reader/api/0/stream/contents/user%2F00000000000000000000%2Flabel%2FEVEBLOGPACK"));
		
		File cacheBase = context.getCacheDir();
		File cacheDir = new File(cacheBase, "feeds");
		// This makes sure the feeds directory exists before a file inside it goes to the loader.
		// The mkdirs result is ignored, so a directory that already exists is fine.
		cacheDir.mkdirs();
		
		File blogpack = new File(cacheDir, "blogpack");

		return new FeedLoader(context, uri, blogpack);
	}

	@Override
	public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {
		// A null result leaves the current list as it is. A result without an "items" array logs
		// the error and also keeps the list.
		if (data != null) {
			try {
				JSONArray items = data.getJSONArray("items");
				adapter.setData(items);
			} catch (JSONException e) {
				Log.e("Aura", "Error with JSON: " + e.toString());
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<JSONObject> loader) {
		// Clearing the data to null makes getCount return 0, so the list empties.
		adapter.setData(null);
	}
	
	private static class HeadlinesListAdapter extends BaseAdapter {
		
		private JSONArray data;
		private LayoutInflater inflater;
		
		public HeadlinesListAdapter(Context context) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * The whole array is replaced at once, and notifyDataSetChanged redraws the list.
		 */
		public void setData(JSONArray data) {
			this.data = data;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return (data != null) ? data.length() : 0;
		}

		@Override
		public Object getItem(int position) {
			try {
				return (data != null) ? data.get(position) : null;
			} catch (JSONException e) {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			try {
				// The element's "id" field is the row id. The method returns -1 when there is no
				// data or when reading that element's id throws JSONException.
				return (data != null) ? data.getJSONObject(position).getLong("id") : -1;
			} catch (JSONException e) {
				return -1;
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// A recycled row view is reused when one is offered; a new row is inflated only when
			// convertView is null.
			if (convertView == null) {
				view = inflater.inflate(R.layout.list_item_headlines, parent, false);
			} else {
				view = convertView;
			}
			
			TextView title = (TextView) view.findViewById(R.id.title);
			
			try {
				// An element without a string "title" shows "Error!" instead of breaking the row.
				JSONObject item = data.getJSONObject(position);
				title.setText(item.getString("title"));
			} catch (JSONException e) {
				title.setText("Error!");
			}
			
			return view;
		}
		
	}

}
