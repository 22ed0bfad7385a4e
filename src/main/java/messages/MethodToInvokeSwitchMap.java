package messages;

/**
 * Ordinal table for switching over {@code rc.u_2.k_2} values.
 */
class MethodToInvokeSwitchMap {
  /**
   * One slot per enum constant, indexed by ordinal. A constant that is absent at run time raises
   * NoSuchFieldError, which is caught so its slot stays 0.
   */
  static final int[] SWITCH_MAP = new int[rc.u_2.k_2.values().length];

  static {
    try {
      SWITCH_MAP[rc.u_2.k_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.IS_INITIALIZED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.MAKE_IMMUTABLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.NEW_BUILDER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.VISIT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.MERGE_FROM_STREAM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[rc.u_2.k_2.GET_PARSER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
