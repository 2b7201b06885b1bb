/*
 * Task that runs the stored Runnable, passing its timestamp and blocking flag to d45. toString
 * prints the block's simple class name, os0.w0 of it, field l and a mode taken from m.
 */
package unnamed;

public final class h45 extends d45 {
    public final Runnable n;

    public h45(Runnable block, long timestamp, boolean blocking) {
        super(timestamp, blocking);
        this.n = block;
    }

    @Override
    public final void run() {
        this.n.run();
    }

    @Override
    public final String toString() {
        return "Task[" + this.n.getClass().getSimpleName() + '@' + os0.w0(this.n) + ", " + this.l + ", " + (this.m ? "Blocking" : "Non-blocking") + ']';
    }
}
