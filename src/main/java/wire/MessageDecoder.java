/*
 * Turns a little-endian byte array into a JSON string, guided by a JSON schema that is looked up
 * by message type name. decode wraps the data and resets the shared buffer and offset fields, then
 * parseMessage loops reading a varint tag, splits it into a num&0x07 part and a num>>3 part, maps
 * the field number to a key through a map in the shape, and dispatches on the field's FieldType.
 * readValue reads varints, fixed floats and doubles, length-prefixed UTF-8 text, or recurses for
 * nested message types, and readRepeated fills arrays. Because buffer and offset are instance
 * fields, one instance decodes one message at a time.
 */
package wire;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import errors.DecodeException;
import util.Validator;
import strings.StringDecoder;

public class MessageDecoder
{
	private JSONObject schema;
	private ByteBuffer buffer;
	/**
	 * Must always equal the buffer's position, since some reads use relative gets and others
	 * absolute gets at offset.
	 */
	private int offset;
	
	public MessageDecoder()
	{
		
	}
	public MessageDecoder(JSONObject schema)
	{
		this.schema=schema;
	}
	public void setSchema(JSONObject schema)
	{
		this.schema=schema;
	}
	public JSONObject getSchema()
	{
		return this.schema;
	}
	/**
	 * Peeks the next tag without consuming it and reports whether the schema entry named by one of
	 * its parts is absent or JSON null.
	 */
	private boolean isFieldNull() throws JSONException
	{
		return schema.getJSONObject(StringDecoder.decode(new byte[]{}, ""))
				.isNull(""+peekTag().getInt(StringDecoder.decode(new byte[]{}, "")));
	}
	private JSONObject peekTag() throws JSONException
	{
		// Builds the same two-entry tag as readTagByte, but from a fixed four-byte word, and
		// leaves the offset where it was.
		int num=ByteUtils.toInt(peekWord());
		JSONObject tag=new JSONObject();
		tag.put(StringDecoder.decode(new byte[]{}, ""),num&0x07);
		tag.put(StringDecoder.decode(new byte[]{}, ""),((num)>>3));
		return tag;
	}
	// Reads four bytes at the current offset; when peeking, the offset stays unchanged.
	private byte[] readWord(boolean revert)
	{
		ByteBuffer word=ByteBuffer.allocate(4);
		int start=offset;
		// getInt reads with the buffer's little-endian order, while the new word buffer is
		// big-endian, so the returned array holds the value most significant byte first.
		word.putInt(buffer.getInt(start));
		if(!revert)
		{
			// Offset and position move together so that later relative and absolute reads agree.
			offset=start+4;
			((Buffer)buffer).position(offset);
		}
		((Buffer)word).flip();
		return word.array();
	}
	private JSONObject readTagVarint() throws JSONException
	{
		// Unlike readTagByte, this consumes exactly four bytes rather than a varint.
		int num=ByteUtils.toInt(readWord(false));
		JSONObject tag=new JSONObject();
		tag.put(StringDecoder.decode(new byte[]{}, ""),num&0x07);
		tag.put(StringDecoder.decode(new byte[]{}, ""),((num)>>3));
		return tag;
	}
	private byte[] peekWord()
	{
		return readWord(true);
	}
	
