/*
 * Maps enum wire numbers to HashType constants by delegating to HashType.forNumber.
 */
package messages;

import com.google.protobuf.Internal;

class ModeValueConverter implements Internal.EnumLiteMap<HashType> {

    @Override
    public HashType findValueByNumber(int number) {
        return HashType.forNumber(number);
    }
}
