/*
 * Models one fitted ship. It loads the ship's type row and stored fitting, keeps modules in
 * per-group slot arrays and drones in a list, and derives capacitor, repair, resistance, sensor
 * and navigation figures from modified attribute values. Public mutators take the ship's monitor,
 * change the fit through the *Locked helpers, and schedule a SaveTask. That task writes every slot
 * and drone back to the fittings provider, reapplies all effects under the same lock, then
 * notifies observers on the main thread. Derived values are rebuilt only by applyEffectsLocked,
 * which is reached through a pilot change or a save, and it reads the pilot's skills, so a pilot
 * must be set first.
 */
package com.talvivo.android.aura.fitter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.talvivo.android.aura.fitter.effects.Effects;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;
import com.talvivo.android.aura.provider.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;

public class Ship extends Item {

   /**
    * Plain integer sensor codes, kept apart from the SensorType enum, which is what
    * getSensorStrength iterates.
    */
   public static final int MAGNETOMETRIC = 1;
   public static final int LADAR = 2;
   public static final int RADAR = 3;
   public static final int GRAVIMETRIC = 4;

   /**
    * Attribute IDs a module may carry to tie it to ship types; verifyAndAddModuleLocked requires
    * every one that is present to equal this ship's typeID.
    */
   private static final int[] SHIP_RESTRICTION_ATTRIBUTES = {1380, 1302, 1303, 1304, 1305};
   /**
    * Attribute IDs listing allowed ship groups; a module carrying any of them fits only if at
    * least one equals the ship's groupID.
    */
   private static final int[] GROUP_RESTRICTION_ATTRIBUTES = {1298, 1299, 1300, 1301};
   /**
    * Upper bound for the capacitor drain simulation in milliseconds, so 3,600,000 caps it at one
    * hour of simulated time.
    */
   private static final int MAX_CAPACITOR_SIMULATION_TIME = 3600000;

   /**
    * First stored flag of each slot group; slot i of a group is saved as flag start + i, e.g. high
    * slot 2 becomes flag 29, and FLAG_POSITIONS maps it back.
    */
   private static final int LOW_SLOT_START = 11;
   private static final int MED_SLOT_START = 19;
   private static final int HI_SLOT_START = 27;
   private static final int RIG_SLOT_START = 92;
   private static final int SUBSYSTEM_SLOT_START = 125;

   /**
    * Fraction of full at which the recharge curve peaks, about 0.2929; at this point (1 - a) *
    * sqrt(2a - a²) equals exactly 0.5, which makes peak figures easy to check.
    */
   public static final double PEAK_RECHARGE = 1 - (1 / Math.sqrt(2.0));

   /**
    * Maps each stored flag to its index inside its group, filled by the static block below; flags
    * outside the five groups are absent, so get returns null.
    */
   private static final SparseArray<Integer> FLAG_POSITIONS = new SparseArray<Integer>();
   /**
    * Process-wide cache of loaded ships, guarded by synchronizing on the map itself in load;
    * nothing in this class removes entries.
    */
   private static HashMap<Long, Ship> cache = new HashMap<Long, Ship>();

   private long itemID;          //The itemID from character database
   /**
    * Application context, used for database, provider and pilot lookups from the background tasks.
    */
   private Context context;
   /**
    * Assigned by setPilotSync or SetPilotTask under the ship lock; applyEffectsLocked reads its
    * skills, so it must be non-null before any effects are applied.
    */
   private Pilot pilot;

   /**
    * Every fitted module, mirroring the non-null entries of the five slot arrays; effects are
    * applied in this list's order.
    */
   private ArrayList<Module> modules = new ArrayList<Module>();
   private ArrayList<Drone> drones = new ArrayList<Drone>();

   /**
    * Notified on the main thread after a save or a pilot change; changed under the ship lock but
    * iterated in onPostExecute without it.
    */
   private HashSet<ShipObserver> observers = new HashSet<ShipObserver>();

   /**
    * Arrays sized to the largest supported counts; how many entries are usable comes from the
    * ship's modified slot attributes, checked in getFreeSlotLocked.
    */
   private Module lowSlots[] = new Module[8];
   private Module medSlots[] = new Module[8];
   private Module hiSlots[] = new Module[8];
   private Module rigs[] = new Module[3];
   private Module subsystems[] = new Module[5];


   /**
    * Hardpoints in use, kept in step with the slot arrays by adjustHardpointCount whenever a
    * turret or launcher is placed, replaced or removed.
    */
   private int turretCount = 0;
   private int launcherCount = 0;

   /**
    * Cached by getSensorStrength; a strength of 0 or a null type forces a recomputation, and
    * applyEffectsLocked resets both on each rebuild.
    */
   private int sensorStrength;
   private SensorType sensorType;

   /**
    * Repair rates in HP per second, summed over modules by calculateRepairAmounts during each
    * rebuild.
    */
   private double shieldRepairAmount, armorRepairAmount, hullRepairAmount;


   /**
    * droneCapacityUsed sums attribute 1272 over every carried drone, while droneBandwidthUsed sums
    * it only over active drones and is kept by setDroneStateLocked.
    */
   private int droneCapacityUsed = 0;
   private int droneBandwidthUsed = 0;

   /**
    * Results of calculateCapacitor: capStableAt is a fraction of full capacity and
    * capactiorLastsFor is milliseconds until the simulated level first falls below zero.
    */
   private boolean isCapStable;
   private double capStableAt;
   private double capacitorRecharge;
   private double capacitorUsed;
   private int capactiorLastsFor;

   /**
    * Assigns indexes 0 to length-1 to consecutive flags starting at flag, e.g. addFlags(92, 3)
    * maps 92, 93 and 94 to 0, 1 and 2.
    */
   private static void addFlags(int flag, int length) {
      for (int i = 0; i < length; i++) {
         Ship.FLAG_POSITIONS.put(flag++, i);
      }
   }

   static {
      Ship.addFlags(LOW_SLOT_START, 8);
      Ship.addFlags(MED_SLOT_START, 8);
      Ship.addFlags(HI_SLOT_START, 8);
      Ship.addFlags(RIG_SLOT_START, 3);
      Ship.addFlags(SUBSYSTEM_SLOT_START, 5);
   }

   /*
    * This method will load a Ship object from the database.
    * Loaded ships are kept in a cache keyed by itemID.
    */


