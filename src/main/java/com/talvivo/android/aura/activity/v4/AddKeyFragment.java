/*
 * Binds to AuraService while the fragment is resumed and listens for sync events through the
 * ServiceChannel binder. Progress states become status text. An error reveals an error panel. A
 * sync that finishes without any error ends the current activity and opens ApiKeysActivity as the
 * root of a fresh task.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.ApiKeysActivity;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.service.ServiceChannel;

public class AddKeyFragment extends Fragment implements ServiceConnection, ServiceChannel.ServiceListener {
	private ServiceChannel channel;
	/**
	 * Only ever set to true, by onSyncError, so once any error arrives no later onSyncFinish on
	 * this instance will navigate away.
	 */
	private boolean hasError = false;
	
	/**
	 * Factory method to return a new instance of this.
	 */
	public static AddKeyFragment newInstance() {
		AddKeyFragment fragment = new AddKeyFragment();
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment.
		View rootView = inflater.inflate(R.layout.fragment_add_key, container, false);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * @see android.support.v4.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();

        // The bind here pairs with the unbind in onPause, so the connection exists only while
        // resumed; BIND_AUTO_CREATE starts the service if it is not running.
        final Intent serviceIntent = new Intent();
        serviceIntent.setClass(getActivity(), AuraService.class);
        getActivity().bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
	}

	/**
	 * @see android.support.v4.app.Fragment#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		// Unregister from the channel.
        if (channel != null) {
        	// The callback is unregistered before unbinding so the channel stops delivering events
        	// to a paused fragment.
        	channel.unregisterCallback(this);
        }
        
        getActivity().unbindService(this);
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
        // The binder returned by AuraService is expected to be a ServiceChannel; any other binder
        // makes this cast throw.
        channel = (ServiceChannel) service;

        channel.registerCallback(this);
	}
	
	@Override
	public void onServiceDisconnected(ComponentName className) {
        // This runs when the service connection is lost, so the reference is cleared and onPause
        // skips unregistering on it.
        if (channel != null) {
        	channel.unregisterCallback(this);
        }
        channel = null;
	}

	/**
	 * Background thread is about to retrieve data.
	 */
	@Override
	public void onSyncStart(ServiceChannel.SyncType syncType) {
	}
	
	/**
	 * The current state of the sync operation. 
	 * @param state
	 */
	@Override
	public void onSyncProgress(ServiceChannel.SyncState state) {
		TextView tv = (TextView) getView().findViewById(R.id.status);
		
		// Zero means no message: states not matched below leave the current status text unchanged.
		int resid = 0;

		switch (state) {
		case ANALYZING_KEY:
			resid = R.string.determining_key_type;
			break;
		case FETCHING_CHARACTER_LIST:
			resid = R.string.fetching_character_list;
			break;
		case FETCHING_CHARACTER_SHEET:
			resid = R.string.fetching_character;
			break;
		case FETCHING_SKILL_QUEUE:
			resid = R.string.fetching_skill_queue;
			break;
		case FETCHING_CORPORATION_SHEET:
			resid = R.string.fetching_corporation_sheet;
			break;
		default:
			break;
		}
		
		if (resid != 0)
			tv.setText(resid);
	}
	
	@Override
	public void onSyncFinish() {
		if (!hasError) {
			// Complete setup. Start ApiKeysActivity and end this activity.
			getActivity().finish();
			
	        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so ApiKeysActivity
	        // becomes the root and Back cannot return here.
	        Intent intent = new Intent();
	        intent.setClass(getActivity(), ApiKeysActivity.class);

	        // Clears the stack so this activity can't be returned to.
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
	        		| Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			
			startActivity(intent);
		}
	}
	
	@Override
	public void onSyncError(Exception ex) {
		hasError = true;
		
		// Add the error summary details.
		View view = getView();
		// The error flag is set before this check, so even an error that arrives while paused
		// still blocks navigation on finish.
		if (isResumed() == false || view == null)
			return;	// Crash if we don't!
		
		view = getView().findViewById(R.id.errorView);		
		view.setVisibility(View.VISIBLE);

		TextView tv = (TextView) view.findViewById(R.id.errorCode);
		// The exception's simple class name serves as the error code, and its message, which may
		// be null, is shown as the detail.
		tv.setText(ex.getClass().getSimpleName());
		tv = (TextView) view.findViewById(R.id.error);
		tv.setText(ex.getMessage());
	}

}
