// Stand-in: the string decoder under another name; see strings.StringDecoder.
package decoder;

public class StringDecoder extends strings.StringDecoder {
}
