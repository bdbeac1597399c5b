/*
 * Shows a single discussion from the headlines feed in a WebView. The id passed to newInstance
 * selects the discussion. The whole feed is fetched with the loader that HeadlinesActivity
 * provides, and the activity's refresh button is marked busy while it loads. The "Discussions"
 * array is then searched for the matching id, and the first match is rendered as an HTML page.
 */
package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.HeadlinesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineFragment extends Fragment implements
		LoaderManager.LoaderCallbacks<JSONObject> {

	public static HeadlineFragment newInstance(long id) {
		HeadlineFragment f = new HeadlineFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_headline, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
		// The refresh button goes into its loading state here and is cleared in onLoadFinished.
		HeadlinesActivity.updateRefreshActionButton(getActivity(), true);
		return HeadlinesActivity.newFeedLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {
		HeadlinesActivity.updateRefreshActionButton(getActivity(), false);
		try {
			if (data != null) {
				JSONArray array = data.getJSONArray("Discussions");
				long id = getArguments().getLong("id");
				// This is a linear scan that stops at the first entry whose DiscussionID equals
				// the requested id. If nothing matches, or the data is null, the view is left
				// blank.
				for (int i = 0, count = array.length(); i < count; i++) {
					JSONObject feed = array.getJSONObject(i);
					if (feed.getLong("DiscussionID") == id) {
						setFeed(feed);
						break;
					}
				}
			}
		} catch (JSONException e) {
			Log.e("Aura", "Error with JSON: " + e.toString());
		}
	}

	@Override
	public void onLoaderReset(Loader<JSONObject> loader) {
	}

	private void setFeed(JSONObject object) {
		View view = getView();
		try {
			WebView webView = (WebView) view.findViewById(R.id.body);
			// These three calls make the WebView background transparent so the layout behind it
			// shows through.
			webView.setBackgroundColor(0);
			webView.setBackgroundDrawable(null);
			webView.setBackgroundResource(0);

			String body = object.getString("Body");
			if (!TextUtils.isEmpty(body)) {
				StringBuilder sb = new StringBuilder();
				sb.append("<HTML><HEAD>");
				sb.append("<LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/>");
				sb.append("</HEAD><body>");
				sb.append("<h3>");
				sb.append(TextUtils.htmlEncode(object.getString("Name")));
				sb.append("</h3>");
				// The name is HTML-encoded, but the body is inserted as it is. The asset base URL
				// makes the relative "style.css" link load from the app's assets. If the Body is
				// empty, or either field is missing, nothing is loaded.
				sb.append(body);
				sb.append("</body></HTML>");
				webView.loadDataWithBaseURL("file:///android_asset/",
						sb.toString(), "text/html", "utf-8", null);
			}
		} catch (JSONException e) {
		}
	}
}
