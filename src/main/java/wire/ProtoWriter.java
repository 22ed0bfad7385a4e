/*
 * Appends protobuf-style wire encodings to an in-memory byte stream: base-128 varints,
 * zigzag-mapped signed integers, little-endian fixed 32- and 64-bit values, and length-prefixed
 * strings. Every write ends in writeRawByte or writeRawBytesRange on the single
 * ByteArrayOutputStream made in the constructor, so bytes collect in call order until toByteArray
 * returns a copy. The size helpers work out how many bytes a varint takes without writing
 * anything.
 */
package wire;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import strings.StringDecoder;

public final class ProtoWriter
{


private ByteArrayOutputStream output;
public static final int FIXED32_SIZE=4;
public static final int FIXED64_SIZE=8;
public ProtoWriter()
{
output=new ByteArrayOutputStream();
}
public static int computeVarint32Size(int value)
{
// Each test asks whether any bit at or above position 7k is set; 300 has bits above 7 but none
// above 14, so it takes 2 bytes, and any negative int takes 5.
if ((value & (0xffffffff << 7))==0) return 1;
if ((value & (0xffffffff << 14))==0) return 2;
if ((value & (0xffffffff << 21))==0) return 3;
if ((value & (0xffffffff << 28))==0) return 4;
return 5;
}
public static int zigZag32(int n)
{
// Maps small magnitudes of either sign to small unsigned values: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
return (n << 1)^(n >> 31);
}
public static int computeVarint64Size(long value)
{
// Any negative long has bit 63 set and so takes the full 10 bytes.
if ((value & (0xffffffffffffffffl << 7))==0L) return 1;
if ((value & (0xffffffffffffffffl << 14))==0L) return 2;
if ((value & (0xffffffffffffffffl << 21))==0L) return 3;
if ((value & (0xffffffffffffffffl << 28))==0L) return 4;
if ((value & (0xffffffffffffffffl << 35))==0L) return 5;
if ((value & (0xffffffffffffffffl << 42))==0L) return 6;
if ((value & (0xffffffffffffffffl << 49))==0L) return 7;
if ((value & (0xffffffffffffffffl << 56))==0L) return 8;
if ((value & (0xffffffffffffffffl << 63))==0L) return 9;
return 10;
}
public static long zigZag64(long n)
{
return (n << 1)^(n >> 63);
}

public void writeRawBytes(byte[] data)
{
writeRawBytesRange(data, 0, data.length);
}
public void writeString(String value) throws IOException
{
// getBytes with a charset name throws UnsupportedEncodingException, an IOException, when the name
// is unknown.
byte[] bytes=value.getBytes(StringDecoder.decode(new byte[]{}, ""));
// The prefix is the encoded byte count, which can differ from the string's char count.
writeVarint32(bytes.length);
writeRawBytes(bytes);
}
public byte[] toByteArray()
{
return output.toByteArray();
}
public void writeBool(boolean value) throws IOException
{
byte b=(byte)(value?1:0);
writeByte(b);
}
public void writeInt32(int value) throws IOException
{
writeInt32Value(value);
}
public void writeFixed32Field(int value) throws IOException
{
writeFixed32(value);
}
public void writeInt32Value(int value)
{
// A negative int is sign-extended to 64 bits, so -1 is written as ten bytes.
if (value >= 0) writeVarint32(value);
else writeVarint64((long)value);
}
public void writeFixed64Field(long value) throws IOException
{
writeFixed64(value);
}
public void writeByte(int value)
{
// Only the low eight bits are kept, so writeByte(0x1FF) writes 0xFF.
int v=(value & 0xFF);
writeRawByte((byte)v);
}
public void writeFixed32(int value)
{
// Least significant byte first: 0x12345678 becomes 78 56 34 12.
writeByte((value & 0xFF));
writeByte((value >> 8)& 0xFF);
writeByte((value >> 16)& 0xFF);
writeByte((value >> 24)& 0xFF);
}
public void writeVarint32(int value)
{
while (true)
{
// Stops once no bits remain above the low seven; 300 is written as 0xAC 0x02.
if ((value & ~0x7F)==0)
{
writeByte(value);
return;
}
else
{
writeByte((value & 0x7F)| 0x80);
// The unsigned shift brings a negative value to zero, so the loop ends after five bytes.
value>>>=7;
}
}
}
public void writeSFixed32(int value) throws IOException
{
writeFixed32(value);
}
public void writeSInt32(int value)
{
writeVarint32(zigZag32(value));
}
public void writeUInt32(int value) throws IOException
{
writeVarint32(value);
}
public void writeUInt64(long value)
{
writeVarint64(value);
}
public void writeFixed64(long value)
{
// Each shift and int cast brings the next byte down, lowest first, matching writeFixed32's order.
writeByte((((int)value)& 0xFF));
writeByte((((int)(value >> 8)))& 0xFF);
writeByte((((int)(value >> 16)))& 0xFF);
writeByte((((int)(value >> 24)))& 0xFF);
writeByte((((int)(value >> 32)))& 0xFF);
writeByte((((int)(value >> 40)))& 0xFF);
writeByte((((int)(value >> 48)))& 0xFF);
writeByte((((int)(value >> 56)))& 0xFF);
}
public void writeVarint64(long value)
{
while (true)
{
if ((value & ~0x7FL)==0)
{
writeByte((int)value);
return;
}
else
{
writeByte(((int)value & 0x7F)| 0x80);
// The unsigned shift makes a negative long end after ten bytes instead of looping forever.
value>>>=7;
}
}
}
public void writeSFixed64(long value) throws IOException
{
writeFixed64(value);
}
public void writeSInt64(long value) throws IOException
{
writeVarint64(zigZag64(value));
}
public void writeInt64(long value) throws IOException
{
writeVarint64(value);
}
public void writeDouble(double value)
{
// Raw bits keep NaN payloads as they are instead of folding them to one canonical NaN.
writeFixed64(Double.doubleToRawLongBits(value));
}
public void writeFloat(float value)
{
writeFixed32(Float.floatToRawIntBits(value));
}

public void writeRawBytesRange(byte[] data, int offset, int length)
{
// ByteArrayOutputStream throws IndexOutOfBoundsException when offset and length fall outside the
// array.
output.write(data, offset, length);
}
public void writeRawByte(byte value)
{
output.write(value);
}
}
