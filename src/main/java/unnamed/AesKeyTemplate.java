/*
 * Defines a protobuf-lite style message with a key size and nested params, built around one
 * default instance that is registered statically and serves as the prototype for builders and
 * parsing. The runtime reaches the class through dynamicMethod, which maps operation ordinals to a
 * new instance, a builder, the default instance, a lazily created parser, or the field-name table.
 * Static helpers write the fields directly.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesKeyTemplate extends LiteMessage {
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  public static final int PARAMS_FIELD_NUMBER = 2;

  private int keySize_ = 0;
  private KeyParams params_;

  public int getKeySize() {
    return keySize_;
  }

  /**
   * Sets the key size to 32 whatever its current value.
   */
  public static void setDefaultKeySize(AesKeyTemplate keyTemplate) {
    keyTemplate.keySize_ = 32;
  }

  public KeyParams getParams() {
    // Returns the shared default params instead of null when none are set.
    return params_ == null ? KeyParams.getDefaultInstance() : params_;
  }

  public static void setParams(AesKeyTemplate keyTemplate, KeyParams value) {
    // Only the message is null-checked; a null value is accepted, and getParams then falls back to
    // the default.
    keyTemplate.getClass();
    keyTemplate.params_ = value;
  }

  public static AesKeyTemplate parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (AesKeyTemplate) LiteMessage.parseMessage(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (MethodOrdinals.ordinal(method)) {
      case 3: // new mutable instance
        return new AesKeyTemplate();
      case 4: // new builder
        return new AesKeyTemplateBuilder(DEFAULT_INSTANCE);
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser, created lazily
        {
          // Double-checked locking: the volatile read outside the lock avoids synchronizing once
          // the parser exists, and the re-read inside keeps two threads from each creating a
          // parser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (AesKeyTemplate.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultMessageParser();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 0: // memoized "is initialized"
        // Always reports initialized as byte 1.
        return (byte) 1;
      case 1:
        return null;
      case 2: // message info
        {
          // Names the backing fields in the order of field numbers 1 and 2, so the runtime can
          // reach them.
          Object[] objects = new Object[] {
            "keySize_",
            "params_"
          };
          String info = "";
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      default:
        // Any ordinal outside 0 to 6 is treated as an error.
        Errors.fail();
        return null;
    }
  }

  private static final AesKeyTemplate DEFAULT_INSTANCE;

  static {
    AesKeyTemplate defaultInstance = new AesKeyTemplate();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering in the static initializer makes the default instance available before any parse
    // or builder call.
    LiteMessage.registerDefaultInstance(AesKeyTemplate.class, defaultInstance);
  }

  public static AesKeyTemplateBuilder newBuilder() {
    return (AesKeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile MessageParser PARSER;
}
