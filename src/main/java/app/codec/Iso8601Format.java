/*
 * Converts between Date values and ISO 8601-style text. format reads each field from a
 * GregorianCalendar in the given zone and writes date, 'T', time, optional milliseconds, then 'Z'
 * or a signed hh:mm offset, padding each number through appendPadded. parse reads fixed-width
 * digit fields with parseDigits from the ParsePosition index, skips optional separators, resolves
 * a zone designator, and builds a non-lenient calendar. Any IndexOutOfBoundsException or
 * IllegalArgumentException raised on the way, NumberFormatException included, becomes a
 * ParseException whose error offset is the starting index.
 */
package app.codec;

import text.StringDecoder;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses ISO 8601 date-time strings.
 * 
 */
public class Iso8601Format
{

	/**
	 * Returns the index of the first character at or after an offset
	 * that is not a decimal digit, or the length of the String if all
	 * remaining characters are decimal digits.
	 * @param s String to consume until non-digit or end reached
	 * @param startPos int offset of string to start consuming from
	 * @return The index where the contiguous digits from the offset end
	 */
	private static int skipDigits(String s, int startPos)
	{
		char currentChar;

		// For example, skipDigits("123Z", 1) returns 3; a start at or past the end returns the
		// length.
		for (int pos = startPos; pos < s.length(); pos++)
			if ((currentChar = s.charAt(pos)) < '0' || currentChar > '9')
				return pos;

		return s.length();
	}

	private static boolean matchesChar(String s, int pos, char ch)
	{
		// The bounds test comes first, so probing past the end yields false instead of throwing.
		return pos < s.length() && s.charAt(pos) == ch;
	}
	
