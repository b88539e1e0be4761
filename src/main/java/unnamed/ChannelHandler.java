/*
 * Routes a channel method call to MainActivity: kind 0 goes to onDeviceCall and any other kind to
 * onPipCall, each given the activity, the call and the reply.
 */
package unnamed;

import com.quatanex.velora.MainActivity;

public final class ChannelHandler {
  public final MainActivity activity;
  public final int kind;

  public ChannelHandler(MainActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  public void onMethodCall(ChannelCall call, ChannelReply reply) {
    if (kind == 0) {
      MainActivity.onDeviceCall(activity, call, reply);
    } else {
      MainActivity.onPipCall(activity, call, reply);
    }
  }
}
