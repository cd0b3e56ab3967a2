/*
 * Stand-in for the Google+ sign-in client, a sign-in service that is not rebuilt here: every
 * connect fails at once through the listener, as with no service to reach.
 */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient {
    private final GooglePlayServicesClient.OnConnectionFailedListener listener;

    public PlusClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
                      GooglePlayServicesClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    public void connect() {
        listener.onConnectionFailed(new ConnectionResult());
    }

    public void disconnect() {
    }
}
