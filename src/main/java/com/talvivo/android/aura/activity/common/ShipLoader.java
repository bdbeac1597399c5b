package com.talvivo.android.aura.activity.common;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.talvivo.android.aura.fitter.Ship;

/**
 * A loader that loads the ship using the provided ship ID and character ID
 *
 */
public class ShipLoader extends AsyncTaskLoader<Ship> {

    private int typeID;
    private String characterID;
    private long itemID;
    private Ship ship;

    /**
     * Creates the loader for a given ship id and character id
     *
     * @param context the context of the current application
     * @param typeID the id of the ship's type
     * @param itemID the id of the item stored in the database
     * @param characterID the id for the currently selected character
     */
    public ShipLoader(Context context, int typeID, long itemID, String characterID) {
        super(context);

        this.typeID = typeID;
        this.itemID = itemID;
        this.characterID = characterID;
    }

    @Override
    public Ship loadInBackground() {
        // Called on a worker thread; setPilotSync is run here so the ship is delivered with its
        // pilot already set.
        Ship ship = Ship.load(getContext(), typeID, itemID);
        ship.setPilotSync(characterID);

        return ship;
    }

    @Override
    protected void onStartLoading() {
        // A cached ship is sent straight away so a restarted loader shows data without waiting.
        if  (ship != null) {
            deliverResult(ship);
        }

        // A new load runs only when nothing is cached or the content was marked as changed.
        if (takeContentChanged() || ship == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Ensure the loader is stopped
        onStopLoading();

        // Clearing the cache makes the next start load again.
        ship = null;
    }

    @Override
    public void deliverResult(Ship data) {
        // Results that arrive after a reset are dropped and not cached.
        if (isReset()) {
            return;
        }

        // Cached even while stopped, so onStartLoading can deliver it later; it is only passed on
        // while started.
        ship = data;

        if (isStarted()) {
            super.deliverResult(data);
        }
    }
}
