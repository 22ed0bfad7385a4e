package messages;

import com.google.protobuf.Internal;

/**
 * Lets the protobuf runtime turn a wire number into an OutputPrefixType through OutputPrefixType.forNumber.
 */
class ModeConverter implements Internal.EnumLiteMap<OutputPrefixType> {
    @Override
    public OutputPrefixType findValueByNumber(int number) {
        return OutputPrefixType.forNumber(number);
    }
}
