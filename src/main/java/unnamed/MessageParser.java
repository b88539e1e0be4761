/*
 * Parses bytes into a new message of the given default instance's type.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageParser {
  LiteMessage parseFrom(LiteMessage defaultInstance, ByteString data) throws InvalidProtocolBufferException;
}
