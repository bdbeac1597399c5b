/*
 * A Binder that lets bound clients follow sync progress. The package-private on* methods may be
 * called from any thread. Each one posts a message to a Handler, and handle passes the message to
 * a snapshot of the registered listeners on that Handler's thread. The refreshing flag is set and
 * cleared directly on the caller's thread under the object lock, so isRefreshing can change before
 * the listeners hear about it.
 */
package com.talvivo.android.aura.service;

import android.os.Binder;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class ServiceChannel extends Binder {

    /**
     * These are the message codes read by handle; each message carries its payload in message.obj,
     * except finish, which carries none.
     */
    private static final int MSG_ON_SYNC_START = 1;
    private static final int MSG_ON_SYNC_PROGRESS = 2;
    private static final int MSG_ON_SYNC_FINISH = 3;
    private static final int MSG_ON_SYNC_ERROR = 4;

    /**
     * Guarded by this object's lock. Null listeners are never added, and a listener registered
     * twice is notified twice and needs two unregister calls, since remove drops only the first
     * match.
     */
    private ArrayList<ServiceListener> listeners = new ArrayList<>();
    private boolean isRefreshing;


    public ServiceChannel() {
    }

    public void registerCallback(ServiceListener listener) {
        synchronized (this) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterCallback(ServiceListener listener) {
        synchronized (this) {
            if (listener != null) {
                listeners.remove(listener);
            }
        }
    }

    public boolean isRefreshing() {
        synchronized (this) {
            return isRefreshing;
        }
    }

    private void notifyOnSyncStart(SyncType type) {
        synchronized (this) {
            // Listeners run while the lock is held, so each loop walks a copy: a listener may call
            // registerCallback or unregisterCallback on this thread.
            for (ServiceListener listener : new ArrayList<>(listeners)) {
                listener.onSyncStart(type);
            }
        }
    }

    private void notifyOnSyncProgress(SyncState state) {
        synchronized (this) {
            for (ServiceListener listener : new ArrayList<>(listeners)) {
                listener.onSyncProgress(state);
            }
        }
    }

    private void notifyOnSyncFinish() {
        synchronized (this) {
            for (ServiceListener listener : new ArrayList<>(listeners)) {
                listener.onSyncFinish();
            }
        }
    }

    private void notifyOnSyncError(Exception exception) {
        synchronized (this) {
            for (ServiceListener listener : new ArrayList<>(listeners)) {
                listener.onSyncError(exception);
            }
        }
    }

    private void setRefreshing(boolean refreshing) {
        synchronized (this) {
            isRefreshing = refreshing;
        }
    }

    /**
     * Unknown message codes fall through the switch and are ignored; each cast must match what the
     * posting on* method put in obj.
     */
    private void handle(Message message) {
        switch (message.what) {
            case MSG_ON_SYNC_START:
                notifyOnSyncStart((SyncType) message.obj);
                break;
            case MSG_ON_SYNC_PROGRESS:
                notifyOnSyncProgress((SyncState) message.obj);
                break;
            case MSG_ON_SYNC_FINISH:
                notifyOnSyncFinish();
                break;
            case MSG_ON_SYNC_ERROR:
                notifyOnSyncError((Exception) message.obj);
                break;
        }
    }

    void onSyncStart(SyncType type) {
        // The flag is set before the message is posted, so isRefreshing already returns true while
        // the start notification is still queued.
        setRefreshing(true);
        handler.obtainMessage(MSG_ON_SYNC_START, type).sendToTarget();
    }

    void onSyncProgress(SyncState state) {
        handler.obtainMessage(MSG_ON_SYNC_PROGRESS, state).sendToTarget();
    }

    void onSyncFinish() {
        // The flag is cleared before listeners receive the finish callback, so a listener that
        // checks isRefreshing there sees false.
        setRefreshing(false);
        handler.obtainMessage(MSG_ON_SYNC_FINISH).sendToTarget();
    }

    void onSyncError(Exception exception) {
        // Unlike onSyncFinish, this leaves the refreshing flag unchanged.
        handler.obtainMessage(MSG_ON_SYNC_ERROR, exception).sendToTarget();
    }

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * this channel, which must have one; every listener callback runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            handle(message);
        }
    };

    /**
     * Callbacks run on the handler's thread while the channel lock is held, so they block
     * registerCallback calls from other threads until they return.
     */
    public static interface ServiceListener {
        void onSyncStart(SyncType type);

        void onSyncProgress(SyncState state);

        void onSyncFinish();

        void onSyncError(Exception exception);
    }

    public static enum SyncState {
        ANALYZING_KEY,
        FETCHING_CHARACTER_LIST,
        FETCHING_CHARACTER_SHEET,
        FETCHING_SKILL_QUEUE,
        FETCHING_CORPORATION_SHEET,
        FETCHING_WALLET_JOURNAL,
        FETCHING_WALLET_TRANSACTIONS,
        FETCHING_MAIL_MESSAGES
    }

    public static enum SyncType {
        ADD,
        REFRESH
    }
}
