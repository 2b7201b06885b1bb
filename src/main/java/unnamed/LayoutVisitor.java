package unnamed;

public interface LayoutVisitor {
    /**
     * With a single abstract method, a lambda can implement this.
     */
    int measure(Buffer buffer, long j, int i, Constraints constraints);
}
