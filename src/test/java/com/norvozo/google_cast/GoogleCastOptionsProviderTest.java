/*
 * Checks that GoogleCastOptionsProvider returns its static options object itself, and that reading
 * the options before they are set fails with Kotlin's uninitialized-property error naming options.
 */
package com.norvozo.google_cast;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import unnamed.CastConfig;

public class GoogleCastOptionsProviderTest {
  @Test
  public void givesTheOptionsThatWereSet() {
    ContextWrapper context = new ContextWrapper(null);
    // Setting null makes the property read as unset, so getCastOptions throws.
    GoogleCastOptionsProvider.options = null;
    assertTrue(assertThrows(UninitializedPropertyAccessException.class,
        () -> new GoogleCastOptionsProvider().getCastOptions(context)).getMessage().contains("options"));
    GoogleCastOptionsProvider.options = new CastConfig();
    assertSame(GoogleCastOptionsProvider.options, new GoogleCastOptionsProvider().getCastOptions(context));
  }
}
