/*
 * Wraps a Google Analytics Tracker taken from the activity's Application so screens can report
 * screen views and events. The constructor casts the Application to AnalyticsTracker and keeps the
 * tracker it returns. Each send method then builds one hit and hands it to that tracker. The
 * shorter sendEvent overloads fill in defaults: the action becomes "Pressed", and the one-argument
 * form also sets the category to "Buttons".
 */
package alxg.fartprank;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsNew {
	Activity mActivity;
	
	/**
	 * Labels passed to sendEvent when a button is pressed.
	 */
	public static String FAVORITES_BUTTON = "Favorites button";
	public static String EXIT_BUTTON = "Exit button";
	public static String SHARE_BUTTON = "Share button";
	public static String ABOUT_BUTTON = "About button";
	public static String RATE_BUTTON = "Rate button";
	
	/**
	 * Screen names and event categories; CATEGORY_TRAVELS_VIEWER and TRAVELS_VIEWER hold the same
	 * text, so hits sent with either cannot be told apart.
	 */
	public static String CATEGORY_NEWS_VIEWER = "News Viewer";
	public static String CATEGORY_TRAVELS_VIEWER = "Travels viewer";
	public static String CATEGORY_ALL_NEWS = "All news";
	public static String CATEGORY_ALL_CARS = "All cars";
	public static String CATEGORY_ALL_TRAVELS = "All travels";
	public static String CATEGORY_CAR_CARD = "Car card";
	public static String NEWS_LIST = "News list";
	public static String TRAVELS_LIST = "Travels list";
	public static String AUTO_LIST = "Auto list";
	public static String NEWS_VIEWER = "News viewer";
	public static String TRAVELS_VIEWER = "Travels viewer";
	public static String COMMENTS_VIEWER = "Comments viewer";
	public static String AUTO_CARD = "Auto card";
	public static String DROM_MAIN = "Drom main";
	public static String ARTICLES_LIST = "Articles list";
	public static String CATEGORY_DROM = "Drom";
	
	public AnalyticsNew(Activity mActivity)
	{
		this.mActivity=mActivity;
		try
		{
			// The cast only works when the app's Application object is an AnalyticsTracker;
			// otherwise the exception is printed and mTracker stays null.
			mTracker = ((AnalyticsTracker) mActivity.getApplication()).getTracker();
		}
		catch (Exception e) {e.printStackTrace();}
	}

	Tracker mTracker;

	public void sendScreen(String screenName)
	{
		// The screen name is stored on the tracker itself, so it also stays attached to later hits
		// from this tracker.
		mTracker.setScreenName(screenName);
		mTracker.send(new HitBuilders.AppViewBuilder().build());

	}

	public void sendEvent(String category, String action, String label) {

		mTracker.send(new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.build());
	}

	public void sendEvent(String category, String label) {

		mTracker.send(new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction("Pressed")
				.setLabel(label)
				.build());
	}

	public void sendEvent(String label) {
		mTracker.send(new HitBuilders.EventBuilder()
				.setCategory("Buttons")
				.setAction("Pressed")
				.setLabel(label)
				.build());

	}

}
