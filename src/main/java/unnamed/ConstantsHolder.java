/*
 * Gives every implementer the shared DefaultsType instance as DEFAULT.
 */
package unnamed;

public interface ConstantsHolder extends BaseHolder {
    DefaultsType DEFAULT = DefaultsType.INSTANCE;
}
