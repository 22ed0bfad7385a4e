/*
 * Maps each GeneratedMessageLite.MethodToInvoke constant's ordinal to a fixed case number from 1
 * to 8, so a switch can run on stable ints even if the enum's order changes. The array is sized to
 * the enum's current constant count. Each assignment sits in its own try block, so a constant that
 * is missing from the library at run time raises NoSuchFieldError only for that entry, which is
 * left at 0, while class initialization goes on.
 */
package messages;

/**
 * Ordinal table for switching over {@code com.google.protobuf.GeneratedMessageLite.MethodToInvoke} values.
 */
class MethodToInvokeSwitchMap {
  static final int[] SWITCH_MAP = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

  static {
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
