/*
 * Forwards each connectivity broadcast to one static listener as a yes or no from
 * APIProcessor.isNetworkAvailable; with no listener set the broadcast is ignored. isConnected runs
 * the same check on demand with the application context.
 */
package com.welberix.treasurevishnu01.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welberix.treasurevishnu01.App;
import com.welberix.treasurevishnu01.network.APIProcessor;

/**
 * Tells the registered listener whether the network is up each time connectivity changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Only one listener is held at a time; App.setConnectivityListener replaces it.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(APIProcessor.isNetworkAvailable(context));
        }
    }

    public static boolean isConnected() {
        return APIProcessor.isNetworkAvailable(App.getAppContext());
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
