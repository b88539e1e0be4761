/*
 * Creates an empty PictureInPictureParams.Builder, a class Android offers from API 26.
 */
package unnamed;

import android.app.PictureInPictureParams;

public final class Api26Helper {
  public static PictureInPictureParams.Builder newParamsBuilder() {
    return new PictureInPictureParams.Builder();
  }
}
