/*
 * Hosts the Flutter engine and opens two platform channels: a device channel that answers whether
 * the device is a TV, and a picture-in-picture channel. Calls on the PiP channel set the
 * activity's auto-enter flag and aspect ratio. params() turns these into PictureInPictureParams,
 * which are used both when pushing params to the system and when entering PiP. Mode changes are
 * reported to Dart over the same PiP channel, so configureFlutterEngine must run before those
 * reports can go out. Below Android 12 the activity enters PiP itself on onUserLeaveHint; from
 * Android 12 the flag goes into the params builder instead.
 */
package com.quatanex.velora;

import android.app.PictureInPictureParams;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Rational;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Api26Helper;
import unnamed.Api31Helper;
import unnamed.ChannelCall;
import unnamed.ChannelHandler;
import unnamed.ChannelReply;
import unnamed.ChannelResult;
import unnamed.EngineHost;
import unnamed.FlutterHostActivity;
import unnamed.PlatformChannel;

public final class MainActivity extends FlutterHostActivity {

  /**
   * Kept so PiP mode changes can be sent back to Dart; it stays null until configureFlutterEngine
   * runs, which is why the mode-change callback checks it.
   */
  private PlatformChannel channel;
  /**
   * Starts at 16:9, and only clampAspect output replaces it, so it always stays within the clamp
   * range.
   */
  private Rational aspect = new Rational(16, 9);
  private boolean autoPip = false;

  @Override
  public void configureFlutterEngine(EngineHost flutterEngine) {
    flutterEngine.getClass();
    super.configureFlutterEngine(flutterEngine);

    // The device channel is not stored because it only answers incoming calls and never sends any.
    new PlatformChannel(flutterEngine.executor.messenger, "velora/device")
      .setCallHandler(new ChannelHandler(this, 0));

    channel = new PlatformChannel(flutterEngine.executor.messenger, "velora/pip");
    channel.setCallHandler(new ChannelHandler(this, 1));
  }

  @Override
  public void onPictureInPictureModeChanged(
    boolean isInPictureInPictureMode,
    Configuration newConfig
  ) {
    newConfig.getClass();
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    if (channel != null) {
      // Sends the new mode under the name "changed" without waiting for a reply.
      channel.invoke("changed", isInPictureInPictureMode, null);
    }
  }

  public static void onPipCall(MainActivity activity, ChannelCall call, ChannelReply reply) {
    handlePipCall(activity, call, reply);
  }

  public static void onDeviceCall(MainActivity activity, ChannelCall call, ChannelReply reply) {
    handleDeviceCall(activity, call, reply);
  }

  private static void handleDeviceCall(MainActivity activity, ChannelCall call, ChannelResult result) {
    if (Intrinsics.areEqual(call.method, "")) {
      result.success(activity.isTv());
      return;
    }
    result.notImplemented();
  }

  private static void handlePipCall(MainActivity activity, ChannelCall call, ChannelResult result) {
    String method = call.method;
    if (method != null) {
      switch (method) {
        // Missing arguments fall back to auto off and 16:9; for example width 4 with no height
        // gives 4:9, a ratio of 0.444, which is inside the clamp range and is kept.
        case "setAuto": {
          Boolean enabled = (Boolean) call.argument("enabled");
          activity.autoPip = enabled != null ? enabled.booleanValue() : false;
          Integer width = (Integer) call.argument("width");
          int w = width != null ? width.intValue() : 16;
          Integer height = (Integer) call.argument("height");
          activity.aspect = activity.clampAspect(w, height != null ? height.intValue() : 9);
          // Pushes the new params at once so the system sees the new aspect and auto-enter flag;
          // this does nothing when PiP is unsupported.
          activity.applyParams();
          result.success(null);
          return;
        }
        case "isAvailable":
          result.success(activity.getPipSupported());
          return;
        case "enter":
          // Replies with whether the system actually entered PiP, not just whether it was
          // requested.
          result.success(activity.enterPip());
          return;
        default:
          break;
      }
    }
    // Reached for a null method name or for any name other than the three handled above.
    result.notImplemented();
  }

  private final void applyParams() {
    if (getPipSupported()) {
      PictureInPictureParams p = params();
      if (p != null) {
        setPictureInPictureParams(p);
      }
    }
  }

  // Limits the ratio to between 100:239 and 239:100
  private final Rational clampAspect(int w, int h) {
    // Non-positive sides fall back to 16:9, which also avoids dividing by zero.
    if (w <= 0 || h <= 0) return new Rational(16, 9);
    double ratio = (double) w / h;
    if (ratio > 2.39) return new Rational(239, 100);
    // This bound is 100/239, the inverse of 2.39; for example 1:3 (0.333) becomes 100:239, 21:9
    // (2.333) is kept, and 3:1 becomes 239:100.
    if (ratio < 0.41841004184100417) return new Rational(100, 239);
    return new Rational(w, h);
  }

  @Override
  public void onUserLeaveHint() {
    super.onUserLeaveHint();
    // From Android 12 the auto flag is passed through params() instead, so entering here is
    // limited to older versions to avoid doing it twice.
    if (autoPip && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      enterPip();
    }
  }

  /**
   * Returns false when PiP is unsupported, when no params can be built, or when the system call
   * throws.
   */
  private final boolean enterPip() {
    if (getPipSupported()) {
      PictureInPictureParams p = params();
      if (p != null) {
        try {
          return enterPictureInPictureMode(p);
        } catch (Exception e) {
          return false;
        }
      }
    }
    return false;
  }

  /**
   * PiP APIs start at API 26, and the device must also declare the picture-in-picture feature.
   */
  private final boolean getPipSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
      getPackageManager().hasSystemFeature(
        android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
      );
  }

  /**
   * Checks the UI mode first, then two package-manager feature flags; a match on any one of them
   * counts as a TV.
   */
  private final boolean isTv() {
    Object sys = getSystemService("uimode");
    // getSystemService can return null, so the instanceof guard keeps the cast from failing.
    UiModeManager mgr = (sys instanceof UiModeManager) ? (UiModeManager) sys : null;
    if (mgr != null &&
      mgr.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
      return true;
    }
    if (getPackageManager().hasSystemFeature("android.software.leanback")) return true;
    if (getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) return true;
    return false;
  }

  private final PictureInPictureParams params() {
    // Returns null below API 26, which both callers treat as no PiP.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
    PictureInPictureParams.Builder b = Api26Helper
      .newParamsBuilder()
      .setAspectRatio(aspect);
    // The auto-enter flag and the extra settings are applied only from Android 12 on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      Api31Helper.setAutoEnterEnabled(b, autoPip);
      Api31Helper.applyExtras(b);
    }
    return b.build();
  }
}
