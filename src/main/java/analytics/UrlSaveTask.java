/*
 * Saves a timestamp, a token and an address derived from a URL into preferences, as a Runnable,
 * then calls AnalyticsFacade.delegate.onConfigSaved. The URL is trimmed the same way as in
 * KeySaveTask, but it goes through two replacements before it is stored.
 */
package analytics;

import com.appsflyer.h_2;

import strings.StringDecoder;

final class UrlSaveTask implements Runnable {

	final long timestamp;
	final String token, url;
	
	UrlSaveTask(long timestamp, String token, String url) {
		this.timestamp = timestamp;
		this.token = token;
		this.url = url;
	}

	@Override
	public void run() {
		// the token itself is kept out of the log
		h_2.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + timestamp+StringDecoder.decode(new byte[] {}, "")+"***"+StringDecoder.decode(new byte[] {}, "") + url);
		
		String url = this.url;
		
		// Strips a single trailing slash. An empty url throws because charAt(-1) is out of range.
		if(url.charAt(url.length() - 1) == '/'){
			url = url.substring(0, url.length()-1);
		}
		
		// The first replace deletes a decoded substring and the second swaps another. They run in
		// this order, so the second sees the output of the first.
		String ws = url.replace(StringDecoder.decode(new byte[] {}, ""), "").replace(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
		h_2.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + ws);
		
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), ws);
		// The same timestamp is written twice: once as a long and once as its decimal string under
		// a different key.
		DeviceUtils.putLong(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), timestamp);
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), ""+timestamp);
		
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), token);
		
		// Called only after every write above, and it throws if no delegate is set.
		AnalyticsFacade.delegate.onConfigSaved();
	}
	

}
