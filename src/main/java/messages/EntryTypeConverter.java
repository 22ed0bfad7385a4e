/*
 * Maps wire enum numbers to CurveType constants through CurveType.forNumber.
 */
package messages;

class EntryTypeConverter  implements
        com.google.protobuf.Internal.EnumLiteMap<CurveType> {
  @Override
  public CurveType findValueByNumber(int number) {
    return CurveType.forNumber(number);
  }
}
