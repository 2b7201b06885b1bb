/*
 * Pairs a getter Method with a setter Method; the signature comes from the getter alone, so pairs
 * that differ only in their setter report the same signature.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodPair extends ModifierUtils {
    @Override
    public final String getSignature() {
        return ComposeHelpers.methodSignature(getterMethod);
    }

    public final Method getterMethod;

    public final Method setterMethod;

    public ReflectedMethodPair(Method getterMethod, Method setterMethod) {
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }

}
