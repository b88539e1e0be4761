// Stand-in: the Cast framework's options.
package unnamed;

public final class CastConfig {
}
