/*
 * Parses protobuf wire data into LiteMessage subclasses by reflection. Each tag's field number
 * picks a Java field by name from the message info; int fields read a varint, and every other
 * field is read as a length-delimited nested message, recursively. Numbers past the end of the
 * name list are skipped with their values. Protobuf format errors pass through unchanged, while
 * any reflection failure becomes an IllegalStateException.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.lang.reflect.Field;

public final class DefaultMessageParser implements MessageParser {
  @Override
  public LiteMessage parseFrom(LiteMessage defaultInstance, ByteString data) throws InvalidProtocolBufferException {
    try {
      return readMessage(defaultInstance, data.newCodedInput());
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  // The message info's field names, in order, are fields 1, 2, ...
  private static LiteMessage readMessage(LiteMessage defaultInstance, CodedInputStream input) throws Exception {
    LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(LiteMessage.NEW_MUTABLE_INSTANCE);
    Object[] names = ((MessageInfo) defaultInstance.dynamicMethod(LiteMessage.BUILD_MESSAGE_INFO)).objects;
    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
      int number = WireFormat.getTagFieldNumber(tag);
      // For example tag 24 is field 3 (24 >> 3), so with two names it is skipped; readTag rejects
      // field number 0, so names[number - 1] stays in range.
      if (number > names.length) {
        input.skipField(tag);
        continue;
      }
      Field field = message.getClass().getDeclaredField((String) names[number - 1]);
      field.setAccessible(true);
      if (field.getType() == int.class) {
        field.setInt(message, input.readInt32());
      } else {
        // The length prefix bounds the nested read, so the inner loop sees tag 0 at that limit; a
        // prefix of 5 with 1 byte left makes pushLimit throw.
        int limit = input.pushLimit(input.readRawVarint32());
        // Initializing the type registers its default instance
        Class.forName(field.getType().getName(), true, field.getType().getClassLoader());
        // The nested type's static initializer must already have run, or the default-instance
        // lookup would give null.
        field.set(message, readMessage(LiteMessage.defaultInstances.get(field.getType()), input));
        // Restores the outer limit so reading continues after the nested bytes.
        input.popLimit(limit);
      }
    }
    return message;
  }
}
