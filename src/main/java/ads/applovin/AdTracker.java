/*
 * Turns ad events from the MAX mediation SDK into analytics reports. trackAd maps the ad's network
 * name through mapNetworkName, passes revenue and ad unit details to
 * AnalyticsManager.trackRevenueDetailed, and then calls sendEvent. sendEvent builds an event name
 * from the ad type, a fixed separator and the action. It sends that name to the AppsFlyer
 * Attribution class, then invokes a static method found by reflection with a context, the event
 * name and the mapped source. Each reporting step catches its own exceptions, so a failure in one
 * does not stop the other, and every member is static.
 */
package ads.applovin;

import analytics.AnalyticsManager;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import strings.StringDecoder;

import com.appsflyer.x_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdTracker {
	/**
	 * Log tag, used only by the error log for names that no entry in mapNetworkName matches.
	 */
	private static String TAG = StringDecoder.decode(new byte[]{}, "");

	/**
	 * Maps a mediation network name to the name used for reporting.
	 * Unknown names are logged and returned unchanged.
	 */
	public static String mapNetworkName(String nn) {
		// Matching is an exact, case-sensitive equals chain, and the first match wins. A null nn
		// throws NullPointerException at the first test because equals is called on it.
		String mapped;
		if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else if (nn.equals(StringDecoder.decode(new byte[]{}, ""))) {
			mapped = StringDecoder.decode(new byte[]{}, "");
		} else {
			// The raw name is appended to the error message. The caller still gets a non-null
			// source as long as nn was non-null.
			Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + nn);
			mapped = nn;
		}
		return mapped;
	}

	/**
	 * Called by the listener classes in this package. ad must be non-null, since getNetworkName is
	 * read first. The mapped name is computed once and used for both the revenue call and
	 * sendEvent, so both report the same source.
	 */
	public static void trackAd(final String action, final String type, final MaxAd ad) {
		String adSource = mapNetworkName(ad.getNetworkName());
		// The ad unit id is passed in two separate argument slots, and the other fixed arguments
		// are decoded constants.
		AnalyticsManager.trackRevenueDetailed(StringDecoder.decode(new byte[]{}, ""),
			type,
			ad.getAdUnitId(),
			StringDecoder.decode(new byte[]{}, ""),
			action,
			ad.getRevenue(),
			StringDecoder.decode(new byte[]{}, ""),
			ad.getAdUnitId(),
			adSource,
			ad.getNetworkPlacement());
		// The argument order swaps here: type becomes sendEvent's adType and action becomes its
		// value, so the event name starts with the type.
		sendEvent(type, action, adSource);
	}

	/**
	 * The cast is unchecked. An object that is not a MaxAd throws ClassCastException before any
	 * tracking, and null reaches trackAd and fails on getNetworkName.
	 */
	public static void trackAdObject(final String action, final String type, final Object adObject) {
		trackAd(action, type, (MaxAd) adObject);
	}

	/**
	 * Sends an event. eventName = adType + separator + value; the ad source is passed along.
	 */
	private static void sendEvent(final String adType, final String value, final String adsource) {
		noOp(value, adType);
		// With adType A and value B, the event name is A, then the separator, then B.
		String eventName = adType + StringDecoder.decode(new byte[]{}, "") + value;

		// Send event to appsflyer
		try {
			// This call has its own try, so an exception from it does not skip the reflective
			// report below.
			com.appsflyer.Attribution.trackEvent(eventName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Report the event through a static method of a class loaded by reflection
		try {
			// The class and method are looked up by name on every call, with no compile-time
			// dependency here. If either is missing, the exception is caught and printed, and
			// nothing else happens.
			Class<?> analyticsClz = Class.forName(StringDecoder.decode(new byte[]{}, ""));
			Method logCountEventMethod = analyticsClz.getMethod(StringDecoder.decode(new byte[]{}, ""),
				Context.class, String.class, String.class);
			// The null receiver only works for a static method. If the method found were an
			// instance method, invoke would throw NullPointerException, which the final catch
			// prints.
			logCountEventMethod.invoke(null, // instance of class, null if static
				x_2.getContext(), eventName, adsource);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void noOp(String value, String adType) {
	}
}
