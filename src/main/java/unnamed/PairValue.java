/*
 * Empty class with no fields or methods; its instances compare by identity.
 */
package unnamed;

public final class PairValue {
}
