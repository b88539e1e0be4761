/*
 * Checks AesKeyTemplate's parsing, including skipped and truncated fields, and its builder.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.*;
import org.junit.Test;

public class AesKeyTemplateTest {
  private static AesKeyTemplate parse(byte... data) throws InvalidProtocolBufferException {
    return AesKeyTemplate.parseFrom(ByteString.copyFrom(data), ExtensionRegistryLite.getEmptyRegistry());
  }

  @Test
  public void parsesAndBuilds() throws Exception {
    // 24, 7 is field 3 with value 7; 8, 32 sets field 1 to 32; 18, 2 opens a 2-byte field 2
    // holding 8, 5, which KeyParams skips.
    AesKeyTemplate parsed = parse(new byte[] {24, 7, 8, 32, 18, 2, 8, 5});
    assertEquals(32, parsed.getKeySize());
    assertNotSame(KeyParams.getDefaultInstance(), parsed.getParams());
    // Empty data sets no field, and the test expects the shared default KeyParams back.
    assertSame(KeyParams.getDefaultInstance(), parse().getParams());
    // Field 2 claims 5 bytes but only 1 follows, so parsing throws.
    assertThrows(InvalidProtocolBufferException.class, () -> parse(new byte[] {18, 5, 8}));
    // setDefaultKeySize is expected to give 32, and the params object is kept as is, not copied.
    AesKeyTemplate built = AesKeyTemplate.newBuilder().setDefaultKeySize().setParams(parsed.getParams()).build();
    assertEquals(32, built.getKeySize());
    assertSame(parsed.getParams(), built.getParams());
  }
}
