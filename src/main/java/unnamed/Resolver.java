/*
 * Single-method interface that turns a g91 request into a resolved object.
 */
package unnamed;

public interface Resolver {
    Object resolve(g91 request);
}