	private static final TimeZone utcZone =
			TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, ""));
	private static final String utcId =
			StringDecoder.decode(new byte[]{}, "");
	
	/**
	 * Pads with zeros up to the width but never truncates: 7 with width 2 gives "07", and 2024
	 * with width 2 stays "2024".
	 */
	private static void appendPadded(StringBuilder sb, int x, int digits)
	{
		String value = Integer.toString(x);
		
		for (int fill = digits - value.length(); fill > 0; fill--)
			sb.append('0');
		sb.append(value);
	}
	
    public static String format(Date d)
    {
    	return format(d, false, utcZone);
    }

	public static Date parse(String s, ParsePosition position) throws ParseException
	{
		try
	    {
			int inUse = position.getIndex();
			
			// Java evaluates arguments left to right, so the start is the old inUse and the end is
			// four past it. For "2024-03-05" this reads year 0..4, skips '-', then month 5..7 and
			// day 8..10.
			int year = parseDigits(s, inUse, inUse += 4);
	
			if (matchesChar(s, inUse, '-'))
				inUse++;
			int month = parseDigits(s, inUse, inUse += 2);
	
			if (matchesChar(s, inUse, '-'))
				inUse++;
			int day = parseDigits(s, inUse, inUse += 2);
	
			boolean hasTimePart;
			if (hasTimePart = (matchesChar(s, inUse,'T')))
				inUse++;

			// a date alone is taken in the default time zone
			if (!hasTimePart && s.length() <= inUse)
			{
				Calendar cal = new GregorianCalendar(year, month - 1, day);
				position.setIndex(inUse);
				return cal.getTime();
			}
	
			// A date with trailing text but no 'T' falls through with a zero time and still needs
			// a zone designator, as in "2024-03-05Z".
			int hour = 0;
			int min = 0;
			int sec = 0;
			int ms = 0;
			if (hasTimePart)
			{
				hour = parseDigits(s, inUse, inUse += 2);
	
				if (matchesChar(s, inUse,':'))
					inUse++;
				min = parseDigits(s, inUse, inUse += 2);
	
				if (matchesChar(s, inUse,':'))
					inUse++;
				char currentChar;
				// Seconds are optional: when a zone marker follows the minutes, sec stays 0.
				if (s.length() > inUse && (currentChar = s.charAt(inUse)) != 'Z'
						&& currentChar != '+' && currentChar != '-')
				{
					sec = parseDigits(s, inUse, inUse += 2);
					// Values 60 to 62 are clamped to 59 because the non-lenient calendar would
					// reject them.
					if (sec > 59 && sec < 63)
						sec = 59;
					if (matchesChar(s, inUse, '.'))
					{
						inUse++;
						// At most three fraction digits are read and scaled to milliseconds, and
						// any further digits are skipped. ".5" reads one digit, 5 * 100 = 500;
						// ".123456" gives 123 and moves inUse past all six digits.
						int digitsEnd = skipDigits(s, inUse + 1);
						int millisEnd = Math.min(digitsEnd, inUse + 3);
						ms = parseDigits(s, inUse, millisEnd);
						switch (millisEnd - inUse)
						{
						case 2:
							ms *= 10;
							break;
						case 1:
							ms *= 100;
							break;
						}
	
						inUse = digitsEnd;
					}
				}
			}
			
			// A time part must be followed by a zone designator; this exception becomes a
			// ParseException below.
			if (s.length() <= inUse)
				throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, ""));
			TimeZone tz;
			final char tzControl = s.charAt(inUse);
			if (tzControl == 'Z')
			{
				tz = utcZone;
				inUse++;
			}
			else if (tzControl == '+' || tzControl == '-')
			{
				// Everything from the sign to the end of the string is taken as the offset, so the
				// zone must end the input.
				String tzDoubled = s.substring(inUse);
				if (tzDoubled.length() < 5)
					tzDoubled += StringDecoder.decode(new byte[]{}, "");
				inUse += tzDoubled.length();
	            if (StringDecoder.decode(new byte[]{}, "").equals(tzDoubled)
	            		|| StringDecoder.decode(new byte[]{}, "").equals(tzDoubled))
				{
					tz = utcZone;
				}
				else
				{
					tzDoubled = StringDecoder.decode(new byte[]{}, "") + tzDoubled;
					tz = TimeZone.getTimeZone(tzDoubled);
					String testID = tz.getID();
					// TimeZone.getTimeZone falls back to GMT for IDs it cannot parse, so comparing
					// the returned ID is what rejects a malformed offset.
					if (!testID.equals(tzDoubled)
							&& !(testID.replace(StringDecoder.decode(new byte[]{}, ""), "").equals(tzDoubled)))
					{
						throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}, "") + tzDoubled
								 + StringDecoder.decode(new byte[]{}, "") + tz.getID());
					}
				}
			}
			else
				throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}, "") + tzControl
						+ StringDecoder.decode(new byte[]{}, ""));
	
			// Non-lenient, so out-of-range fields such as month 13 or hour 25 make getTime throw
			// IllegalArgumentException, which is caught below. Months are zero-based, hence month
			// - 1.
			Calendar cal = new GregorianCalendar(tz);
			cal.setLenient(false);
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, month - 1);
			cal.set(Calendar.DAY_OF_MONTH, day);
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, min);
			cal.set(Calendar.SECOND, sec);
			cal.set(Calendar.MILLISECOND, ms);
			
			// The index moves only on success; on failure position still holds the start, which
			// the catch reports as the error offset.
			position.setIndex(inUse);
			return (cal.getTime());
	    }
	    
	    // for any error, produce a standard ParseException
	    catch (IndexOutOfBoundsException | IllegalArgumentException e)
	    {
	    	final String
			qs = (s == null) ? null : "" + s + "";
			String message = e.getMessage();
			
			// An empty or missing message falls back to text built from the exception's class
			// name.
			if (message == null || message.isEmpty())
				message = StringDecoder.decode(new byte[]{}, "") + e.getClass().getName()
						+ StringDecoder.decode(new byte[]{}, "");
			
			ParseException pe = new ParseException(StringDecoder.decode(new byte[]{}, "") + qs
					+ StringDecoder.decode(new byte[]{}, "") + message, position.getIndex());
			pe.initCause(e);
			throw pe;
	    }
	}

		/**
	 * Parse digits as integers from a string, inclusive of a start position and
	 * exclusive of an end
	 * @param s String to read for digits
	 * @param i int position to start reading from
	 * @param k int position to read no further than
	 * @return The integer value of the substring between the given positions
	 * @throws NumberFormatException 
	 */
	private static int parseDigits(String s, int i, int k) throws NumberFormatException
	{
		// Accumulates as a negative number and negates at the end; "2024" goes -2, -20, -202,
		// -2024, then returns 2024. An empty range (i == k) returns 0. An end past the string, as
		// with a truncated "2024-0", throws NumberFormatException, which parse catches as an
		// IllegalArgumentException. Character.digit also accepts non-ASCII Unicode digits.
		int result = 0;
		
		if (i < 0 || !(k <= s.length()) || i > k)
			throw new NumberFormatException(s);

		final int begin = i;
	
		if (i < k)
		{
			int digit = Character.digit(s.charAt(i++), 10);
			if (digit < 0)
				throw new NumberFormatException(StringDecoder.decode(new byte[]{}, "") + s.substring(begin, k));
			result = -digit;
		}
		while (i < k)
		{
			int digit = Character.digit(s.charAt(i++), 10);
			if (digit < 0)
				throw new NumberFormatException(StringDecoder.decode(new byte[]{}, "") + s.substring(begin, k));
	
			result *= 10;
			result -= digit;
		}
	
		return -result;
	}
		
	public static String format(Date d, boolean includeMillis)
    {
    	return format(d, includeMillis, utcZone);
    }

    public static String format(Date d, boolean includeMillis, TimeZone tz) 
    {
        // Locale.US keeps calendar field rules independent of the device locale.
        Calendar c = new GregorianCalendar(tz, Locale.US);
        c.setTime(d);
        
        // len only sets the builder's initial capacity; the builder grows if the output is longer.
        int len = StringDecoder.decode(new byte[]{}, "").length()
        		+ (includeMillis ? StringDecoder.decode(new byte[]{}, "").length() : 0)
        		+ (tz.getRawOffset() == 0 ? StringDecoder.decode(new byte[]{}, "")
        				: StringDecoder.decode(new byte[]{}, "")).length();
        StringBuilder ts = new StringBuilder(len);
        
        appendPadded(ts, c.get(Calendar.YEAR), StringDecoder.decode(new byte[]{}, "").length());
        ts.append('-');
        appendPadded(ts, 1 + c.get(Calendar.MONTH), StringDecoder.decode(new byte[]{}, "").length());
        ts.append('-');
        appendPadded(ts, c.get(Calendar.DAY_OF_MONTH), StringDecoder.decode(new byte[]{}, "").length());

        ts.append('T');
        appendPadded(ts, c.get(Calendar.HOUR_OF_DAY), StringDecoder.decode(new byte[]{}, "").length());
        ts.append(':');
        appendPadded(ts, c.get(Calendar.MINUTE), StringDecoder.decode(new byte[]{}, "").length());
        ts.append(':');
        appendPadded(ts, c.get(Calendar.SECOND), StringDecoder.decode(new byte[]{}, "").length());

        if (includeMillis)
        {
        	ts.append('.');
        	appendPadded(ts, c.get(Calendar.MILLISECOND), StringDecoder.decode(new byte[]{}, "")
        			.length());
        }

        // The offset is taken at the date's own instant, so daylight saving is included, while the
        // capacity estimate above uses only the raw offset.
        int offset = tz.getOffset(c.getTimeInMillis());

        if (offset == 0)
            ts.append('Z');
        else
        {
        	// Example: -19800000 ms gives offset_minutes -330, hours -5 and minutes -30, written
        	// as "-05:30" after taking absolute values.
        	int offset_minutes = offset / 60000;
        	int abs_hours = Math.abs(offset_minutes / 60);
        	int abs_minutes = Math.abs(offset_minutes % 60);
        	char sign = offset >= 0 ? '+' : '-';

        	ts.append(sign);
        	appendPadded(ts, abs_hours, StringDecoder.decode(new byte[]{}, "").length());
        	ts.append(':');
        	appendPadded(ts, abs_minutes, StringDecoder.decode(new byte[]{}, "")
        			.length());
        }

        return ts.toString();
    }

}
