// Stand-in: the string decoder under another name; see strings.StringDecoder.
package app.codec;

public class StringDecoder extends strings.StringDecoder {
}