   public static Ship load(Context context, int typeID, long itemID) {
      // Holding the map's monitor across the database reads means concurrent loads of the same
      // itemID return one shared instance rather than two.
      synchronized (Ship.cache) {

         /*
          * We have already loaded this ship!
          */
         Ship ship = Ship.cache.get(itemID);
         if (ship == null) {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            SQLiteDatabase db = helper.getReadableDatabase();
            QueryBuilder qb = new QueryBuilder();
            qb.select("typeName");
            qb.select("groupID");
            qb.select("mass");
            qb.select("capacity");
            qb.from("invTypes");
            qb.where("typeID=", Integer.toString(typeID));
            // Reads name, group, mass and capacity from the first row of invTypes for typeID.
            Cursor cursor = db.rawQuery(qb.getSelect(), qb.getBindings());

            cursor.moveToFirst();
            String typeName = cursor.getString(0);
            int groupID = cursor.getInt(1);
            double mass = cursor.getDouble(2);
            double capacity = cursor.getDouble(3);
            cursor.close();

            // An empty or missing name falls back to the numeric typeID so the ship still has
            // something to display.
            if (TextUtils.isEmpty(typeName)) {
               typeName = Integer.toString(typeID);
            }

            ship = new Ship(context, typeID, typeName, groupID, itemID, mass, capacity);

            //Apply the stored fitting when loading
            Uri uri = Uri.withAppendedPath(DataCore.Fittings.CONTENT_URI, Long.toString(itemID));
            // The stored rows for this itemID come from the fittings provider; applyFitting places
            // modules and drones without the addModule restriction checks and without scheduling a
            // save.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            ship.applyFitting(cursor);
            cursor.close();

            // Cached only after the fitting is applied, so other callers never receive a
            // half-built ship; effects are not applied here and wait for a pilot.
            Ship.cache.put(itemID, ship);
         }
         return ship;
      }
   }

   public Ship(Context context, int typeID, String typeName, int groupID, long itemID, double mass, double capacity) {

      super(context, typeID, typeName, 6, groupID, mass, capacity);
      // Ships live in the static cache, so keeping the application context rather than the
      // caller's avoids holding a shorter-lived context for the life of the process.
      this.context = context.getApplicationContext();
      this.itemID = itemID;
   }

   /*
    * This method sets the pilot asynchronously as we need to hit the database.
    * If another thread is applying effects we need to block until it's complete.
    * Calls observer onChanged() method.
    */
   public void setPilot(String characterID) {
      // The task runs off the main thread and blocks on the ship's monitor, so it waits for any
      // save in progress; observers hear about it only when the pilot actually changes.
      new SetPilotTask().execute(this, characterID);
   }

   /*
    * This method sets the pilot synchronously.
    */
   public void setPilotSync(String characterId) {
      // Null or empty IDs are ignored, leaving the current pilot and all derived values unchanged.
      if (TextUtils.isEmpty(characterId)) {
         return;
      }
      synchronized (this) {
         // The pilot is reloaded and effects reapplied only for a different character; unlike
         // setPilot, no observer is notified.
         if (pilot == null || !characterId.equals(pilot.getCharacterID())) {
            Log.d("Aura", "Setting pilot to " + characterId);
            pilot = Pilot.getPilot(context, characterId);
            applyEffectsLocked();
         }
      }
   }

   public void save() {
      new SaveTask().execute(this);
   }

   public Pilot getPilot() {
      synchronized (this) {
         return pilot;
      }
   }

   /**
    * Expects a cursor positioned before its first row, since rows are read with moveToNext; the
    * caller keeps ownership and closes it.
    */
   public void applyFitting(Cursor cursor) {
      synchronized (this) {
         applyFittingLocked(cursor);
      }
   }

   private void applyFittingLocked(Cursor cursor) {

      int typeIDColumn = cursor.getColumnIndex("typeID");
      int typeNameColumn = cursor.getColumnIndex("typeName");
      int isChargeColumn = cursor.getColumnIndex("isCharge");
      int flagColumn = cursor.getColumnIndex("flag");
      int categoryColumn = cursor.getColumnIndex("categoryID");
      int groupIDColumn = cursor.getColumnIndex("groupID");
      int massIDColumn = cursor.getColumnIndex("mass");
      int capacityColumn = cursor.getColumnIndex("capacity");
      int stateColumn = cursor.getColumnIndex("state");
      int quantityColumn = cursor.getColumnIndex("quantity");
      int chargeTypeIDColumn = cursor.getColumnIndex("chargeTypeID");

      // Each row is one stored item; drones and modules are rebuilt and placed, and rows of any
      // other category are ignored.
      while (cursor.moveToNext()) {

         /*
          * Do NOT add charges immediately they will be added with the module!
          */
         int isCharge = cursor.getInt(isChargeColumn);
         if (isCharge == 1) {
            continue;
         }

         int typeID = cursor.getInt(typeIDColumn);
         String typeName = cursor.getString(typeNameColumn);

         int groupID = cursor.getInt(groupIDColumn);
         int categoryID = cursor.getInt(categoryColumn);
         double mass = cursor.getDouble(massIDColumn);
         double capacity = cursor.getDouble(capacityColumn);

         switch (categoryID) {
            // Category 18 rows become drones only when stored under flag 87, the flag SaveTask
            // writes for every drone.
            case 18:

               int flag = cursor.getInt(flagColumn);
               if (flag != 87) {
                  break;
               }

               // A row with quantity n adds n separate Drone objects, each given the row's state;
               // activation is skipped for any of them once active bandwidth would be exceeded.
               int quantity = cursor.getInt(quantityColumn);
               for (int i = 0; i < quantity; i++) {
                  Drone drone = new Drone(context, typeID, typeName, groupID, mass, capacity);
                  try {
                     addDroneLocked(drone);
                     int state = cursor.getInt(stateColumn);
                     //Only update state if an Active or Online
                     if (state >= 2) {
                        setDroneStateLocked(drone, state);
                     }
                  } catch (FittingException e) {
                     Log.e("Aura", "Encountered and error while adding drone from cursor: ", e);
                  }
               }
               break;

            // Category 32 and 7 rows become modules; their flag must be one of FLAG_POSITIONS,
            // otherwise the row is skipped.
            case 32:
            case 7:
               flag = cursor.getInt(flagColumn);

               // position is the index inside the flag's group, e.g. flag 21 gives 2; the array
               // itself is then chosen from the module's slot type, not from the flag.
               Integer position = FLAG_POSITIONS.get(flag);
               if (position == null) {
                  continue;
               }

               Module module = new Module(context, typeID, typeName, groupID, mass, capacity);

               int chargeTypeID = cursor.getInt(chargeTypeIDColumn);
               // A chargeTypeID of -1 is treated as no charge.
               if (chargeTypeID != -1) {
                  module.setCharge(chargeTypeID);
               }

               // Loading goes straight to addModuleLocked, bypassing verifyAndAddModuleLocked, so
               // a stored fit is restored as saved without restriction or hardpoint limit checks.
               try {
                  Module[] array = getArrayLocked(module);
                  addModuleLocked(array, module, position);
               } catch (FittingException e) {
                  Log.e("Aura", "Encountered and error while adding module from cursor: " + e.getClass().getName() + " flag = " + flag);
               }

               int state = cursor.getInt(stateColumn);
               module.setState(state);
               break;
         }
      }
   }

