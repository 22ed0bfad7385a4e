package wire;

public final class ByteUtils
{
	private ByteUtils()
	{
	}
	// Four bytes, most significant first
	public static int toInt(byte[] bytes)
	{
		// Needs at least four bytes; & 0xFF stops sign extension. Example: {1,2,3,4} gives
		// 0x01020304.
		return ((bytes[0]&0xFF)<<24)|((bytes[1]&0xFF)<<16)|((bytes[2]&0xFF)<<8)|(bytes[3]&0xFF);
	}
}
