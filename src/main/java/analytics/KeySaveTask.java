/*
 * Stores a uid and a URL in preferences, with a derived address, as a Runnable that callers can
 * hand to another thread. After all three writes it calls AnalyticsFacade.delegate.onConfigSaved.
 */
package analytics;

import com.appsflyer.h_2;

import strings.StringDecoder;

final class KeySaveTask implements Runnable {

	final String uid, url;
	
	KeySaveTask(String uid, String url) {
		this.uid = uid;
		this.url = url;
	}

	@Override
	public void run() {
		h_2.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + uid + StringDecoder.decode(new byte[] {}, "") + url);

		String url = this.url;

		// Only one trailing slash is removed, so "a/b//" becomes "a/b/". An empty url throws here,
		// because charAt(-1) is out of range.
		if(url.charAt(url.length() - 1) == '/'){
			url = url.substring(0, url.length()-1);
		}
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), url);

		// The derived address is built from the trimmed url, so it has no trailing slash either.
		String ws = url.replace(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
		h_2.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + ws);

		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), uid);
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), ws);

		// Runs last, so the delegate sees all three stored values. It throws if no delegate is
		// set.
		AnalyticsFacade.delegate.onConfigSaved();
	}

}