   /**
    * Rebuilds every derived value from scratch: clears modifiers, seeds base values, applies
    * skills, then the hull, then modules, and finally computes capacitor and repair figures, which
    * read modified values and so must come last. The caller must hold the ship lock.
    */
   private void applyEffectsLocked() {
      this.remove();  //Remove all modifiers

      /*
       * Some values are starting points in the EOS fitter so I set them up here!
       */
      getOrCreateAttribute(311).setValue(2.0);   //Max targets to 2 (skills and modules will increase or decrease)
      getOrCreateAttribute(-3).setValue(0.0);    //Drone control is 0 then skills and modules will increase or decrease?

      /*
       * Capacity can be boosted via modules and skills therefore assigning base capacity here!
       */
      Attribute attr = getOrCreateAttribute(-2);
      // Seeded from Item's unmodified capacity because this class overrides getCapacity to return
      // the modified value of -2.
      attr.setValue(super.getCapacity());

      sensorStrength = 0;        //Reset because a module can change sensor strength
      sensorType = null;

      // Drone effects are not applied on this path.
      applyEffects(pilot.getSkills());
      applyEffect(this);
      applyEffects(modules);

      calculateCapacitor();
      calculateRepairAmounts();
   }

   private void applyEffects(Collection<? extends Item> items) {
      for (Item item : items) {
         applyEffect(item);
      }
   }

   /**
    * A null effects set is logged and skipped rather than aborting the rebuild, so the rest of the
    * fit still applies.
    */
   private void applyEffect(Item item) {
      Effects effects = item.getEffects();
      if (effects != null) {
         effects.apply(this, item);
      } else {
         Log.w("Aura", "### WARNING effects for " + item.getTypeName() + " IS NULL!!!");
      }
   }

   /*
    * This method will add a drone setting its state to active if possible!
    * A FittingException will indicate that the drone could not be fit to the ship.
    */
   public void addDrone(Drone drone) throws FittingException {
      // Forcing state 0 first lets setDroneStateLocked treat the drone as inactive and raise it to
      // 2 if bandwidth allows; otherwise it is carried but stays inactive.
      synchronized (this) {
         drone.setState(0);
         addDroneLocked(drone);
         setDroneStateLocked(drone, 2);
         new SaveTask().execute(this);
      }
   }

   /**
    * Adds the drone's attribute 1272 to droneCapacityUsed and appends it to the list; no limit is
    * checked here.
    */
   private void addDroneLocked(Drone drone) throws FittingException {
      int droneBandwidth = drone.getModifiedValue(1272).intValue();
      droneCapacityUsed += droneBandwidth;
      drones.add(drone);
   }

   /*
    * This method will remove a drone from the ship.
    */
   public void removeDrone(int index) {
      synchronized (this) {
         // Out-of-range indexes are ignored and no save is scheduled.
         if (index >= 0 && index < drones.size()) {
            Drone drone = drones.remove(index);
            // Deactivating first releases the drone's bandwidth before its capacity share is
            // subtracted.
            setDroneStateLocked(drone, 0);
            int droneBandwidth = drone.getModifiedValue(1272).intValue();
            droneCapacityUsed -= droneBandwidth;
            new SaveTask().execute(this);
         }
      }
   }

   /*
    * This method will add a module to a slot that is available.
    */
   public void addModule(Module module) throws FittingException {
      // Picks the lowest empty slot of the module's group, runs every fitting check, then places
      // it and schedules a save.
      synchronized (this) {
         Module array[] = getArrayLocked(module);
         int index = getFreeSlotLocked(module, array);
         verifyAndAddModuleLocked(array, module, index);
      }
   }

   /*
    * This method will add a module to a specific slot
    */
   public void addModule(Module module, int position) throws FittingException {
      // Places into a given slot; an occupied slot is replaced unless it already holds the same
      // type, and every restriction check still runs first.
      synchronized (this) {
         Module array[] = getArrayLocked(module);
         verifyAndAddModuleLocked(array, module, position);
      }
   }

   /**
    * Finds the lowest empty index and compares it with the ship's modified slot count for the
    * module's group; e.g. with 3 low slots and indexes 0 to 2 filled, free is 3 and
    * NoSlotsFreeException is thrown, while a gap at index 1 would be returned.
    */
   private int getFreeSlotLocked(Module module, Module[] slots) throws FittingException {
      int free = 0;
      for (; free < slots.length; free++) {
         if (slots[free] == null) {
            break;
         }
      }

      int slotCount = 0;

      /*
       * The number of usable slots depends on the slot type of the module.
       */
      switch (module.getSlotType()) {
         case 11:
            slotCount = getLowSlotCount();
            break;
         case 12:
            slotCount = getHighSlotCount();
            break;
         case 13:
            slotCount = getMedSlotCount();
            break;
         case 2663:
            slotCount = getRigCount();
            break;
         case 3772:
            slotCount = getSubsystemsCount();
            break;
      }

      if (free >= slotCount) {
         throw new NoSlotsFreeException();
      }
      return free;
   }

   /**
    * Slot types 11, 12, 13, 2663 and 3772 map to the low, high, medium, rig and subsystem arrays;
    * any other value yields null, which addModuleLocked logs and ignores.
    */
   private Module[] getArrayLocked(Module module) throws FittingException {
      Module array[] = null;

      /*
       * Pick the slot array by the slot type of the module; unknown types get no array.
       */
      switch (module.getSlotType()) {
         case 11:
            array = lowSlots;
            break;
         case 12:
            array = hiSlots;
            break;
         case 13:
            array = medSlots;
            break;
         case 2663:
            array = rigs;
            break;
         case 3772:
            array = subsystems;
            break;
      }
      return array;
   }


