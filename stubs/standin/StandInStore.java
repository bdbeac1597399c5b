package standin;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the store's side of in-app billing: the market app's billing service, which the
 * app binds with action com.android.vending.billing.MarketBillingService.BIND and calls through
 * IMarketBillingService.sendBillingRequest(Bundle) -> Bundle. The store is not rebuilt: this
 * stand-in sells the products listed in its data folder's file "products" (one product id a line)
 * and answers every purchase request of one as not paid (RESULT_USER_CANCELED: the checkout ends
 * without payment); a product it does not list gets RESULT_ITEM_UNAVAILABLE. Only a test's own call
 * to {@link #answer(int)} makes it answer otherwise.
 */
public class StandInStore extends Binder {
	private static final String ACTION = "com.android.vending.billing.MarketBillingService.BIND";
	private static final String PACKAGE = "com.android.vending";
	private static final String DESCRIPTOR = "com.android.vending.billing.IMarketBillingService";
	private static final int SEND_BILLING_REQUEST = IBinder.FIRST_CALL_TRANSACTION;

	/** Response codes of the billing protocol. */
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_ITEM_UNAVAILABLE = 4;
	public static final int RESULT_DEVELOPER_ERROR = 5;

	private final Set<String> products = new HashSet<>();
	private int answer = RESULT_USER_CANCELED;

	public StandInStore(File data) throws IOException {
		for (String line : Files.readAllLines(new File(data, "products").toPath(), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty()) {
				products.add(line.trim());
			}
		}
	}

	/** The intent the app binds the store's billing service with. */
	public static Intent bindIntent() {
		return new Intent(ACTION).setPackage(PACKAGE);
	}

	public static ComponentName component() {
		return new ComponentName(PACKAGE, StandInStore.class.getName());
	}

	/** For a test only: the code a purchase request of a listed product gets from now on. */
	public void answer(int responseCode) {
		answer = responseCode;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code != SEND_BILLING_REQUEST) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(DESCRIPTOR);
		Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
		Bundle response = new Bundle();
		// Only RESPONSE_CODE is set; the real billing service also returns REQUEST_ID and, for a
		// purchase, PURCHASE_INTENT.
		response.putInt("RESPONSE_CODE", answer(request));
		reply.writeNoException();
		reply.writeInt(1);
		response.writeToParcel(reply, 0);
		return true;
	}

	private int answer(Bundle request) {
		// Non-purchase requests get a developer error here, though the real service answers
		// CHECK_BILLING_SUPPORTED and other request types.
		if (!"REQUEST_PURCHASE".equals(request.getString("BILLING_REQUEST"))) {
			return RESULT_DEVELOPER_ERROR;
		}
		return products.contains(request.getString("ITEM_ID")) ? answer : RESULT_ITEM_UNAVAILABLE;
	}
}
