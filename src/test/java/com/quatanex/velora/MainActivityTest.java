/*
 * Robolectric tests of MainActivity's device and pip channels, driven through the engine messenger
 * the activity registers its handlers on. call sends a method to velora/<channel> and gives the
 * reply value, or "none" when the handler answered not implemented. The device query is the empty
 * method name, and other names such as isTv are not implemented.
 */
package com.quatanex.velora;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.util.Rational;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * JUnit makes a new instance per test, so each test gets a fresh activity; setup runs onCreate,
   * which registers the channel handlers.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  private Object call(String channel, String method, Object arguments) {
    ChannelReply reply = activity.engine.executor.messenger.send("velora/" + channel, new ChannelCall(method, arguments));
    // notImplemented is checked first because value stays null in that case.
    return reply.notImplemented ? "none" : reply.value;
  }

  @Test
  public void deviceChannelTellsATv() {
    assertEquals("false none", call("device", "", null) + " " + call("device", "isTv", null));
    shadowOf(activity.getPackageManager()).setSystemFeature(FEATURE_LEANBACK, true);
    assertEquals(true, call("device", "", null));
    shadowOf(activity.getPackageManager()).setSystemFeature(FEATURE_LEANBACK, false);
    // With leanback off again, television UI mode alone still makes the answer true.
    shadowOf(activity.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    assertEquals(true, call("device", "", null));
  }

  @Test
  public void pipChannelEntersWhereTheDeviceCan() {
    // Without the picture-in-picture feature, isAvailable and enter both give false, and exit is
    // not implemented.
    assertEquals("false false none", call("pip", "isAvailable", null) + " " + call("pip", "enter", null) + " " + call("pip", "exit", null));
    shadowOf(activity.getPackageManager()).setSystemFeature(FEATURE_PICTURE_IN_PICTURE, true);
    assertEquals("true true", call("pip", "isAvailable", null) + " " + call("pip", "enter", null));
    // The test expects the mode change to reach Dart as "changed" carrying the in-PiP flag, true
    // after enter.
    activity.onPictureInPictureModeChanged(activity.isInPictureInPictureMode(), new Configuration());
    ChannelCall sent = activity.engine.executor.messenger.toDart.get(0);
    assertEquals("changed true", sent.method + " " + sent.arguments);
    // Each row gives width, height and the expected aspect; Android allows ratios from 100:239 to
    // 239:100, so 10:1 becomes 239:100, 1:10 becomes 100:239, and a zero width gives 16:9.
    for (int[] size : new int[][] {{1000, 100, 239, 100}, {100, 1000, 100, 239}, {0, 9, 16, 9}}) {
      assertNull(call("pip", "setAuto", Map.of("enabled", true, "width", size[0], "height", size[1])));
      assertEquals(new Rational(size[2], size[3]), ReflectionHelpers.getField(activity, "aspect"));
    }
  }
}
