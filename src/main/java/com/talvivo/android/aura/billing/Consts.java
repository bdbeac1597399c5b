package com.talvivo.android.aura.billing;

import android.os.IBinder;

/**
 * The in-app billing protocol that the app and the store's billing service share: how the store is
 * bound, how a request travels to it and the codes it answers with.
 */
public class Consts {
	/**
	 * The store's answer to a request. Each code travels as its ordinal, so the order is the
	 * protocol's and must not change.
	 */
	public enum ResponseCode {
		RESULT_OK,
		RESULT_USER_CANCELED,
		RESULT_SERVICE_UNAVAILABLE,
		RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE,
		RESULT_DEVELOPER_ERROR,
		RESULT_ERROR;

		/**
		 * The code the store sent; anything outside the table is an error.
		 */
		public static ResponseCode valueOf(int index) {
			ResponseCode[] values = ResponseCode.values();
			// Example: -1 or 7, with seven codes, gives RESULT_ERROR instead of an
			// ArrayIndexOutOfBoundsException.
			if (index < 0 || index >= values.length) {
				return RESULT_ERROR;
			}
			return values[index];
		}
	}

	/**
	 * The state of a purchase as the store reports it, in the protocol's order.
	 */
	public enum PurchaseState {
		/**
		 * The store sends these as numbers 0, 1 and 2, so this order must not change.
		 */
		PURCHASED,
		CANCELED,
		REFUNDED
	}

	/** The store's billing service is bound with this action, in the store's package. */
	public static final String MARKET_BILLING_SERVICE_ACTION = "com.android.vending.billing.MarketBillingService.BIND";
	public static final String MARKET_PACKAGE = "com.android.vending";

	/** The store's binder: its interface token and the one call, sendBillingRequest(Bundle) -> Bundle. */
	public static final String MARKET_BILLING_SERVICE_DESCRIPTOR = "com.android.vending.billing.IMarketBillingService";
	/**
	 * The store's interface has this one method, so its code is the first call transaction.
	 */
	public static final int TRANSACTION_SEND_BILLING_REQUEST = IBinder.FIRST_CALL_TRANSACTION;

	/** Keys of a request Bundle. */
	public static final String BILLING_REQUEST_METHOD = "BILLING_REQUEST";
	public static final String BILLING_REQUEST_API_VERSION = "API_VERSION";
	public static final String BILLING_REQUEST_PACKAGE_NAME = "PACKAGE_NAME";
	public static final String BILLING_REQUEST_ITEM_ID = "ITEM_ID";
	public static final String BILLING_REQUEST_DEVELOPER_PAYLOAD = "DEVELOPER_PAYLOAD";

	/** Key of the store's answer in a response Bundle. */
	public static final String BILLING_RESPONSE_RESPONSE_CODE = "RESPONSE_CODE";

	public static final String METHOD_REQUEST_PURCHASE = "REQUEST_PURCHASE";
	/**
	 * Sent in every request so the store knows which request format it is reading.
	 */
	public static final int API_VERSION = 1;
}
