// Stand-in: the string decoder under another name; see strings.StringDecoder.
package text;

public class StringDecoder extends strings.StringDecoder {
}
