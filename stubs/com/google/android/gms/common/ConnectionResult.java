/*
 * Stand-in for the Google Play services client, which no registry serves: the result of a
 * connection that could not be made.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
