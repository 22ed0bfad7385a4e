package messages;

import com.google.protobuf.Internal;

/**
 * Lets the protobuf runtime turn a wire number into a ModeEnum through ModeEnum.forNumber.
 */
class ModeConverter implements Internal.EnumLiteMap<ModeEnum> {
    @Override
    public ModeEnum findValueByNumber(int number) {
        return ModeEnum.forNumber(number);
    }
}
