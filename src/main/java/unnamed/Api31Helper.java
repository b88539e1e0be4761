/*
 * Sets the two picture-in-picture builder options that Android adds in API 31: auto-enter, and
 * seamless resizing, which is always turned off.
 */
package unnamed;

import android.app.PictureInPictureParams;

public final class Api31Helper {
  public static void setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
    builder.setAutoEnterEnabled(enabled);
  }

  // Video content does not resize seamlessly
  public static void applyExtras(PictureInPictureParams.Builder builder) {
    builder.setSeamlessResizeEnabled(false);
  }
}
