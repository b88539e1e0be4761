/*
 * Pairs an ApiClient with a call count, as stored in ApiManager's apis map.
 */
package unnamed;

public final class ApiConnection {
  public final ApiClient client;
  public final int callCount;

  public ApiConnection(ApiClient client, int callCount) {
    this.client = client;
    this.callCount = callCount;
  }
}
