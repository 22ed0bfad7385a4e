package wire;

import strings.StringDecoder;

// Value types: uint32, sint32, int32, double, string, message, float
public enum ValueType
{
	znc(StringDecoder.decode(new byte[]{}, "")),
	Anc(StringDecoder.decode(new byte[]{}, "")),
	Bnc(StringDecoder.decode(new byte[]{}, "")),
	Cnc(StringDecoder.decode(new byte[]{}, "")),
	Dnc(StringDecoder.decode(new byte[]{}, "")),
	Enc(StringDecoder.decode(new byte[]{}, "")),
	Fnc(StringDecoder.decode(new byte[]{}, ""));
	
	private final String typeName;
	ValueType(String typeName)
	{
		this.typeName=typeName;
	}
	// A name that is no scalar type names a message type
	public static ValueType forName(String name)
	{
		for(ValueType type:values())
		{
			if(type.typeName.equals(name))
			{
				return type;
			}
		}
		return Enc;
	}
}
