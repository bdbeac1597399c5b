package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.HeadlinesActivity;
import com.talvivo.android.aura.util.AnalyticsUtils;
import com.talvivo.android.aura.util.Cache;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AdFragment extends Fragment implements View.OnClickListener {
	private SharedPreferences prefs;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ads, container, false);
        return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		prefs = getActivity().getSharedPreferences("ads", Context.MODE_PRIVATE);		
		
		new AdTask().execute();
	}
	
	@Override
	public void onClick(View v) {
		Tag tag = (Tag) v.getTag();
		
		// Record that this one was clicked.
		SharedPreferences.Editor editor = prefs.edit();
		// The click is recorded under the ad's id in the "ads" preferences.
		editor.putBoolean(tag.id, true);
		editor.commit();
		
		// Record this click.
		AnalyticsUtils.getInstance(getActivity()).trackEvent("Ads", "Click", tag.img, 0);
		
		// Launch the ad.
		Intent intent = new Intent(getActivity(), HeadlinesActivity.class);
		// tag.id must be numeric, because it is sent as a long extra.
		intent.putExtra("id", Long.parseLong(tag.id));
		startActivity(intent);
	}
	
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String folderPath = folder.getCanonicalPath() + File.separator;
		// The separator is added so that a sibling folder whose name starts with the same letters,
		// such as "ads2" beside "ads", does not count as inside. Canonical paths resolve ".." and
		// links before the comparison.
		return file.getCanonicalPath().startsWith(folderPath);
	}
	
	private static class Tag {
		public String id;
		public String img;
		public File file;
		public Bitmap bitmap;
	}
	
	private class AdTask extends AsyncTask<Void, Void, Tag> {

		// Read on the main thread when the task is made, while the fragment is still attached.
		private final Context context = getActivity();

		@Override
		protected Tag doInBackground(Void... arg0) {
			// Used to track downloaded files
			File adsDir = new File(context.getCacheDir(), "ads");
			adsDir.mkdirs();
			
			// Load the ad info file.
			File infoFile = new File(adsDir, "info2");
			Cache cache = Cache.getInstance(context);
			try {
				// Open/Download the status file.
				InputStream inputStream = cache.get(infoFile);
				// A null result means there is no usable cached copy, so the file is downloaded
				// and stored.
				if (inputStream == null) {
					// First time, then.
					Uri uri = Utils.serverUrl(Uri.parse("http://www.ad-host.example/ads/info2"));
					inputStream = cache.fetchAndStore(uri, infoFile);
					if (inputStream == null) {
						// Failure.
						return null;
					}

					// The fetched info file is cached for one day: 1000 * 60 * 60 * 24 =
					// 86,400,000 ms.
					long cacheUntil = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
					cache.updateCachedUntil(infoFile.getPath(), cacheUntil);
				}
				
				InputStreamReader stream = new InputStreamReader(inputStream);
				BufferedReader reader = new BufferedReader(stream, 8192);

				StringBuilder sb = new StringBuilder();
		        String line = null;
		        while ((line = reader.readLine()) != null) {
		            // readLine strips line endings, so a newline is added back to each line.
		            sb.append(line + "\n");
		        }
				
				// Parse the ad info file.
				JSONTokener tokener = new JSONTokener(sb.toString());
				JSONObject data = new JSONObject(tokener);
				JSONArray array = data.getJSONArray("ads");
				
				ArrayList<Tag> tags = new ArrayList<Tag>();
				
				// Collect the ads that are still current and have an image.
				int size = array.length();
				for (int i = 0; i < size; i++) {
					JSONObject object = array.getJSONObject(i);

					// Get the ad details from the JSON data.
					Tag tag = new Tag();
					tag.id = object.getString("id");
					
					// Verify that the date is within range; ads without one are skipped.
					String displayUntil = object.optString("displayUntil");
					if (TextUtils.isEmpty(displayUntil))
						continue;
					long until = Utils.parseTime(displayUntil);
					// The end time is compared in epoch milliseconds, so an ad whose end equals
					// the current time is already skipped.
					if (System.currentTimeMillis() >= until) {
						// Skip this one, too far in the past.
						continue;
					}
					
					prefs.getBoolean(tag.id, false);
					
					tag.img = object.getString("img");
					
					// Make sure the image for this ad is downloaded.
					Uri uri = Utils.serverUrl(Uri.parse(tag.img));
					tag.file = new File(context.getCacheDir(), "ads");
					// The file name comes from the image URI's last path segment, which is why the
					// containment check follows.
					tag.file = new File(tag.file, uri.getLastPathSegment());
					if (!isInsideFolder(adsDir, tag.file))
						continue;
					// An image already on disk is reused without downloading it again. Only ads
					// whose image exists can be picked.
					if (tag.file.exists() || Utils.downloadFile(uri, tag.file))
						tags.add(tag);
				}

				if (tags.size() == 0)
					return null;
				
				// Now pick out a random add that we actually have an image for.
				Random random = new Random();
				// nextInt(size) returns a value from 0 to size - 1. The check above guarantees
				// that size is at least 1.
				int index = random.nextInt(tags.size());
				Tag tag =  tags.get(index);
				
				// Load the image.
				tag.bitmap = ImageLoader.load(tag.file);
				
				return tag;
			} catch (Exception e) {
				Log.d("Aura", "Execption while processing ad: " + e.toString());
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Tag tag) {
			// When the fragment is detached or hidden, getView() may be null, so a finished task
			// does nothing.
			if (!isVisible())
				return;	// Dead fragment.
			
			if (tag == null)
				return;	// No ad(s)...
			
			Context context = getActivity();
			
			// Record that this ad was looked at.
			AnalyticsUtils.getInstance(getActivity()).trackEvent("Ads", "Display", tag.img, 0);
						
			// Animation from bottom.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in);
            
			// Show this add.
            ImageView ad = (ImageView) getView().findViewById(R.id.adImage);
            ad.setVisibility(View.VISIBLE);
			ad.setTag(tag);
            ad.setImageBitmap(tag.bitmap);
            ad.startAnimation(animation);
			ad.setOnClickListener(AdFragment.this);
		}
		
	}
}
