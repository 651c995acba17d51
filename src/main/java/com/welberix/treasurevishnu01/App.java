/*
 * Keeps the running application in a static field so helpers can reach its context, and at startup
 * registers a connectivity receiver whose listener each screen can swap in through
 * setConnectivityListener.
 */
package com.welberix.treasurevishnu01;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.welberix.treasurevishnu01.receivers.ConnectivityReceiver;

/**
 * The application: gives the app context to the helpers and passes connectivity changes on.
 */
public class App extends Application {
    private static App mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getAppContext read this field, so before onCreate runs they see null and
        // getAppContext throws.
        mInstance = this;
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized App getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
