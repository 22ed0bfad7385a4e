/*
 * Serializes a JSON message string into bytes by walking a JSON schema. encode looks up the shape
 * for the named type, and writeMessage maps each present field name to its number. It then writes
 * a tag and a value, or hands arrays to writeRepeated. Nested messages recurse through writeValue
 * into a fresh ProtoWriter. The schema is the one mutable state, and setSchema swaps it for later
 * calls.
 */
package wire;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import errors.DecodeException;
import util.Validator;
import strings.StringDecoder;

// Writes the format MessageDecoder reads: varint tags, lengths, counts and integers; little-endian floats
public class MessageEncoder
{
	private JSONObject schema;
	
	public MessageEncoder(JSONObject schema)
	{
		this.schema=schema;
	}
	public void setSchema(JSONObject schema)
	{
		this.schema=schema;
	}
	public byte[] encode(String type,String message) throws
													DecodeException,JSONException
	{
		// An empty type or a null message throws with the type appended to the exception text; a
		// null schema is checked afterwards and yields null rather than bytes.
		if(Validator.isEmpty(type)||message==null)
		{
			throw new DecodeException(StringDecoder.decode(new byte[]{}, "")+type);
		}
		if(schema==null)
		{
			return null;
		}
		ProtoWriter writer=new ProtoWriter();
		// Malformed message text and a type missing from the schema both fail here with
		// JSONException.
		writeMessage(writer,new JSONObject(message),schema.getJSONObject(type));
		return writer.toByteArray();
	}
	private void writeMessage(ProtoWriter writer,JSONObject message,
							  JSONObject messageShape) throws JSONException
	{
		JSONObject map=messageShape.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
		// Fields are written in whatever order message.keys() yields, and only keys present in the
		// message are written at all.
		for(Iterator<String> keys=message.keys(); keys.hasNext(); )
		{
			String key=keys.next();
			int fieldnum=fieldNumber(map,key);
			JSONObject type=messageShape.getJSONObject(key);
			String fieldType=type.getString(StringDecoder.decode(new byte[]{}, ""));
			String valueType=type.getString(StringDecoder.decode(new byte[]{}, ""));
			if(FieldType.valueOf(fieldType)==FieldType.Jnc)
			{
				writeRepeated(writer,fieldnum,message.getJSONArray(key),valueType,messageShape);
			} else
			{
				writeTag(writer,fieldnum,valueType);
				writeValue(writer,message.get(key),valueType,messageShape);
			}
		}
	}
	/**
	 * Reverse lookup: the table maps number strings to field names, so with {"1":"id","2":"name"}
	 * the key name returns 2. An unknown key throws JSONException.
	 */
	private static int fieldNumber(JSONObject map,String key) throws JSONException
	{
		for(Iterator<String> nums=map.keys(); nums.hasNext(); )
		{
			String num=nums.next();
			if(key.equals(map.get(num)))
			{
				return Integer.parseInt(num);
			}
		}
		throw new JSONException(key);
	}
	private static void writeTag(ProtoWriter writer,int fieldnum,String valueType)
	{
		int wireType;
		switch(ValueType.forName(valueType))
		{
			case Cnc:
				wireType=1;
				break;
			case Fnc:
				wireType=5;
				break;
			case Dnc:
			case Enc:
				wireType=2;
				break;
			default:
				wireType=0;
		}
		// The tag is the field number shifted past three wire-type bits: field 3 with wire type 2
		// gives 3<<3|2 = 26.
		writer.writeVarint32((fieldnum<<3)|wireType);
	}
	private void writeValue(ProtoWriter writer,Object value,String type,
							JSONObject schema) throws JSONException
	{
		ValueType valueType=ValueType.forName(StringDecoder.decode(new byte[]{}, "") + type);
		switch(valueType)
		{
			case znc:
			case Anc:
			case Bnc:
				// Any Number is narrowed with intValue, so 3.7 is written as 3.
				writer.writeInt32Value(((Number)value).intValue());
				break;
			case Fnc:
				writer.writeFloat(((Number)value).floatValue());
				break;
			case Cnc:
				writer.writeDouble(((Number)value).doubleValue());
				break;
			case Dnc:
				{
					byte[] bytes=value.toString().getBytes(StandardCharsets.UTF_8);
					writer.writeVarint32(bytes.length);
					writer.writeRawBytes(bytes);
					break;
				}
			default:
				{
					JSONObject representation=schema.getJSONObject(StringDecoder.decode(new byte[]{}, ""))
							.getJSONObject(type);
					// A nested message is built in its own writer so that its byte length is known
					// before the length prefix is written.
					ProtoWriter nested=new ProtoWriter();
					writeMessage(nested,(JSONObject)value,representation);
					byte[] bytes=nested.toByteArray();
					writer.writeVarint32(bytes.length);
					writer.writeRawBytes(bytes);
				}
		}
	}
	private void writeRepeated(ProtoWriter writer,int fieldnum,JSONArray array,
							   String valueType,JSONObject schema) throws JSONException
	{
		ValueType valType=ValueType.forName(valueType);
		// Other types share one tag, followed by a varint element count and the values back to
		// back; Dnc and Enc repeat the tag before every element.
		if(valType!=ValueType.Dnc&&valType!=ValueType.Enc)
		{
			writeTag(writer,fieldnum,valueType);
			writer.writeVarint32(array.length());
			for(int i=0; i < array.length(); i++)
			{
				writeValue(writer,array.get(i),valueType,schema);
			}
		} else
		{
			for(int i=0; i < array.length(); i++)
			{
				writeTag(writer,fieldnum,valueType);
				writeValue(writer,array.get(i),valueType,schema);
			}
		}
	}
}
