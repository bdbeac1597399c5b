/*
 * Shows a single headline when the intent carries an "id" extra and the headline list otherwise,
 * adding the fragment only on first creation. Two static helpers serve other screens: one builds a
 * FeedLoader that caches under the app cache directory, and the other toggles the action bar
 * refresh indicator.
 */
package com.talvivo.android.aura.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.common.FeedLoader;
import com.talvivo.android.aura.activity.v4.HeadlineFragment;
import com.talvivo.android.aura.activity.v4.HeadlineListFragment;
import com.talvivo.android.aura.util.Utils;

import java.io.File;

public class HeadlinesActivity extends ActionBarActivity {

	
	/**
	 * The cache path is <cacheDir>/feeds/news; mkdirs creates only the feeds directory, and news
	 * itself is not created here.
	 */
	public static FeedLoader newFeedLoader(Context context) {
		Uri uri = Utils.serverUrl(Uri.parse("http://feeds.example/categories/news.json"));
		File feedsDir = new File(context.getCacheDir(), "feeds");
		feedsDir.mkdirs();
		File newsDir = new File(feedsDir, "news");
		return new FeedLoader(context, uri, newsDir);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_headlines);
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			Fragment f;
			long id = intent.getLongExtra("id", -1);
			// -1 is the default when the extra is absent, so any other value opens that single
			// headline.
			if (id != -1) {
				f = HeadlineFragment.newInstance(id);
			} else {
				f = new HeadlineListFragment();
			}
			ft.add(R.id.fragment_content, f);
			ft.commit();
		}
		getActionBarHelper().setupSubActivity();
		setTitle(R.string.label_headlines);
	}

	
    public static void updateRefreshActionButton(Activity activity, boolean refreshing) {
    	// The caller must be an ActionBarActivity, or the cast throws ClassCastException.
    	ActionBarActivity aba = (ActionBarActivity) activity;
    	aba.getActionBarHelper().setRefreshActionItemState(refreshing);
    }
    
}
