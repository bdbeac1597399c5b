/*
 * Holds one ship and keeps an observer registered on it, so the list refreshes whenever the ship
 * reports a change. setShip moves the observer from the old ship to the new one, runs the
 * onShipSet hook, and then notifies the list.
 */
package com.talvivo.android.aura.activity.common;

import android.widget.BaseAdapter;

import com.talvivo.android.aura.fitter.Ship;

public abstract class ShipAdapter extends BaseAdapter {

    private Ship ship;
    private Observer observer = new Observer();

    /**
     * @return the ship
     */
    public Ship getShip() {
        return ship;
    }

    /**
     * @param ship the ship to set
     */
    public void setShip(Ship ship) {
        // Setting the same ship again does nothing, so no hook runs and nothing is refreshed.
        if (ship != this.ship) {
            Ship oldShip = this.ship;

            if (oldShip != null) {
                oldShip.removeShipObserver(observer);
            }

            this.ship = ship;

            if (this.ship != null) {
                this.ship.addShipObserver(observer);
            }

            // The hook runs before the notify call, so a subclass rebuilds its row layout before
            // the list asks for counts and views.
            onShipSet();
            notifyDataSetChanged();
        }
    }

    /**
     * Empty by default; subclasses override it to rebuild state for the new ship, which may be
     * null.
     */
    public void onShipSet() {
    }

    private class Observer implements Ship.ShipObserver {
        /**
         * Only onChanged refreshes the list; load events are ignored.
         */
        @Override
        public void onLoad(Ship s) {
        }

        @Override
        public void onChanged(Ship s) {
            ShipAdapter.this.notifyDataSetChanged();
        }
    }
}
