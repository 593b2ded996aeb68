/*
 * Application subclass that hands out Google Analytics trackers for the fixed property ID, with
 * verbose logging and advertising-ID collection turned on.
 */
package alxg.fartprank;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker extends Application {

    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

    /**
     * Builds a new Tracker on each call instead of reusing one, and is synchronized so concurrent
     * callers take turns.
     */
    synchronized Tracker getTracker() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        Logger logger= analytics.getLogger();

        logger.setLogLevel(Logger.LogLevel.VERBOSE);
        Tracker t = analytics.newTracker(PROPERTY_ID);
        t.enableAdvertisingIdCollection(true);

        return t;
    }
}
