/*
 * Stand-in for the analytics tracker, which no registry serves: it takes the views and events and
 * only writes them to the Android log. Nothing is sent anywhere.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public class EasyTracker {
    private static final String Tag = "EasyTracker";
    private static final EasyTracker instance = new EasyTracker();
    private static final Tracker tracker = new Tracker();

    public static EasyTracker getInstance() {
        return instance;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public void setContext(Context context) {
    }

    public void dispatch() {
        Log.i(Tag, "dispatch");
    }

    public static class Tracker {
        public void trackView(String view) {
            Log.i(Tag, "view " + view);
        }

        public void trackEvent(String category, String action, String label, Long value) {
            Log.i(Tag, "event " + category + "/" + action + "/" + label + "=" + value);
        }
    }
}
