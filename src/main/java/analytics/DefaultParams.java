/*
 * A HashMap that starts with two decoded string key/value pairs put in at construction; callers
 * may add or overwrite entries later.
 */
package analytics;

import java.util.HashMap;

import strings.StringDecoder;

final class DefaultParams extends HashMap<String, Object> {

	DefaultParams() {
		put(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
		put(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
	}
}
