/*
 * Checks that GenericArrayTypeImpl for List<String> matches the JDK's own generic array type in
 * equals both ways, in hashCode and in toString, and differs from one with another component.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.List;
import org.junit.Test;

public class GenericArrayTypeImplTest {
  List<String>[] strings;

  @Test
  public void equalsTheJdkTypeOfTheSameComponent() throws Exception {
    Type jdk = getClass().getDeclaredField("strings").getGenericType();
    Type type = new GenericArrayTypeImpl(((GenericArrayType) jdk).getGenericComponentType());
    assertTrue(jdk.equals(type) && type.equals(jdk) && jdk.hashCode() == type.hashCode());
    assertEquals("java.util.List<java.lang.String>[]", type.toString());
    assertNotEquals(type, new GenericArrayTypeImpl(String.class));
  }
}
