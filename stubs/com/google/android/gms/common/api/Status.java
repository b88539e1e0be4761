// Stand-in: Play services' Status.
package com.google.android.gms.common.api;

import unnamed.ConnectionOutcome;

public final class Status {
  public final int f;
  public final ConnectionOutcome i;

  public Status(int f, ConnectionOutcome i) {
    this.f = f;
    this.i = i;
  }
}
