// Stand-in: the Cast framework's session provider.
package unnamed;

public abstract class CastSessionProvider {
}
