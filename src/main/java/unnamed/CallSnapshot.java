/*
 * Read-only view of a call built from a builder. The request and attributes are taken as they are,
 * while the timeline and callback are created once by the builder's sources at construction.
 * Asking this view for a response always throws.
 */
package unnamed;

public final class CallSnapshot implements CallView {
    public final StringHolder request;
    public final Timeline timeline;
    public final AttributeMap attributes;
    public final CallbackValue callback;

    public CallSnapshot(Builder builder) {
        this.request = builder.request;
        this.timeline = builder.timelineSource.createTimeline();
        this.attributes = builder.attributes;
        this.callback = builder.callbackSource.createCallback();
    }

    @Override
    public final Timeline getTimeline() {
        return timeline;
    }

    @Override
    public final CallbackValue getCallback() {
        return callback;
    }

    @Override
    public final StringHolder getRequest() {
        return request;
    }

    @Override
    public final AttributeMap getAttributes() {
        return attributes;
    }

    @Override
    public final CallResponse getResponse() {
        throw new IllegalStateException("Call is not initialized");
    }
}