   /**
    * Checks run in a fixed order: ship type, ship group, subsystem clash, rig size, per-group
    * limit, then hardpoints; the first failure throws its FittingException subclass and leaves the
    * fit unchanged.
    */
   private void verifyAndAddModuleLocked(Module[] array, Module module, int index) throws FittingException {

      int typeID = this.getTypeID();
      int groupID = this.getGroupID();

      // Every restriction attribute present must match, so a module listing two different types
      // fails on at least one of them.
      for (int id : Ship.SHIP_RESTRICTION_ATTRIBUTES) {
         Attribute attr = module.getAttribute(id);
         if (attr == null) {
            continue;
         }
         if (attr.getModifiedValue().intValue() != typeID) {
            throw new ShipRestrictionException();
         }
      }

      // found starts true so modules without any group attribute pass; once one is present, only a
      // matching group ends the loop successfully.
      boolean found = true;
      for (int id : Ship.GROUP_RESTRICTION_ATTRIBUTES) {
         Attribute attr = module.getAttribute(id);
         if (attr == null) {
            continue;
         }
         found = false;
         if (attr.getModifiedValue().intValue() == groupID) {
            found = true;
            break;
         }
      }

      if (!found) {
         throw new GroupRestrictionException();
      }

      // Rejects a subsystem whose attribute 1366 value equals that of one already fitted, allowing
      // one subsystem per value.
      Attribute subSystemSlot = module.getAttribute(1366);
      if (subSystemSlot != null) {
         for (Module subsystem : subsystems) {
            if (subsystem == null) {
               continue;
            }
            if (subsystem.getValue(1366).intValue() == (int) subSystemSlot.getValue()) {
               throw new SubSystemException();
            }
         }
      }

      Attribute rigSize = module.getAttribute(1547);
      if (rigSize != null) {
         // The rig's value must equal the ship's own 1547 value exactly, compared as doubles.
         if (Double.compare(rigSize.getValue(), this.getValue(1547).doubleValue()) != 0) {
            throw new RigSizeException();
         }
      }

      /*
       * Disallow more modules of the same group than the max group fitted attribute allows!
       */
      Attribute maxGroupFitted = module.getAttribute(1544);
      // Counts fitted modules sharing the new module's group; e.g. with a limit of 2 and two
      // already fitted, count is 2 and the third is rejected.
      if (maxGroupFitted != null) {
         int count = 0;
         for (Module fitted : modules) {
            if (fitted == null) {
               continue;
            }
            if (fitted.getGroupID() == module.getGroupID()) {
               count++;
            }
         }
         if (count >= (int) maxGroupFitted.getValue()) {
            throw new MaxGroupFittedException();
         }
      }

      /*
       * Verify turret and launcher counts before adding the module.
       *
       * A check is done to ensure an existing module and the new module are
       * the same type!  In the case where it's not the same type the pre-existing
       * module will be removed in the addModuleLocked() method and the counts adjusted.
       */
      Module oldModule = array[index];
      // Going over the hardpoint limit is still allowed when it replaces a module of the same
      // kind, since addModuleLocked then decrements before incrementing; a turret never reaches
      // the launcher check because of the else-if.
      if (module.isTurret() && turretCount + 1 > getTurretSlots()) {
         if (oldModule == null || !oldModule.isTurret()) {
            throw new TurretSlotException();
         }
      } else if (module.isLauncher() && launcherCount + 1 > getLauncherSlots()) {
         if (oldModule == null || !oldModule.isLauncher()) {
            throw new LauncherSlotException();
         }
      }

      // The save runs later on a background thread; it waits for this lock, then writes the fit
      // and recomputes effects.
      addModuleLocked(array, module, index);
      new SaveTask().execute(this);
   }

   /**
    * count is +1 or -1; modules that are neither turret nor launcher leave both counts unchanged.
    */
   private void adjustHardpointCount(Module module, int count) {
      if (module.isTurret()) {
         turretCount += count;
      } else if (module.isLauncher()) {
         launcherCount += count;
      }
   }

   /**
    * An invalid array or position is logged and ignored without throwing, and a slot already
    * holding the same typeID returns early, keeping the existing instance with its charge and
    * state.
    */
   private void addModuleLocked(Module array[], Module module, int position) {
      if (array == null || position < 0 || position >= array.length) {
         Log.e("Aura", "Error while adding module. a=" + array + " pos=" + position);
         return;
      }

      Module oldModule = array[position];
      if (oldModule != null && oldModule.getTypeID() == module.getTypeID()) {
         return;
      }

      // The displaced module loses its modifiers and hardpoint before the new one is counted,
      // keeping turretCount and launcherCount equal to the hardpoints actually fitted.
      if (oldModule != null) {
         modules.remove(oldModule);
         oldModule.remove();
         adjustHardpointCount(oldModule, -1);
      }

      adjustHardpointCount(module, +1);
      array[position] = module;
      modules.add(module);
      module.ensureCharge();
   }

   /*
    * This method will remove a fitted item.
    */
   public void removeModule(Module module, int position) throws FittingException {
      // The module argument only selects the slot array; whatever occupies position is removed,
      // and an empty slot changes nothing and schedules no save.
      synchronized (this) {
         Module array[] = getArrayLocked(module);
         Module oldModule = array[position];
         if (oldModule != null) {
            modules.remove(oldModule);
            oldModule.remove();
            adjustHardpointCount(oldModule, -1);
            array[position] = null;
            new SaveTask().execute(this);
         }
      }
   }

   /**
    * Returns the ship's own list rather than a copy; changing it directly bypasses the slot
    * arrays, hardpoint counts and the save.
    */
   public List<Module> getModules() {
      return modules;
   }

   public List<Drone> getDrones() {
      return drones;
   }

   /**
    * Total active-drone bandwidth available, compared with droneBandwidthUsed in
    * setDroneStateLocked.
    */
   public int getDroneBandwidth() {
      return getModifiedValue(1271).intValue();
   }

   public int getDroneBandwidthUsed() {
      return droneBandwidthUsed;
   }

   public int getDroneCapacityUsed() {
      return droneCapacityUsed;
   }

   public int getDroneCapacity() {
      return getModifiedValue(283).intValue();
   }


   public int getDroneControl() {
      return getModifiedValue(-3).intValue();
   }


   /**
    * Sums attribute 30 over all fitted modules whatever their state; NaN values are skipped so one
    * module cannot turn the total into NaN.
    */
   public double getPowerUsed() {
      double powerUsed = 0;
      for (Module module : modules) {
         double power = module.getModifiedValue(30);
         if (!Double.isNaN(power)) {
            powerUsed += power;
         }
      }
      return powerUsed;
   }

   public double getCpuUsed() {
      double cpuUsed = 0;
      for (Module module : modules) {
         double cpu = module.getModifiedValue(50);
         if (!Double.isNaN(cpu)) {
            cpuUsed += cpu;
         }
      }
      return cpuUsed;
   }

   /*
    * This value is of type integer!
    */
   public int getCalibrationUsed() {
      // Each module's value is truncated before summing, e.g. 3.7 and 3.7 give 6 rather than 7.
      int calibrationUsed = 0;
      for (Module module : modules) {
         Double upgradeCost = module.getModifiedValue(1153);
         if (!upgradeCost.isNaN()) {
            calibrationUsed += upgradeCost.intValue();
         }
      }
      return calibrationUsed;
   }

