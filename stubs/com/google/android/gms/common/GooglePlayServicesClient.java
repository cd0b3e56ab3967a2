/*
 * Stand-in for the Google Play services client, which no registry serves: the callbacks of a
 * client's connection.
 */
package com.google.android.gms.common;

public interface GooglePlayServicesClient {
    interface ConnectionCallbacks {
        void onConnected();

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
