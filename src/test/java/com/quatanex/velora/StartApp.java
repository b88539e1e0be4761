/*
 * Robolectric run that starts MainActivity with picture-in-picture support and prints each channel
 * call's answer, every call carrying the same 1920 by 1080 auto-enter arguments. It then reports a
 * mode change to Dart. Finally it finds the Cast options provider class named in the app's
 * manifest meta-data, builds it by reflection and checks that it returns the options just set.
 */
package com.quatanex.velora;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import com.norvozo.google_cast.GoogleCastOptionsProvider;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import unnamed.*;

// The start: plays the hosts around the app.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void run() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    EngineMessenger messenger = activity.engine.executor.messenger;
    for (String call : new String[] {"device ", "pip isAvailable", "pip setAuto", "pip enter", "pip resize"}) {
      // The -1 limit keeps the trailing empty string, so "device " gives the empty method name
      // that the device channel answers.
      String[] parts = call.split(" ", -1);
      ChannelReply reply = messenger.send("velora/" + parts[0], new ChannelCall(parts[1], Map.of("enabled", true, "width", 1920, "height", 1080)));
      System.out.println(call + ": " + (reply.notImplemented ? "not implemented" : reply.value));
    }
    // This is the first message sent to Dart in this run, so toDart.get(0) is this change.
    activity.onPictureInPictureModeChanged(true, new Configuration());
    System.out.println("to Dart: " + messenger.toDart.get(0).method + " " + messenger.toDart.get(0).arguments);
    // If the manifest lacks this key, provider is null and Class.forName then fails.
    String provider = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
        .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
    // Set before the reflective instance reads them, so the identity check below can hold.
    GoogleCastOptionsProvider.options = new CastConfig();
    // The provider class needs a public no-argument constructor for this to work.
    Object options = ((GoogleCastOptionsProvider) Class.forName(provider).getConstructor().newInstance()).getCastOptions(app);
    System.out.println(provider + " gives the options set: " + (options == GoogleCastOptionsProvider.options));
  }
}