   /*
    * This value is of type integer!
    */
   public int getCalibrationCapacity() {
      return getModifiedValue(1132).intValue();
   }

   /*
    * This value is of type integer!
    */
   public int getHighSlotCount() {
      return (int) getModifiedValue(14).intValue();
   }

   /*
    * This value is of type integer!
    */
   public int getMedSlotCount() {
      return getModifiedValue(13).intValue();
   }


   /*
    * This value is of type integer!
    */
   public int getLowSlotCount() {
      return getModifiedValue(12).intValue();
   }

   /*
    * This value is of type integer!
    */
   public int getRigCount() {
      return getModifiedValue(1137).intValue();
   }

   /*
    * This value is of type integer!
    */
   public int getSubsystemsCount() {
      return getModifiedValue(1367).intValue();
   }

   /**
    * Launcher limit read by verifyAndAddModuleLocked together with launcherCount.
    */
   private int getLauncherSlots() {
      return getModifiedValue(101).intValue();
   }

   public int getTurretSlots() {
      return getModifiedValue(102).intValue();
   }

   public double getCpuOutput() {
      return getModifiedValue(48);
   }

   public double getPowerOutput() {
      return getModifiedValue(11);
   }


   /**
    * One profile accumulates contributions from every module and drone in state 2 or higher; lower
    * states add nothing.
    */
   public DamageProfile getDamageProfile() {
      DamageProfile profile = new DamageProfile();

      for (Module module : modules) {
         if (module.getState() >= 2) {
            module.getDamageProfile(profile);
         }
      }

      for (Drone drone : drones) {
         if (drone.getState() >= 2) {
            drone.getDamageProfile(profile);
         }
      }

      return profile;
   }


   /**
    * Counts every module carrying the attribute regardless of its state; duration is in
    * milliseconds, e.g. 400 HP every 8000 ms adds 50 HP/s.
    */
   private void calculateRepairAmounts() {
      shieldRepairAmount = 0;
      armorRepairAmount = 0;
      hullRepairAmount = 0;

      for (Module module : modules) {
         Attribute shield = module.getAttribute(68);
         if (shield != null) {
            double boostAmount = module.getModifiedValue(68);
            double duration = module.getModifiedValue(73);
            shieldRepairAmount += boostAmount / (duration / 1000);
         }
         Attribute armor = module.getAttribute(84);
         if (armor != null) {
            double boostAmount = module.getModifiedValue(84);
            double duration = module.getModifiedValue(73);
            armorRepairAmount += boostAmount / (duration / 1000);
         }
         Attribute hull = module.getAttribute(83);
         if (hull != null) {
            double boostAmount = module.getModifiedValue(83);
            double duration = module.getModifiedValue(73);
            hullRepairAmount += boostAmount / (duration / 1000);
         }
      }
   }

   /*
    * The shield in Hp/s
    */
   public double getShieldRepairAmount() {
      return shieldRepairAmount;
   }

   /*
    * The getArmorRepairAmount in Hp/s
    */
   public double getArmorRepairAmount() {
      return armorRepairAmount;
   }

   /*
    * The getHullRepairAmount in Hp/s
    */
   public double getHullRepairAmount() {
      return hullRepairAmount;
   }

   public double getShieldEmResistance() {
      return getModifiedValue(271);
   }

   public double getShieldThermalResistance() {
      return getModifiedValue(274);
   }

   public double getShieldKineticResistance() {
      return getModifiedValue(273);
   }

   public double getShieldExplosiveResistance() {
      return getModifiedValue(272);
   }

   public double getArmorEmResistance() {
      return getModifiedValue(267);
   }

   public double getArmorThermalResistance() {
      return getModifiedValue(270);
   }

   public double getArmorKineticResistance() {
      return getModifiedValue(269);
   }

   public double getArmorExplosiveResistance() {
      return getModifiedValue(268);
   }

   public double getHullEmResistance() {
      return getModifiedValue(113);
   }

   public double getHullThermalResistance() {
      return getModifiedValue(110);
   }

   public double getHullKineticResistance() {
      return getModifiedValue(109);
   }

   public double getHullExplosiveResistance() {
      return getModifiedValue(111);
   }

   public int getArmorHitpoints() {
      return getModifiedValue(265).intValue();
   }

   public int getHullHitpoints() {
      return getModifiedValue(9).intValue();
   }

   public int getShieldHitpoints() {
      return getModifiedValue(263).intValue();
   }

   /*
    * The rechargeRate is in MS.  I want seconds!
    */
   public double getShieldRechargeRate() {
      return getModifiedValue(479) / 1000;
   }

   public double getSheildPeakRecharge() {
      return getShieldRecharge(1 - (1 / Math.sqrt(2.0)));
   }

   /**
    * Rate at a fraction amount of full, scaled by capacity over recharge time in seconds; at
    * PEAK_RECHARGE the fraction term is 0.5, so 5000 HP over 1000 s gives about 12.42 HP/s.
    */
   public double getShieldRecharge(double amount) {
      int capacity = getShieldHitpoints();
      double rechargeRate = getShieldRechargeRate();
      return capacity * (4.9678 / rechargeRate * (1 - amount) * Math.sqrt(2 * amount - Math.pow(amount, 2)));
   }

   public double getScanResolution() {
      return getModifiedValue(564);
   }

   public int getMaxLockedTargets() {
      // Attribute 311 starts from the base 2.0 seeded in applyEffectsLocked and is capped by the
      // unmodified value of 192.
      return (int) Math.min(getModifiedValue(311), getValue(192));
   }

   public double getTargetingRange() {
      return getModifiedValue(76) / 1000;
   }

   @Override
   public double getCapacity() {
      // Attribute -2 is reseeded from the base capacity on every rebuild, so module and skill
      // bonuses are applied on top of it.
      return getModifiedValue(-2);
   }

   public int getMass() {
      // Integer division truncates, e.g. 1,999,999 gives 1999.
      return getModifiedValue(-1).intValue() / 1000;
   }

   public int getMaxVelocity() {
      return getModifiedValue(37).intValue();
   }

   public double getAgility() {
      return getModifiedValue(70);
   }

   /*
    * Returns the align time in seconds
    */
   public double getAlignTime() {
      // -ln(0.25) is about 1.386, so mass 10,000,000 and agility 0.5 give 1.386 × 5 = 6.93 s.
      double mass = getModifiedValue(-1);
      double agility = getModifiedValue(70);
      return -Math.log(0.25) * mass * agility / 1000000;
   }

   public double getWarpSpeed() {
      // A NaN multiplier falls back to the base speed of 3.
      double warpSpeedMultiplier = getModifiedValue(600);
      if (!Double.isNaN(warpSpeedMultiplier)) {
         return 3 * warpSpeedMultiplier;
      }
      return 3;  //Default when the ship has no warp speed multiplier
   }

