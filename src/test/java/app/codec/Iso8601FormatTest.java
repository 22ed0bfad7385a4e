/*
 * Formats a fixed instant as ISO 8601 with milliseconds and the Z zone, checks that it parses back
 * to the same Date, and expects ParseException for month 13, day 45.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import org.junit.Test;

public class Iso8601FormatTest {
    @Test
    public void formatsParsesAndRejectsBadDates() throws Exception {
        Date date = new Date(1637843696789L); // 2021-11-25T12:34:56.789Z
        String text = Iso8601Format.format(date, true);
        assertEquals("2021-11-25T12:34:56.789Z", text);
        assertEquals(date, Iso8601Format.parse(text, new ParsePosition(0)));
        assertThrows(ParseException.class, () -> Iso8601Format.parse("2021-13-45T10:00:00Z", new ParsePosition(0)));
    }
}
