/*
 * Analytics parameter map, pre-filled with two decoded key and value pairs, that
 * BillingFacade.init sends.
 */
package app.billing;

import androidx.collection.ArrayMap;

final class ExtraParams extends ArrayMap<String, Object> {
	ExtraParams() {
		put(codec.StringDecoder.decode(new byte[]{}, ""), codec.StringDecoder.decode(new byte[]{}, ""));
		put(codec.StringDecoder.decode(new byte[]{}, ""), codec.StringDecoder.decode(new byte[]{}, ""));
	}
}
