package com.talvivo.android.aura.billing;

import android.app.Activity;
import android.os.Handler;

import com.talvivo.android.aura.billing.BillingService.RequestPurchase;
import com.talvivo.android.aura.billing.BillingService.RestoreTransactions;
import com.talvivo.android.aura.billing.Consts.PurchaseState;
import com.talvivo.android.aura.billing.Consts.ResponseCode;

/**
 * Receives the store's answers through {@link ResponseHandler}, on the thread of the Handler it is
 * given.
 */
public abstract class PurchaseObserver {
	/**
	 * Every callback below is posted here, so it runs on the thread that created this Handler.
	 */
	private final Handler mHandler;

	/**
	 * @param activity the activity the purchases are made from
	 * @param handler posts the callbacks, on the thread that created it
	 */
	public PurchaseObserver(Activity activity, Handler handler) {
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(RequestPurchase request, ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(RestoreTransactions request, ResponseCode responseCode);

	void postRequestPurchaseResponse(final RequestPurchase request, final ResponseCode responseCode) {
		// The store's answer arrives on whatever thread ran the request; posting moves it onto the
		// handler's thread, where an observer built with a main-thread Handler may touch views.
		mHandler.post(new Runnable() {
			public void run() {
				onRequestPurchaseResponse(request, responseCode);
			}
		});
	}
}
