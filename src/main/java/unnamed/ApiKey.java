/*
 * Map key compared by identity, since it has no fields and keeps Object's equals and hashCode.
 */
package unnamed;

public final class ApiKey {
}
