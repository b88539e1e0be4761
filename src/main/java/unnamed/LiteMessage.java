/*
 * Base of the hand-built protobuf-lite messages: each subclass answers numbered requests through
 * dynamicMethod (message info, a new mutable instance, a builder, a parser). parseMessage asks the
 * default instance for its parser and parses with it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
  static final int BUILD_MESSAGE_INFO = 3;
  static final int NEW_MUTABLE_INSTANCE = 4;
  static final int NEW_BUILDER = 5;
  static final int GET_PARSER = 7;

  /**
   * Filled only as each subclass's static initializer runs, which DefaultMessageParser forces with
   * Class.forName before a lookup.
   */
  static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

  public abstract Object dynamicMethod(int method);

  public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
    defaultInstances.put(type, instance);
  }

  public Object createBuilder() {
    return dynamicMethod(NEW_BUILDER);
  }

  public static LiteMessage parseMessage(
      LiteMessage defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    MessageParser parser = (MessageParser) defaultInstance.dynamicMethod(GET_PARSER);
    return parser.parseFrom(defaultInstance, data);
  }
}
