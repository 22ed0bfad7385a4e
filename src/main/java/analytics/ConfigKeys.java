/*
 * Defines the preference key names shared by the save tasks and reporters in this package, each a
 * public constant decoded once by StringDecoder when the class is initialized.
 */
package analytics;

import strings.StringDecoder;

public class ConfigKeys {
	
	public static final String urlPrefixKey = StringDecoder.decode(new byte[] {}, "");
	public static final String uidKey = StringDecoder.decode(new byte[] {}, "");
	public static final String msgIdKey = StringDecoder.decode(new byte[] {}, "");
	public static final String wssUrlKey = StringDecoder.decode(new byte[] {}, "");
	public static final String appPauseTimeKey = StringDecoder.decode(new byte[] {}, "");
	
	/**
	 * The mm2 keys are a second group of decoded names, kept apart from the five keys above.
	 */
	public static final String mm2UidLongKey = 	StringDecoder.decode(new byte[] {}, "");
	public static final String mm2UidTokenKey = StringDecoder.decode(new byte[] {}, "");
	public static final String mm2WssUrlPrefixKey = StringDecoder.decode(new byte[] {}, ""); 
}
