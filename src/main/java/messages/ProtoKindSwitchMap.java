/*
 * Maps each MethodToInvoke constant of the protobuf lite runtime to a fixed case number from 1 to
 * 8, filled once when the class loads. A switch over the runtime's enum can then work on these
 * stable integers.
 */
package messages;

class ProtoKindSwitchMap {
  /**
   * Indexed by ordinal and sized to the enum at run time; entries with no mapping stay 0.
   */
  static final int[] SWITCH_MAP = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    // Each lookup is guarded on its own, so a constant missing from the runtime enum leaves its
    // slot 0 and the rest are still filled.
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
