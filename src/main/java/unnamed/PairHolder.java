/*
 * Immutable pairing of a key and a value, set once at construction.
 */
package unnamed;

public final class PairHolder {
  public final PairValue second;
  public final PairKey first;

  public PairHolder(PairKey first, PairValue second) {
    this.second = second;
    this.first = first;
  }
}
