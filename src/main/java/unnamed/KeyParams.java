/*
 * Empty message type: it registers its default instance when the class initializes, answers code 4
 * with a new instance and code 3 with empty message info, and fails on any other code.
 */
package unnamed;

public final class KeyParams extends LiteMessage {
  private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

  static {
    LiteMessage.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
  }

  public static KeyParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (MethodOrdinals.ordinal(method)) {
      case 3:
        return new KeyParams();
      case 2:
        // No names, so nested data such as 8, 5 is skipped and every parse gives an empty
        // instance.
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      default:
        Errors.fail();
        return null;
    }
  }
}
