/*
 * Checked exception that carries the Play services Status of a failed call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiFailure extends Exception {
  public final Status status;

  public ApiFailure(Status status) {
    this.status = status;
  }
}
