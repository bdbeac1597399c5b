/*
 * Lists four donation items in a spinner and starts an in-app purchase for the one selected. The
 * CATALOG array drives both the spinner rows in AmountAdapter and the sku chosen in
 * onItemSelected, so one spinner position means the same entry in both. onCreate builds the
 * billing service and the purchase observer and registers the observer with ResponseHandler, which
 * registers it again in each onStart and removes it in onStop. onDestroy unbinds the service, and
 * purchase responses are only logged.
 */
package com.talvivo.android.aura.phone;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.DonateFragment;
import com.talvivo.android.aura.billing.BillingService;
import com.talvivo.android.aura.billing.Consts;
import com.talvivo.android.aura.billing.PurchaseObserver;
import com.talvivo.android.aura.billing.ResponseHandler;

/**
 * Lets the user pick a donation amount and start the in-app purchase.
 */
public class DonateActivity extends ActionBarActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	/**
	 * Spinner positions map one to one onto this array: position 2 sends "donate_003" and shows
	 * label_donate3.
	 */
	private static final CatalogEntry[] CATALOG = {
		new CatalogEntry("donate_001", R.string.label_donate1, R.string.label_donate_amount1),
		new CatalogEntry("donate_002", R.string.label_donate2, R.string.label_donate_amount2),
		new CatalogEntry("donate_003", R.string.label_donate3, R.string.label_donate_amount3),
		new CatalogEntry("donate_005", R.string.label_donate4, R.string.label_donate_amount4),
	};
	/**
	 * Set only by onItemSelected, so it stays null until the spinner reports a selection; onClick
	 * sends whatever value it holds.
	 */
	private String sku;
	private DonatePurchaseObserver donatePurchaseObserver;
	private BillingService billingService;
	private AmountAdapter amountAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds the fragment only on first creation, because after a restore the fragment manager
		// re-adds the saved one and a second add would stack a copy.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			DonateFragment f = new DonateFragment();
			fm.beginTransaction().add(R.id.fragment_content, f).commit();
		}

		getActionBarHelper().setupSubActivity();
		setTitle(R.string.label_donate);
		
        // new Handler() binds to the looper of the thread running onCreate, the main thread, and
        // is handed to the observer base class.
        donatePurchaseObserver = new DonatePurchaseObserver(new Handler());
        billingService = new BillingService();
        billingService.setContext(this);
        ResponseHandler.register(donatePurchaseObserver);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
        // Paired with the unregister in onStop, so each start registers again the observer that
        // the last stop removed.
        ResponseHandler.register(donatePurchaseObserver);
	}
		
	@Override
	protected void onResume() {
		super.onResume();
		
		// A new adapter and listener are set on every resume, so the spinner is rebound each time
		// the activity returns to the foreground.
		amountAdapter = new AmountAdapter(this);
		setSpinnerListAdapter(R.id.amount, amountAdapter);
		findViewById(R.id.donate).setOnClickListener(this);
	}	
	
	@Override
	protected void onStop() {
		super.onStop();
		
        ResponseHandler.unregister(donatePurchaseObserver);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Releases the billing service created in onCreate; it is not rebuilt afterwards.
		billingService.unbind();
	}
	
	private void setSpinnerListAdapter(int id, SpinnerAdapter adapter) {
		Spinner spinner = (Spinner) findViewById(id);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);		
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.donate:
			// Requests the sku of the most recently selected catalog entry, with null as the
			// second argument.
			billingService.requestPurchase(sku, null);
			break;
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes CATALOG directly, which matches AmountAdapter because getCount returns
		// CATALOG.length.
		this.sku = CATALOG[position].sku;
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
	
	/**
	 * One purchasable item: the sku sent to billing plus the string resource ids for its label and
	 * amount.
	 */
	private static class CatalogEntry {
		public final String sku;
		public final int labelId;
		public final int amountId;
		public CatalogEntry(String sku, int labelId, int amountId) {
			this.sku = sku;
			this.labelId = labelId;
			this.amountId = amountId;
		}
	}
	
	/**
	 * Every callback only writes to the log; nothing on screen changes as a result.
	 */
	private class DonatePurchaseObserver extends PurchaseObserver {
        public DonatePurchaseObserver(Handler handler) {
            super(DonateActivity.this, handler);
        }

        @Override
        public void onBillingSupported(boolean supported) {
            Log.i("Aura", "supported: " + supported);
        }

        @Override
        public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
                int quantity, long purchaseTime, String developerPayload) {
            Log.i("Aura", "onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);
        }

        @Override
        public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
                Consts.ResponseCode responseCode) {
            Log.d("Aura", request.mProductId + ": " + responseCode);
            // Three outcomes: RESULT_OK, RESULT_USER_CANCELED, and any other code, which is logged
            // as a failure.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                Log.i("Aura", "purchase was successfully sent to server");
            } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
                Log.i("Aura", "user canceled purchase");
            } else {
                Log.i("Aura", "purchase failed");
            }
        }

        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
                Consts.ResponseCode responseCode) {
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                Log.d("Aura", "completed RestoreTransactions request");
            } else {
                Log.d("Aura", "RestoreTransactions error: " + responseCode);
            }
        }
    }
	
	/**
	 * Serves the static CATALOG to the spinner; getItemId returns the position itself, so item id
	 * 3 is CATALOG[3].
	 */
	private class AmountAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		
		public AmountAdapter(Context context) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			// Reuses the recycled view when the spinner passes one and inflates the row layout
			// only otherwise.
			if (convertView == null) {
				view = inflater.inflate(R.layout.list_item_donate_spinner, parent, false);
			} else {
				view = convertView;
			}
			
			TextView tv = (TextView) view.findViewById(R.id.label);
			tv.setText(CATALOG[position].labelId);
			
			
			return view;
		}
		
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if (convertView == null) {
				// Drop-down rows use a different layout, whose text view has the id name rather
				// than label.
				view = inflater.inflate(R.layout.list_item_character_selector, parent, false);
			} else {
				view = convertView;
			}
			
			TextView tv = (TextView) view.findViewById(R.id.name);
			tv.setText(CATALOG[position].labelId);
			
			return view;
		}
		
		@Override
		public int getCount() {
			return CATALOG.length;
		}

		@Override
		public Object getItem(int position) {
			return CATALOG[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
	}
	
}
