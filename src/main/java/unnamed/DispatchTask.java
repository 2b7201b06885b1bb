/*
 * Runnable that hands the stored event to the dispatcher's handler when run. The handler is looked
 * up at run time, not at construction. Every kind value takes the same path, so kind does not
 * change behavior.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final EventDispatcher dispatcher;
    public final DispatchEvent event;

    public DispatchTask(final EventDispatcher dispatcher, final DispatchEvent event, final byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        final EventDispatcher dispatcher = this.dispatcher;
        final DispatchEvent event = this.event;
        switch (kind) {
            case 0:
                dispatcher.getHandler().handle(event);
                return;
            case 1:
                dispatcher.getHandler().handle(event);
                return;
            default:
                dispatcher.getHandler().handle(event);
                return;
        }
    }
}
