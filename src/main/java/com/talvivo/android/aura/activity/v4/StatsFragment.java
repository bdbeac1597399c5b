/*
 * Shows capacitor, defence, offence, electronics and navigation figures for one ship. A static
 * factory stores the item, type and character ids in the argument bundle, and onActivityCreated
 * passes that bundle to a loader whose ShipLoader builds the Ship. When loading finishes, the
 * fragment keeps the ship, registers an observer on it and fills the views; later ship changes
 * reach updateViews through that observer while a view exists. All number text goes through two
 * shared NumberFormat instances. The fraction-digit setting of the double one is switched
 * repeatedly inside updateViews, so each value is formatted with the setting made just before it.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.common.ShipLoader;
import com.talvivo.android.aura.fitter.Attribute;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.util.Utils;
import com.talvivo.android.aura.view.CapacitorView;
import com.talvivo.android.aura.view.ResistanceView;

import java.text.NumberFormat;

public class StatsFragment extends Fragment 
							implements LoaderManager.LoaderCallbacks<Ship> {
	
	/**
	 * Formats whole numbers, rounding away any fraction; used for hitpoints, capacitor capacity
	 * and the int and long setText overloads.
	 */
	private NumberFormat integerFormat;
	/**
	 * Shared double formatter whose fraction-digit count is mutable state set by setFractions, so
	 * whichever count was set last applies to the next format call.
	 */
	private NumberFormat doubleFormat;
	/**
	 * Currently loaded ship; it is null before the first load and after a loader reset, and
	 * updateViews then does nothing.
	 */
	private Ship ship;
	/**
	 * A single instance is kept so that onLoaderReset removes from the ship the same object that
	 * onLoadFinished added.
	 */
	private Observer observer;
	private ImageLoader imageLoader;
	

	/**
	 * Android recreates fragments through this public no-argument constructor, which is why the
	 * ids travel in the arguments bundle rather than as constructor parameters.
	 */
	public StatsFragment() {
		super();	
		integerFormat = NumberFormat.getIntegerInstance();
		doubleFormat = NumberFormat.getNumberInstance();
		observer = new Observer();
	}
	
	
	public static StatsFragment newInstance(long itemId, int typeId, String characterId, boolean readOnly) {
		StatsFragment f = new StatsFragment();
		
		Bundle b = new Bundle();
		b.putLong("itemID", itemId);
		// typeId is an int but is stored with putLong; onCreateLoader reads it back with getLong
		// and casts it, so both sides must keep the same key type.
		b.putLong("typeID", typeId);
		b.putString("character_id", characterId);
		b.putBoolean("readOnly", readOnly);
		f.setArguments(b);
		
		return f;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_stats, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The image loader has to exist before loading finishes, because updateViews uses it for
		// the sensor icon.
		imageLoader = ImageLoader.getInstance(getActivity());
		
		// Gives the double formatter a default of one fraction digit; updateViews still sets its
		// own count before each use.
		setFractions(1);
		
		// Uses loader id 0 with the factory arguments; after recreation, initLoader reconnects to
		// an existing loader instead of loading again.
		getLoaderManager().initLoader(0, getArguments(), this);
	}



	/*
	 * Loader methods
	 */
	
	@Override
	public Loader<Ship> onCreateLoader(int id, Bundle args) {
		
		// Missing keys fall back to -1.
		long itemID = args.getLong("itemID", -1);
		int typeID = (int) args.getLong("typeID", -1);
		String characterId = args.getString("character_id");

		return new ShipLoader(getActivity(), typeID, itemID, characterId);
	}

	@Override
	public void onLoadFinished(Loader<Ship> loader, Ship ship) {
		this.ship = ship;
		
		// Registering the observer makes later edits to the ship redraw this screen.
		ship.addShipObserver(observer);
		
		updateViews();
	}

	@Override
	public void onLoaderReset(Loader<Ship> loader) {
		if(this.ship != null) {
			// The observer is detached so that the released ship no longer calls back into this
			// fragment.
			this.ship.removeShipObserver(observer);		
		}
		
		this.ship = null;		
	}
	
	
	/*
	 * Helper methods
	 */
	
	private void setFractions(int fractions) {
		// Setting minimum and maximum to the same count fixes how many digits are shown: with 2,
		// 3.5 prints as 3.50 and 3.456 as 3.46.
		doubleFormat.setMinimumFractionDigits(fractions);
		doubleFormat.setMaximumFractionDigits(fractions);	
	}
	
	/**
	 * Reads every figure from the ship and writes it into its view. It calls getView without a
	 * check, so callers must make sure the view exists, as the observer does.
	 */
	private void updateViews() {
		if(ship != null) {
			View view = getView();
			Resources res = getResources();
			CharSequence templateRecharge = res.getText(R.string.capacitor_line_recharge);
			CharSequence templateDelta = res.getText(R.string.capacitor_line_delta);
			
			setFractions(2);
			
			String rechargeRate = doubleFormat.format(ship.getCapacitorRechargeRate());
			double recharge = ship.getCapacitorPeakRecharge();
			double drain = ship.getCapacitorDrain();
			double delta = recharge - drain;
			// Gives the share of peak recharge left after drain: recharge 20 and drain 5 give
			// delta 15 and 0.75, shown below as 75.0. With zero recharge, the double division
			// yields NaN or Infinity.
			double deltaPercentage = delta / recharge;
			
			// Rounds delta up to two decimals before formatting: 12.341 becomes 12.35, and -3.456
			// becomes -3.45, because ceil moves toward positive infinity.
			String deltaText = doubleFormat.format(Math.ceil(delta * 100) / 100);

			setFractions(1);
			String deltaPercentageText = doubleFormat.format(deltaPercentage * 100);
			
			String capacity = integerFormat.format(ship.getCapacitorCapacity());
						
			// expandTemplate puts capacity into ^1 and the recharge rate into ^2 of the string
			// resource.
			setText(R.id.capacitor_line_1, TextUtils.expandTemplate(templateRecharge, capacity, rechargeRate));
			
			setText(R.id.capacitor_line_2, TextUtils.expandTemplate(templateDelta, deltaText, deltaPercentageText));
			
			CapacitorView cv = (CapacitorView)view.findViewById(R.id.capacitor);
			
			// When stable, the line is opaque green and the gauge shows the stable level;
			// otherwise the line is red with the depletion time and the gauge is set to zero.
			if(ship.isCapStable()) {
				CharSequence stable = res.getText(R.string.capacitor_line_stable);
				setText(R.id.capacitor_line_3, stable, 0xFF00FF00);
				cv.setCapacitorPercentage(ship.getCapStableAt());
			} else {
				CharSequence templateDepletes = res.getText(R.string.capacitor_line_depletes);
				
				StringBuilder sb = new StringBuilder();
				// The lasts-for value is divided by 1000 before being written as an elapsed time
				// that includes seconds.
				Utils.formatElapsedTimeShowSeconds(sb, ship.getCapactiorLastsFor() / 1000, true);
				
				setText(R.id.capacitor_line_3, TextUtils.expandTemplate(templateDepletes, sb.toString()), 0xFFFF0000);
				
				cv.setCapacitorPercentage(0.0);
			}
			
			setResistance(R.id.shield_em, ship.getShieldEmResistance());
			setResistance(R.id.shield_thermal, ship.getShieldThermalResistance());
			setResistance(R.id.shield_kinetic, ship.getShieldKineticResistance());
			setResistance(R.id.shield_explosive, ship.getShieldExplosiveResistance());
			
			setResistance(R.id.armor_em, ship.getArmorEmResistance());
			setResistance(R.id.armor_thermal, ship.getArmorThermalResistance());
			setResistance(R.id.armor_kinetic, ship.getArmorKineticResistance());
			setResistance(R.id.armor_explosive, ship.getArmorExplosiveResistance());
			
			setResistance(R.id.hull_em, ship.getHullEmResistance());
			setResistance(R.id.hull_thermal, ship.getHullThermalResistance());
			setResistance(R.id.hull_kinetic, ship.getHullKineticResistance());
			setResistance(R.id.hull_explosive, ship.getHullExplosiveResistance());
			
			setHitpoints(R.id.shield_hitpoints, ship.getShieldHitpoints());
			setHitpoints(R.id.armor_hitpoints, ship.getArmorHitpoints());
			setHitpoints(R.id.hull_hitpoints, ship.getHullHitpoints());
			
			// Mock a new damage profile for EHP calculations
			Ship.DamageProfile defenceDamageProfile = new Ship.DamageProfile();
			// Builds a uniform profile of one unit for each of the four types out of a total of 4,
			// so effective hitpoints and repair figures are not weighted toward any type.
			defenceDamageProfile.dps = 4;
			defenceDamageProfile.emDps = 1;
			defenceDamageProfile.thermalDps = 1;
			defenceDamageProfile.kineticDps = 1;
			defenceDamageProfile.explosiveDps = 1;
			
			setHitpoints(R.id.ehp, defenceDamageProfile.getEffectiveHitpoints(ship));
			
			setText(R.id.shieldRechargeHp, ship.getSheildPeakRecharge());
			setText(R.id.shieldRechargeEhp, defenceDamageProfile.getEffectiveShieldRechargeAmount(ship));
			
			setText(R.id.shieldRepairHp, ship.getShieldRepairAmount());
			setText(R.id.shieldRepairEhp, defenceDamageProfile.getEffectiveShieldRepairAmount(ship));
			
			setText(R.id.armorRepairHp, ship.getArmorRepairAmount());
			setText(R.id.armorRepairEhp, defenceDamageProfile.getEffectiveArmorRepairAmount(ship));
			
			setText(R.id.hullRepairHp, ship.getHullRepairAmount());
			setText(R.id.hullRepairEhp, defenceDamageProfile.getEffectiveHullRepairAmount(ship));
			
			// Offence related fields
			Ship.DamageProfile offenceDamageProfile = ship.getDamageProfile();
			
			// The rounded value goes through one of the integer-formatting overloads, so no
			// fraction digits appear.
			setText(R.id.dps, Math.round(offenceDamageProfile.dps));
			setText(R.id.volley, Math.round(offenceDamageProfile.volley));
			
			setResistance(R.id.damage_em, offenceDamageProfile.getEmResistance());
			setResistance(R.id.damage_thermal, offenceDamageProfile.getThermalResistance());
			setResistance(R.id.damage_kinetic, offenceDamageProfile.getKineticResistance());
			setResistance(R.id.damage_explosive, offenceDamageProfile.getExplosiveResistance());
			
			// Electronics
			setText(R.id.sensor_strength, ship.getSensorStrength());
			
			Ship.SensorType sensorType = ship.getSensorType();
			// Without a sensor type, the icon view keeps whatever it showed before.
			if(sensorType != null) {
				Attribute attr = ship.getAttribute(sensorType.getKey());
				setIcon(R.id.sensor_strength_icon, attr.getIconID(), attr.getIconFile());
			}
			
			setText(R.id.scan_resolution, ship.getScanResolution(), "mm");
			setText(R.id.targeting_range, ship.getTargetingRange(), "km");
			setText(R.id.targets, ship.getMaxLockedTargets());
			setText(R.id.sig_radius, ship.getSignatureRadius(), "m");
			setText(R.id.velocity, ship.getMaxVelocity(), "m/s");			
			setText(R.id.mass, ship.getMass(), "t");
			
			// Each setFractions call below fixes the digits for the next value only: agility gets
			// 4, warp speed 2, align time 1 and capacity 0.
			setFractions(4);
			setText(R.id.agility, ship.getAgility(), "x");
			
			setFractions(2);
			setText(R.id.warp_speed, ship.getWarpSpeed(), "AU/s");		
			
			setFractions(1);
			setText(R.id.align_time, ship.getAlignTime(), "s");
			
			setFractions(0);
			setText(R.id.capacity, ship.getCapacity(), "m3");					
		}
	}
	
	private void setIcon(int resid, int iconID, String iconFile) {
		ImageView icon = (ImageView)getView().findViewById(resid);
		
		Bitmap bitmap = imageLoader.getIcon(iconID, iconFile);
		
		icon.setImageBitmap(bitmap);
	}
	
	private void setHitpoints(int resid, int value) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(integerFormat.format(value));
	}
	
	private void setResistance(int resid, double value) {
		ResistanceView rv = (ResistanceView)getView().findViewById(resid);
		rv.setResistance(value);
	}
	
	
	private void setText(int resid, CharSequence text) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(text);
	}
	
	private void setText(int resid, CharSequence text, int color) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(text);
		tv.setTextColor(color);
	}
	
	private void setText(int resid, int value) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(integerFormat.format(value));
	}
	
	/**
	 * Uses whatever fraction count doubleFormat has at the moment of the call.
	 */
	private void setText(int resid, double value) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(doubleFormat.format(value));
	}
	
	private void setText(int resid, long value) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(integerFormat.format(value));
	}
	
	private void setText(int resid, int value, String suffix) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(integerFormat.format(value) + " " + suffix);
	}
	
	/**
	 * Appends the unit after a space; for example, 1.5 with one fraction digit and "s" gives "1.5
	 * s".
	 */
	private void setText(int resid, double value, String suffix) {
		TextView tv = (TextView)getView().findViewById(resid);
		tv.setText(doubleFormat.format(value) + " " + suffix);
	}
	
	
	/*
	 * Private classes
	 */
	
	private class Observer implements Ship.ShipObserver {
		
		/**
		 * Needs no action on load, because the first fill happens in onLoadFinished.
		 */
		@Override
		public void onLoad(Ship ship) {

		}

		@Override
		public void onChanged(Ship ship) {
			// The ship can change while this fragment has no view. updateViews needs the view, so
			// the redraw is skipped in that case.
			if(getView() != null) {
				updateViews();
			}
		}
		
	}

}
