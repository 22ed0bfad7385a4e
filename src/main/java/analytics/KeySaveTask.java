package analytics;

import com.appsflyer.h_2;

import strings.StringDecoder;

final class KeySaveTask implements Runnable {

	final String key, url;
	
	KeySaveTask(String key, String url) {
		this.key = key;
		this.url = url;
	}

	@Override
	public void run() {
		h_2.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + key + StringDecoder.decode(new byte[] {}, "") + url);

		String url = this.url;

		if(url.charAt(url.length() - 1) == '/'){
			url = url.substring(0, url.length()-1);
		}
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), url);

		String ws = url.replace(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
		h_2.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + ws);

		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), key);
		DeviceUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""), ws);

		AnalyticsFacade.delegate.onConfigSaved();
	}

}