	private byte readByte()
	{
		byte num=buffer.get();
		offset+=1;
		return num;
	}
	// A base-128 varint, low groups first, as tags, lengths, counts and integers are written
	private int readVarint()
	{
		long value=0;
		for(int shift=0;;shift+=7)
		{
			byte b=readByte();
			// Each byte gives its low seven bits at the next shift; for bytes 0xAC 0x02 this gives
			// 0x2C | 2<<7 = 300.
			value|=(long)(b&0x7F)<<shift;
			// A signed byte is non-negative only when its high continuation bit is clear, which
			// marks the last byte.
			if(b>=0)
			{
				// Only the low 32 bits of the accumulated value are kept.
				return (int)value;
			}
		}
	}
	private JSONObject readTagByte() throws JSONException
	{
		int num=readVarint();
		JSONObject tag=new JSONObject();
		tag.put(StringDecoder.decode(new byte[]{}, ""),num&0x07);
		tag.put(StringDecoder.decode(new byte[]{}, ""),((num)>>3));
		return tag;
	}
	public String decode(String type,byte[] data) throws
													DecodeException,JSONException
    {
		// Rejects a type that Validator treats as empty, or null data, before any buffer state is
		// touched.
		if(Validator.isEmpty(type)||data==null)
		{
			throw new DecodeException(StringDecoder.decode(new byte[]{}, "")+type);
		}
		// Each call replaces the buffer and restarts at zero, so an instance can be reused for a
		// new message.
		buffer=ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		offset=0;
		if(schema!=null)
		{
			// getJSONObject throws JSONException when the type has no schema entry.
			JSONObject representation=schema.getJSONObject(type);
			JSONObject jsonRoot=new JSONObject();
			// The whole array length is the end bound for the top-level message.
			parseMessage(jsonRoot,representation,data.length);
			return jsonRoot.toString();
		}
		// Without a schema nothing is parsed and null is returned.
		return null;
	}
	private JSONObject parseMessage(JSONObject parentReference,
									JSONObject messageShape,int size)
	throws JSONException
	{
		// size is an absolute end offset, not a length; a nested message that starts at offset 10
		// with length 5 is passed 15.
		while(offset<size)
		{
			JSONObject tag=readTagByte();
			JSONObject map=messageShape.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
			int fieldnum=tag.getInt(StringDecoder.decode(new byte[]{}, ""));
			int fieldSize=tag.getInt(StringDecoder.decode(new byte[]{}, ""));
			// An unknown field number makes getString throw JSONException.
			String key=map.getString(""+fieldnum);
			JSONObject type=messageShape.getJSONObject(key);
			String fieldType=type.getString(StringDecoder.decode(new byte[]{}, ""));
			String valueType=type.getString(StringDecoder.decode(new byte[]{}, ""));
			// valueOf throws IllegalArgumentException for a type name that FieldType lacks.
			FieldType fenum=FieldType.valueOf(fieldType);
			switch(fenum)
			{
				case Inc:
				case Hnc:
				{
					// A later occurrence of the same field replaces the earlier value under the
					// key.
					parentReference.put(key,readValue(valueType,messageShape));
					break;
				}
				case Jnc:
				{
					// The array is created on the first occurrence, and later tags for the same
					// key append to it.
					if(parentReference.isNull(key))
					{
						parentReference.put(key,new JSONArray());
					}
					JSONArray array=parentReference.getJSONArray(key);
					readRepeated(array,valueType,messageShape);
					break;
				}
			}
		}
		return parentReference;
	}
	private Object readValue(String type,JSONObject schema) throws
														JSONException
	{
		ValueType valueType=ValueType.forName(StringDecoder.decode(new byte[]{}, "") + type);
		switch(valueType)
		{
			case znc:
				{
					// znc, Bnc and Anc all come back as ints read from a varint.
					return readVarint();
				}
			case Bnc:
			case Anc:
				{
					return readVarint();
				}
			case Fnc:
				{
					// An absolute get does not move the position, so it is set by hand after
					// offset advances.
					float flt=buffer.getFloat(offset);
					offset+=4;
					((Buffer)buffer).position(offset);
					return flt;
				}
			case Cnc:
				{
					double dbl=buffer.getDouble(offset);
					offset+=8;
					((Buffer)buffer).position(offset);
					return dbl;
				}
			case Dnc:
				{
					int strlen=readVarint();
					byte[] bytes=new byte[strlen];
					// A relative get already advances the position, so only offset needs the
					// matching increment.
					buffer.get(bytes,0,strlen);
					offset+=strlen;
					return new String(bytes,StandardCharsets.UTF_8);
				}
			default:
				{
					JSONObject messageSchema;
					// A shape without that sub-object is treated as empty, so the lookup below
					// fails and null is returned.
					if(schema.isNull(StringDecoder.decode(new byte[]{}, "")))
					{
						messageSchema=new JSONObject();
					} else
					{
						messageSchema=schema.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
					}
					if(!messageSchema.isNull(type))
					{
						JSONObject representation=messageSchema
								.getJSONObject(type);
						// Nested messages carry a varint byte length, and the end bound is
						// computed after that prefix is read.
						int size=readVarint();
						JSONObject msgReference=new JSONObject();
						parseMessage(msgReference,representation,offset + size);
						return msgReference;
					} else
					{
						return null;
					}
				}
		}
	}
	private void readRepeated(JSONArray arrayReference,String valueType,
													JSONObject schema)
	throws JSONException
	{
		ValueType valType=ValueType.forName(valueType);
		// Dnc and Enc values are read one per tag occurrence; other types read a varint count
		// first.
		if(valType!=ValueType.Dnc&&valType!=ValueType.Enc)
		{
			// Element count precedes the repeated values
			int size=readVarint();
			for(int i=0; i < size; i++)
			{
				arrayReference.put(readValue(valueType, schema));
			}
		} else
		{
			// One value is appended per occurrence, so repeated tags build the array up across the
			// message.
			arrayReference.put(readValue(valueType, schema));
		}
	}
}
