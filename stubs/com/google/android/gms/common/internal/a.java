// Stand-in: Play services' base API client.
package com.google.android.gms.common.internal;

import unnamed.ApiClient;
import unnamed.ConnectionDetails;

public class a implements ApiClient {
  public final ConnectionDetails v;
  public final int q;
  private final boolean connecting;

  public a(ConnectionDetails v, int q, boolean connecting) {
    this.v = v;
    this.q = q;
    this.connecting = connecting;
  }

  public boolean e() {
    return connecting;
  }
}
