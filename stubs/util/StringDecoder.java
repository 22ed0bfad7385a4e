// Stand-in: the string decoder under another name; see strings.StringDecoder.
package util;

public class StringDecoder extends strings.StringDecoder {
}
