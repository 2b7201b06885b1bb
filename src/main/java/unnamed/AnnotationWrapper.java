/*
 * Pairs an Annotation instance with the owner object that is passed to the y64 base constructor.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends y64 {
    public final Annotation annotation;

    public AnnotationWrapper(hc3 owner, Annotation annotation) {
        super(owner);
        this.annotation = annotation;
    }
}