   public int getSignatureRadius() {
      return getModifiedValue(552).intValue();
   }


   public int getCapacitorCapacity() {
      return getModifiedValue(482).intValue();
   }

   /*
    * The capRechargeRate is in MS.  I want seconds!
    */
   public double getCapacitorRechargeRate() {
      return getModifiedValue(55) / 1000;
   }

   public double getCapacitorPeakRecharge() {
      return getCapacitorRecharge(1 - (1 / Math.sqrt(2.0)));
   }

   /**
    * Same curve as getShieldRecharge; e.g. capacity 1000 with a 250 s recharge peaks at about 9.94
    * per second.
    */
   public double getCapacitorRecharge(double amount) {
      int capacity = getCapacitorCapacity();
      double rechargeRate = getCapacitorRechargeRate();
      return capacity * (4.9678 / rechargeRate * (1 - amount) * Math.sqrt(2 * amount - Math.pow(amount, 2)));
   }

   public boolean isCapStable() {
      return isCapStable;
   }

   public double getCapStableAt() {
      return capStableAt;
   }

   public double getCapacitorDrain() {
      return capacitorUsed;
   }

   public int getCapactiorLastsFor() {
      return capactiorLastsFor;
   }

   /**
    * Compares drain with peak recharge: no drain counts as stable at full, drain below the peak is
    * solved by bisection for the stable level, and anything higher is simulated cycle by cycle to
    * find how long the capacitor lasts.
    */
   private void calculateCapacitor() {
      capacitorRecharge = getCapacitorRecharge(PEAK_RECHARGE);
      capacitorUsed = 0;

      PriorityQueue<DrainEvent> drainEvents = new PriorityQueue<DrainEvent>();
      // Only modules in state 2 or higher drain; cycle time falls back to attribute 73 when 51 is
      // NaN, and modules with a NaN need or cycle are skipped.
      for (Module module : modules) {
         if (module.getState() < 2) {
            continue;
         }
         double capacitorNeed = module.getModifiedValue(6);
         double cycleTime = module.getModifiedValue(51);
         if (Double.isNaN(cycleTime)) {
            cycleTime = module.getModifiedValue(73);
         }

         if (Double.isNaN(capacitorNeed) || Double.isNaN(cycleTime)) {
            continue;
         }
         // Average drain per second, e.g. 40 every 5000 ms adds 8.
         capacitorUsed += (capacitorNeed / (cycleTime / 1000));

         /*
          * I want the time in millis!
          */
         drainEvents.add(new DrainEvent((int) capacitorNeed, (int) cycleTime));
      }
      /*
       * Detect the special case where all modules are offline!
       */
      if (Double.compare(capacitorUsed, 0) == 0) {
         isCapStable = true;
         capStableAt = 1;
      } else if (Double.compare(capacitorRecharge, capacitorUsed) > 0) {
         isCapStable = true;
         double top = 1;
         double bottom = PEAK_RECHARGE;
         double midPoint;
         double diff;
         do {
            midPoint = (top + bottom) / 2;
            double capRecharge = getCapacitorRecharge(midPoint);
            diff = Math.abs(capRecharge - capacitorUsed);

            if (Double.compare(capRecharge, capacitorUsed) > 0) {
               bottom = midPoint;
            } else {
               top = midPoint;
            }
         } while (Double.compare(diff, 0.01) > 0);
         capStableAt = midPoint;
      } else {
         // The queue is non-empty here, because a nonzero drain means at least one event was added
         // above.
         isCapStable = false;

         int lastStableTime = 0;
         int time = 0;
         double capacity = getModifiedValue(482);
         double capProp = capacity;
         // tau is the recharge time in milliseconds divided by 5.
         double tau = getModifiedValue(55) / 5;

         while (time < MAX_CAPACITOR_SIMULATION_TIME && capProp >= 0) {

            // Each step takes the earliest event, advances it one cycle, lets the capacitor
            // recharge along the curve over the elapsed time and subtracts that event's need; e.g.
            // an event with a 5000 ms cycle first fires at 5000.
            lastStableTime = time;
            DrainEvent event = drainEvents.poll();
            event.tick += event.cycleTime;
            double coeffB = Math.sqrt(capProp / capacity);
            double exp = Math.exp((double) (time - event.tick) / tau);
            double eqn = 1 + (coeffB - 1) * exp;
            capProp = (Math.pow(eqn, 2) * capacity) - event.capacitorNeed;
            time = event.tick;
            drainEvents.offer(event);
         }
         // Time of the last step before the level fell below zero, or the last step reached before
         // the one-hour cap.
         capactiorLastsFor = lastStableTime;
      }
   }

   /**
    * Triggers the lazy computation in getSensorStrength when no type is cached.
    */
   public SensorType getSensorType() {
      if (sensorType == null) {
         getSensorStrength();
      }
      return sensorType;
   }

   /**
    * Takes the first SensorType in declaration order whose modified strength is positive; if none
    * is, strength stays 0 and the type null, so every call searches again.
    */
   public int getSensorStrength() {
      if (sensorStrength == 0 || sensorType == null) {
         sensorStrength = 0;

         for (SensorType type : SensorType.values()) {
            Double scanStrength = getModifiedValue(type.getKey());
            if (!Double.isNaN(scanStrength) && scanStrength.compareTo(0D) > 0) {
               sensorStrength = scanStrength.intValue();
               sensorType = type;
               break;
            }
         }
      }
      return sensorStrength;
   }

   @Override
   public String toString() {
      // Lists slot counts, then the ship's attribute dump, then each fitted module's dump.
      StringBuilder sb = new StringBuilder();
      sb.append("Ship:");

      sb.append("\n low slots = ");
      sb.append(getLowSlotCount());
      sb.append("\n med slots = ");
      sb.append(getMedSlotCount());
      sb.append("\n hi slots = ");
      sb.append(getHighSlotCount());
      sb.append("\n rigs slots = ");
      sb.append(getRigCount());
      sb.append("\n subsystems slots = ");
      sb.append(getSubsystemsCount());

      sb.append("\nAttributes: \n");
      super.dump(sb, "  ");

      sb.append("\nModules: \n");
      for (Module module : modules) {
         module.dump(sb, "  ");
      }
      return sb.toString();
   }

   public void log() {
      // Logs line by line so each part of the dump appears as its own entry.
      String lines[] = toString().split("\n");
      for (String line : lines) {
         Log.d("Aura", line);
      }
   }

