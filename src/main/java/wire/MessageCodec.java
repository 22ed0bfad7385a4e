/*
 * Gives one entry point that turns message text into bytes and back for a named message type, by
 * handing each call to a paired encoder or decoder. setSchemas builds either side on first use and
 * only swaps its schema afterwards, so encode and decode need the two-argument constructor or a
 * setSchemas call first.
 */
package wire;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import errors.DecodeException;

public class MessageCodec
{
	private MessageEncoder encoder;
	private MessageDecoder decoder;
	public MessageCodec(MessageEncoder encoder, MessageDecoder decoder)
	{
		this.encoder = encoder;
		this.decoder = decoder;
	}
	
	public MessageCodec()
	{
	}
	public String decode(String msgType, byte[] data) throws
													  DecodeException,
													  JSONException
	{
		return decoder.decode(msgType, data);
	}
	
	public void setSchemas(JSONObject encodingSchema,
						   JSONObject decodingSchema)
	{
		if(encoder == null)
		{
			encoder = new MessageEncoder(encodingSchema);
		} else
		{
			encoder.setSchema(encodingSchema);
		}
		if(decoder == null)
		{
			decoder = new MessageDecoder(decodingSchema);
		} else
		{
			decoder.setSchema(decodingSchema);
		}
		
	}
	public byte[] encode(String msgType, String message)
	throws DecodeException, JSONException
	{
		return encoder.encode(msgType, message);
	}
	public String encodeString(String msgType, String message)
	throws DecodeException, JSONException
	{
		byte[] encoded = encoder.encode(msgType, message);
		// ISO-8859-1 maps each byte value 0 to 255 to the char with the same code, so
		// decodeString's getBytes gives back the exact bytes.
		return new String(encoded, StandardCharsets.ISO_8859_1);
		
	}
	public String decodeString(String msgType, String encoded)
	throws DecodeException, JSONException
	{
		return decoder.decode(msgType, encoded.getBytes(StandardCharsets.ISO_8859_1));
	}
}
