/*
 * Declares one transform that turns a StepInput into an AnnotationStep.
 */
package unnamed;

public interface StepProvider {
    AnnotationStep transform(StepInput stepInput);
}