   /**
    * Same slot-type mapping as getArrayLocked; unknown types and out-of-range positions are logged
    * and give null, as does an empty slot. This read is not synchronized.
    */
   public Module getModule(int type, int position) {
      Module[] array = null;
      Module module = null;
      switch (type) {
         case 11:
            array = lowSlots;
            break;
         case 12:
            array = hiSlots;
            break;
         case 13:
            array = medSlots;
            break;
         case 2663:
            array = rigs;
            break;
         case 3772:
            array = subsystems;
            break;
      }

      if (array == null || position < 0 || position >= array.length) {
         Log.e("Aura", "Error while getting module. t=" + type + " a=" + array + " pos=" + position);
      } else {
         module = array[position];
      }
      return module;
   }

   public void setDroneState(Drone drone, int state) {
      synchronized (this) {
         // The drone list itself is not checked, so any Drone passed in has its state changed.
         setDroneStateLocked(drone, state);
         new SaveTask().execute(this);
      }
   }

   /**
    * Activation needs the drone currently below state 2 and enough free bandwidth, e.g. max 50,
    * used 40 and a drone of 25 leaves it inactive; any requested state below 2 deactivates it to
    * 0.
    */
   private void setDroneStateLocked(Drone drone, int state) {
      int maxBandwidth = (int) getModifiedValue(1271).intValue();
      int droneBandwidth = (int) drone.getModifiedValue(1272).intValue();

      if (state >= 2) {
         /*
          * If dragging an ACTIVE drone to another location in the array, then
          * we need to check the size of our bandwidth is not busted!
          */
         if (drone.getState() < 2 && droneBandwidthUsed + droneBandwidth <= maxBandwidth) {
            droneBandwidthUsed += droneBandwidth;
            drone.setState(2);
         }
      } else {
         // Deactivating subtracts bandwidth only if the drone was active. The floor at 0 stops
         // the total from going negative.
         if (drone.getState() >= 2) {
            droneBandwidthUsed -= droneBandwidth;
         }
         if (droneBandwidthUsed < 0) {
            droneBandwidthUsed = 0;
         }
         drone.setState(0);
      }
   }

   public void addShipObserver(ShipObserver observer) {
      synchronized (this) {
         observers.add(observer);
      }
   }

   public void removeShipObserver(ShipObserver observer) {
      synchronized (this) {
         observers.remove(observer);
      }
   }

   /**
    * Inner, non-static exception classes, so each instance is tied to a Ship; the ones thrown in
    * this class cover slot, type, group, rig, subsystem, per-group and hardpoint checks.
    */
   public class FittingException extends Exception {
   }

   public class NoSlotsFreeException extends FittingException {
   }

   public class InvalidPositionException extends FittingException {
   }

   public class SubSystemException extends FittingException {
   }

   public class RigSizeException extends FittingException {
   }

   public class DroneCapacityException extends FittingException {
   }

   public class DroneBandwidthException extends FittingException {
   }

   public class DroneControlException extends FittingException {
   }

   public class MaxGroupFittedException extends FittingException {
   }

   public class ShipRestrictionException extends FittingException {
   }

   public class GroupRestrictionException extends FittingException {
   }

   public class TurretSlotException extends FittingException {
   }

   public class LauncherSlotException extends FittingException {
   }

   /**
    * A recurring capacitor draw: need per cycle, cycle length in milliseconds, and tick, which
    * starts at 0 and is advanced by cycleTime before each use, so it holds the time the event last
    * fired.
    */
   private static class DrainEvent implements Comparable<DrainEvent> {
      public int capacitorNeed;
      public int cycleTime;
      public int tick = 0;

      public DrainEvent(int capacitorNeed, int cycleTime) {
         this.capacitorNeed = capacitorNeed;
         this.cycleTime = cycleTime;
      }

      @Override
      public int compareTo(DrainEvent another) {
         int val = -1;
         if (tick >= another.tick) {
            if (tick > another.tick) {
               val = 1;
            } else {
               if (cycleTime >= another.cycleTime) {
                  val = cycleTime > another.cycleTime ? 1 : 0;
               }
            }
         }
         return val;
      }
   }

   private static class SaveTask extends AsyncTask<Ship, Void, Ship> {

      /**
       * One row per occupied slot with flag offset + index, the inverse of FLAG_POSITIONS;
       * chargeTypeID is null when no charge is loaded.
       */
      private void add(Ship ship, Module[] modules, int offset, ArrayList<ContentValues> array) {
         for (int i = 0; i < modules.length; i++) {
            Module module = modules[i];
            if (module == null) {
               continue;
            }
            ContentValues cv = new ContentValues();
            cv.put("parentID", ship.itemID);
            cv.put("typeID", module.getTypeID());
            cv.put("quantity", 1);
            cv.put("flag", offset + i);
            cv.put("state", module.getState());

            Item charge = module.getCharge();
            cv.put("chargeTypeID", charge == null ? null : charge.getTypeID());
            cv.put("state", module.getState());
            array.add(cv);
         }
      }

      /**
       * Every drone becomes its own row with quantity 1 under flag 87, which applyFittingLocked
       * reads back.
       */
      private void addDrones(Ship ship, ArrayList<ContentValues> array) {
         for (int i = 0, j = ship.drones.size(); i < j; i++) {
            Drone drone = ship.drones.get(i);
            if (drone == null) {
               continue;
            }
            ContentValues cv = new ContentValues();
            cv.put("parentID", ship.itemID);
            cv.put("typeID", drone.getTypeID());
            cv.put("quantity", 1);
            cv.put("flag", 87);
            cv.put("state", drone.getState());
            array.add(cv);
         }
      }

      @Override
      protected Ship doInBackground(Ship[] params) {
         Ship ship = params[0];
         ContentResolver cr = ship.context.getContentResolver();
         ArrayList<ContentValues> array = new ArrayList<ContentValues>();
         // Everything runs under the ship lock so the written rows and the recomputed values
         // describe one consistent fit; mutators block until it finishes.
         synchronized (ship) {
            add(ship, ship.lowSlots, Ship.LOW_SLOT_START, array);
            add(ship, ship.medSlots, Ship.MED_SLOT_START, array);
            add(ship, ship.hiSlots, Ship.HI_SLOT_START, array);
            add(ship, ship.rigs, Ship.RIG_SLOT_START, array);
            add(ship, ship.subsystems, Ship.SUBSYSTEM_SLOT_START, array);
            addDrones(ship, array);
            if (array.size() > 0) {
               ContentValues[] cvs = new ContentValues[array.size()];
               array.toArray(cvs);
               cr.bulkInsert(DataCore.Fittings.CONTENT_URI, cvs);
            } else {
               //No modules as we just unfit the last one.
               Uri.Builder uri = DataCore.Fittings.CONTENT_URI.buildUpon();
               uri.appendPath(Long.toString(ship.itemID));
               uri.appendQueryParameter("modulesOnly", "true");
               cr.delete(uri.build(), null, null);
            }
            // Recomputes derived values after every save; this is how fitting changes reach
            // capacitor, repair and other figures.
            ship.applyEffectsLocked();
         }
         return ship;
      }

