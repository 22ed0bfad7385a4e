// Stand-in: the string decoder under another name; see strings.StringDecoder.
package codec;

public class StringDecoder extends strings.StringDecoder {
}
