package unnamed;

/**
 * A single instance is created when the class initializes. count starts at 0.
 */
public final class SharedState {
    public static final SharedState shared;
    public int count;
    public final um store;

    public SharedState() {
        this.store = new um();
    }

    static {
        shared = new SharedState();
    }
}
