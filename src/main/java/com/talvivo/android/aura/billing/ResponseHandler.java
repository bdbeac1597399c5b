package com.talvivo.android.aura.billing;

import com.talvivo.android.aura.billing.BillingService.RequestPurchase;
import com.talvivo.android.aura.billing.Consts.ResponseCode;

/**
 * Passes the store's answers from {@link BillingService} to the one registered
 * {@link PurchaseObserver}, if any; answers that come while none is registered are dropped.
 */
public class ResponseHandler {
	/**
	 * Every access holds the class lock, so register, unregister and delivery never interleave.
	 */
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		// Replaces any earlier observer; only the latest one gets answers.
		sPurchaseObserver = observer;
	}

	public static synchronized void unregister(PurchaseObserver observer) {
		sPurchaseObserver = null;
	}

	/**
	 * The store answered a purchase request.
	 */
	static synchronized void responseCodeReceived(RequestPurchase request, ResponseCode responseCode) {
		if (sPurchaseObserver != null) {
			// Only posts, so the callback runs later on the observer's thread, outside this lock.
			sPurchaseObserver.postRequestPurchaseResponse(request, responseCode);
		}
	}
}