      @Override
      protected void onPostExecute(Ship ship) {
         // Runs on the main thread after doInBackground, handing observers the recomputed ship.
         for (ShipObserver observer : ship.observers) {
            observer.onChanged(ship);
         }
      }
   }

   private static class SetPilotTask extends AsyncTask<Object, Void, Ship> {

      @Override
      protected Ship doInBackground(Object[] params) {
         Ship ship = (Ship) params[0];
         String characterId = (String) params[1];
         synchronized (ship) {
            // Returning null signals that the pilot is unchanged, so onPostExecute skips
            // notification.
            if (ship.pilot != null && characterId.equals(ship.pilot.getCharacterID())) {
               ship = null;
            } else {
               Log.d("Aura", "Setting pilot to " + characterId);
               ship.pilot = Pilot.getPilot(ship.context, characterId);
               ship.applyEffectsLocked();
            }
         }
         return ship;
      }

      @Override
      protected void onPostExecute(Ship ship) {
         if (ship != null) {
            for (ShipObserver observer : ship.observers) {
               observer.onChanged(ship);
            }
         }
      }
   }

   /**
    * Damage totals filled by getDamageProfile; the percentage getters divide each type by dps, so
    * a profile with dps 0 yields NaN.
    */
   public static class DamageProfile {

      public double emDps;
      public double thermalDps;
      public double kineticDps;
      public double explosiveDps;
      public double dps;
      public double volley;

      public double getEmResistance() {
         return 1 - (emDps / dps);
      }

      public double getThermalResistance() {
         return 1 - (thermalDps / dps);
      }

      public double getKineticResistance() {
         return 1 - (kineticDps / dps);
      }

      public double getExplosiveResistance() {
         return 1 - (explosiveDps / dps);
      }

      public double getEmPercentage() {
         return emDps / dps;
      }

      public double getThermalPercentage() {
         return thermalDps / dps;
      }

      public double getKineticPercentage() {
         return kineticDps / dps;
      }

      public double getExplosivePercentage() {
         return explosiveDps / dps;
      }

      /**
       * Sums effective HP over shield, armor and hull, each layer truncated to an int before
       * adding.
       */
      public int getEffectiveHitpoints(Ship ship) {
         int totalEhp = 0;
         int ehp = getEffectiveHitpoints(ship.getShieldHitpoints(), ship.getShieldEmResistance(),
               ship.getShieldThermalResistance(),
               ship.getShieldKineticResistance(), ship.getShieldExplosiveResistance());
         totalEhp += ehp;
         ehp = getEffectiveHitpoints(ship.getArmorHitpoints(), ship.getArmorEmResistance(),
               ship.getArmorThermalResistance(), ship.getArmorKineticResistance(),
               ship.getArmorExplosiveResistance());
         totalEhp += ehp;
         ehp = getEffectiveHitpoints(ship.getHullHitpoints(), ship.getHullEmResistance(), ship.getHullThermalResistance(),
               ship.getHullKineticResistance(), ship.getHullExplosiveResistance());
         totalEhp += ehp;
         return totalEhp;
      }

      /**
       * Weights the layer's four values by this profile's damage shares and divides hitpoints by
       * the result; e.g. all-thermal damage with a value of 0.4 on 1000 HP gives 2500, and an
       * exact 0 is replaced by 1 to avoid division by zero.
       */
      private int getEffectiveHitpoints(int hitpoints,
                                        double em, double thermal, double kinetic, double explosive) {
         double resistance = 0;
         resistance += getEmPercentage() * em;
         resistance += getThermalPercentage() * thermal;
         resistance += getKineticPercentage() * kinetic;
         resistance += getExplosivePercentage() * explosive;

         if (resistance == 0.0) {
            resistance = 1;
         }

         double value = hitpoints / resistance;
         return Double.valueOf(value).intValue();
      }

      public double getEffectiveShieldRechargeAmount(Ship ship) {
         // Uses the shield's peak passive recharge rather than module repair.
         double repairAmount = ship.getSheildPeakRecharge();
         return getEffectiveTank(repairAmount, ship.getShieldEmResistance(), ship.getShieldThermalResistance(),
               ship.getShieldKineticResistance(), ship.getShieldExplosiveResistance());
      }

      public double getEffectiveShieldRepairAmount(Ship ship) {
         double repairAmount = ship.getShieldRepairAmount();
         return getEffectiveTank(repairAmount, ship.getShieldEmResistance(), ship.getShieldThermalResistance(),
               ship.getShieldKineticResistance(), ship.getShieldExplosiveResistance());
      }

      public double getEffectiveArmorRepairAmount(Ship ship) {
         double repairAmount = ship.getArmorRepairAmount();
         return getEffectiveTank(repairAmount, ship.getArmorEmResistance(), ship.getArmorThermalResistance(),
               ship.getArmorKineticResistance(), ship.getArmorExplosiveResistance());
      }

      public double getEffectiveHullRepairAmount(Ship ship) {
         double repairAmount = ship.getHullRepairAmount();
         return getEffectiveTank(repairAmount, ship.getHullEmResistance(), ship.getHullThermalResistance(),
               ship.getHullKineticResistance(), ship.getHullExplosiveResistance());
      }

      /**
       * Same weighting as getEffectiveHitpoints applied to a repair rate, returned without
       * truncation.
       */
      public double getEffectiveTank(double repairAmount,
                                     double em, double thermal, double kinetic, double explosive) {
         double resistance = 0;
         resistance += getEmPercentage() * em;
         resistance += getThermalPercentage() * thermal;
         resistance += getKineticPercentage() * kinetic;
         resistance += getExplosivePercentage() * explosive;

         if (resistance == 0.0) {
            resistance = 1;
         }

         return repairAmount / resistance;
      }
   }

   /**
    * Search order for getSensorStrength; each key is the attribute ID read for that type's
    * strength.
    */
   public enum SensorType {

      MAGNETOMETRIC(210),
      LADAR(209),
      RADAR(208),
      GRAVIMETRIC(211);

      private int key;

      SensorType(int key) {
         this.key = key;
      }

      public int getKey() {
         return key;
      }
   }

   /**
    * Callback for fit changes; onChanged is invoked on the main thread by the save and pilot
    * tasks.
    */
   public interface ShipObserver {

      public void onLoad(Ship ship);

      public void onChanged(Ship ship);

   }
}
