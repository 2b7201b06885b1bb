/*
 * Declares a single conversion to a TimeInstant for the types that implement it.
 */
package unnamed;

public interface InstantConvertible {
    TimeInstant toInstant();
}
