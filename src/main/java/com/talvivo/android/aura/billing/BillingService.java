package com.talvivo.android.aura.billing;

import java.util.LinkedList;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.talvivo.android.aura.billing.Consts.ResponseCode;

/**
 * The app's side of in-app billing: binds the store's billing service, sends it the requests over
 * its binder and hands the store's answers to {@link ResponseHandler}. Created by an activity with
 * new and given that activity as its context through {@link #setContext(Context)}.
 */
public class BillingService extends Service implements ServiceConnection {
	private static final String TAG = "BillingService";

	/** The store's billing service once bound, else null. */
	private IBinder mService;
	/**
	 * Set only by bindService's result and cleared only by unbind. onServiceDisconnected leaves it
	 * true, so requestPurchase does not bind a second time.
	 */
	private boolean mBound;
	/** Requests waiting for the store to be bound. */
	private final LinkedList<RequestPurchase> mPendingRequests = new LinkedList<RequestPurchase>();

	/**
	 * A request to buy one product. The store's answer goes to the registered observer's
	 * onRequestPurchaseResponse with this request.
	 */
	public class RequestPurchase {
		public final String mProductId;
		public final String mDeveloperPayload;

		public RequestPurchase(String itemId, String developerPayload) {
			mProductId = itemId;
			mDeveloperPayload = developerPayload;
		}

		void run() {
			Bundle request = new Bundle();
			request.putString(Consts.BILLING_REQUEST_METHOD, Consts.METHOD_REQUEST_PURCHASE);
			request.putInt(Consts.BILLING_REQUEST_API_VERSION, Consts.API_VERSION);
			request.putString(Consts.BILLING_REQUEST_PACKAGE_NAME, getPackageName());
			request.putString(Consts.BILLING_REQUEST_ITEM_ID, mProductId);
			// A null payload is left out of the bundle rather than sent as a null entry.
			if (mDeveloperPayload != null) {
				request.putString(Consts.BILLING_REQUEST_DEVELOPER_PAYLOAD, mDeveloperPayload);
			}
			ResponseCode responseCode;
			try {
				Bundle response = sendBillingRequest(request);
				// A response without the code reads as RESULT_ERROR's ordinal; an out-of-range
				// code also maps to RESULT_ERROR in valueOf.
				responseCode = ResponseCode.valueOf(response.getInt(Consts.BILLING_RESPONSE_RESPONSE_CODE,
						ResponseCode.RESULT_ERROR.ordinal()));
			} catch (RemoteException e) {
				Log.w(TAG, "requestPurchase " + mProductId, e);
				// A failed binder call reaches the observer as an ordinary answer rather than
				// being thrown.
				responseCode = ResponseCode.RESULT_SERVICE_UNAVAILABLE;
			}
			ResponseHandler.responseCodeReceived(this, responseCode);
		}
	}

	/**
	 * A request to restore the purchases made before; the observer's
	 * onRestoreTransactionsResponse receives the store's answer to it.
	 */
	public class RestoreTransactions {
	}

	/**
	 * Attaches the context (the activity) that binds the store.
	 */
	public void setContext(Context context) {
		// Service methods such as bindService and getPackageName delegate to this base context, so
		// this must run before requestPurchase.
		attachBaseContext(context);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Asks the store to sell productId. The request is sent once the store's billing service is
	 * bound; returns false when it cannot be bound.
	 */
	public boolean requestPurchase(String productId, String developerPayload) {
		// Queued in every case, so a request made before the store connects is sent from
		// onServiceConnected.
		mPendingRequests.add(new RequestPurchase(productId, developerPayload));
		if (mService != null) {
			runPendingRequests();
			return true;
		}
		if (!mBound) {
			Intent intent = new Intent(Consts.MARKET_BILLING_SERVICE_ACTION);
			intent.setPackage(Consts.MARKET_PACKAGE);
			// bindService returns false when the store cannot be bound; the request then stays
			// queued and false is returned.
			mBound = bindService(intent, this, Context.BIND_AUTO_CREATE);
		}
		return mBound;
	}

	/**
	 * Lets go of the store's billing service, if it was bound.
	 */
	public void unbind() {
		if (mBound) {
			// Queued requests are kept; they go out only after a later bind connects.
			unbindService(this);
			mBound = false;
			mService = null;
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		mService = service;
		runPendingRequests();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		mService = null;
	}

	private void runPendingRequests() {
		RequestPurchase request;
		// poll removes each request before it runs, so requests added while draining are sent in
		// the same loop, oldest first.
		while ((request = mPendingRequests.poll()) != null) {
			request.run();
		}
	}

	/**
	 * The store's one call, sendBillingRequest(Bundle) -> Bundle, over its binder.
	 */
	private Bundle sendBillingRequest(Bundle request) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(Consts.MARKET_BILLING_SERVICE_DESCRIPTOR);
			// Marks the Bundle argument as non-null, the way AIDL writes a parcelable argument.
			data.writeInt(1);
			request.writeToParcel(data, 0);
			mService.transact(Consts.TRANSACTION_SEND_BILLING_REQUEST, data, reply, 0);
			// Rethrows on this side an exception the store wrote into the reply.
			reply.readException();
			// A 0 flag means the store sent no Bundle; an empty one is returned, so the caller
			// falls back to its default code.
			return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : new Bundle();
		} finally {
			// Both parcels go back to the pool even when transact throws.
			reply.recycle();
			data.recycle();
		}
	}
}
