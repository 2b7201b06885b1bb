/*
 * Flow that wraps each incoming collector in a DecodingCollector built from the stored format,
 * charset, type descriptor and payload, then collects the upstream flow into that wrapper.
 */
package unnamed;

import java.nio.charset.Charset;

public final class FlowEmitter implements DataFlow {
    public final UpstreamFlow upstream;
    public final ContentFormat format;
    public final Charset charset;
    public final TypeDescriptor typeInfo;
    public final Object payload;

    public FlowEmitter(final UpstreamFlow upstream, final ContentFormat format, final Charset charset, final TypeDescriptor typeInfo, final Object payload) {
        this.upstream = upstream;
        this.format = format;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.payload = payload;
    }

    @Override
    public final Object collect(final DataCollector collector, final SuspendContinuation continuation) {
        final TypeDescriptor typeInfo = this.typeInfo;
        final Object payload = this.payload;
        final ContentFormat format = this.format;
        final Charset charset = this.charset;
        final DecodingCollector decoding = new DecodingCollector(collector, format, charset, typeInfo, payload);
        final Object result = this.upstream.collect(decoding, continuation);
        // A suspended upstream collection passes the suspension marker back so the caller can
        // resume later. Otherwise completion yields the unit value, and whatever upstream returned
        // is discarded.
        if (result == CoroutineSignal.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.VALUE;
    }
}
