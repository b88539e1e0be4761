/*
 * Marker type for the clients held by ApiManager's connections; it declares no methods.
 */
package unnamed;

public interface ApiClient {
}
