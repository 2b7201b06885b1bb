/*
 * Maps one input object to a result through a single ClickHandler whose apply() switches on kind,
 * so each instance acts as one of thirty separate functions. The cases read category ids, test or
 * measure inputs, convert an app-functions search hit into a Candidate, fill a Builder with two
 * entries, close a Closer, pick a TV or phone feature from the package manager, forward rows to
 * CategoryDao_Impl, and trace icon outlines onto a VectorPathBuilder. Many cases only cast or
 * null-check the input and return the unit value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.appfunctions.metadata.AppFunctionComponentsMetadataDocument;

import net.quasabex.expensetracker.data.local.CategoryDao_Impl;

public final class TaskDispatcher implements ClickHandler {
    /**
     * Set once by the constructor; values 0 to 28 select a named case, and any other value,
     * negative bytes included, falls through to default.
     */
    public final byte kind;

    /**
     * The key argument is not stored; this constructor always yields kind 3, the search-hit
     * conversion.
     */
    public TaskDispatcher(VariantKey key) {
        this.kind = (byte) 3;
    }

    public TaskDispatcher(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ClickHandler
    public final Object apply(Object input) {
        // Returned by every case that has no value of its own to produce.
        Object unit = UnitValue.INSTANCE;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                Category category = (Category) input;
                // getClass() serves as an explicit null check, so a null category throws
                // NullPointerException before id is read; cases 16 and 17 repeat this exactly.
                category.getClass();
                return category.id;
            // Only null-checks the Long; a non-Long input fails with ClassCastException.
            case 1:
                ((Long) input).getClass();
                return unit;
            case 2:
                // True when the item is not a Token; a null input also gives true, because
                // instanceof is false for null.
                return Boolean.valueOf(!((Item) input instanceof Token));
            case 3:
                Candidate candidate = null;
                SearchHit hit = (SearchHit) input;
                hit.getClass();
                // The package name is read before conversion and may be null, in which case no
                // Candidate is built.
                String packageName = hit.getDocument().getPropertyString("packageName");
                FunctionMetadata metadata;
                try {
                    ResultDocument document = hit.getDocument();
                    document.getClass();
                    Object converted;
                    try {
                        converted = document.toDocumentClass(AppFunctionComponentsMetadataDocument.class, Serializers.registry);
                    } catch (Exception e) {
                        // Logs the document id with the target class's simple name, then treats
                        // the hit as unconvertible rather than failing the whole call.
                        Log.w("AppFunctions", "Failed to convert search result " + document.base.id + " to " + KotlinClasses.factory.classOf(AppFunctionComponentsMetadataDocument.class).simpleName(), e);
                        converted = null;
                    }
                    AppFunctionComponentsMetadataDocument metadataDocument = (AppFunctionComponentsMetadataDocument) converted;
                    if (metadataDocument != null) {
                        metadata = metadataDocument.a();
                    } else {
                        metadata = null;
                    }
                } catch (Exception e2) {
                    Log.w("AppFunctions", PathShapes.concat("Failed to convert search result ", hit.getDocument().base.id, " to ", KotlinClasses.factory.classOf(FunctionMetadata.class).simpleName()), e2);
                    metadata = null;
                }
                // A Candidate needs all three parts: a package name, converted metadata, and at
                // least one function; otherwise apply returns null.
                if (packageName != null && metadata != null && !metadata.functions.isEmpty()) {
                    candidate = new Candidate(packageName, metadata);
                }
                return candidate;
            case 4:
                // Returns the length boxed as an Integer; for example, "abc" gives 3, and null
                // throws.
                CharSequence charSequence = (CharSequence) input;
                charSequence.getClass();
                return Integer.valueOf(charSequence.length());
            case 5:
                // Returns the input unchanged, failing only when it is not a Source.
                return (Source) input;
            case 6:
                ((Signal) input).getClass();
                return unit;
            // Cases 7, 8, 11 and 12 only cast the input: a wrong type throws ClassCastException,
            // and otherwise nothing happens.
            case 7:
                Event event = (Event) input;
                return unit;
            case 8:
                Event event2 = (Event) input;
                return unit;
            case 9:
                Builder builder = (Builder) input;
                builder.getClass();
                // The builder is changed in place with a Spec and an Entry under their keys; the
                // caller gets only the unit value back.
                builder.put(Keys.spec, new Spec(3, null));
                builder.put(Option.key, new Entry(2, null, (byte) 0));
                return unit;
            // Any unchecked exception thrown by close() propagates out of apply.
            case 10:
                ((Closer) input).close();
                return unit;
            case 11:
                Marker marker = (Marker) input;
                return unit;
            case 12:
                Marker marker2 = (Marker) input;
                return unit;
            case 13:
                // Devices with the leanback feature are TVs.
                LocalConsumer consumer = (LocalConsumer) input;
                LocalKey localKey = CompositionLocals.context;
                consumer.getClass();
                // Reads the Context from the composition local through the consumer, then asks its
                // PackageManager for the leanback feature; any device without that feature gets
                // PhoneFeature.DEFAULT.
                if (((Context) LocalReader.read(consumer, localKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    Devices.INSTANCE.getClass();
                    return TvFeature.DEFAULT;
                }
                return PhoneFeature.DEFAULT;
            // Like case 6, this case only null-checks the input.
            case 14:
                ((Watcher) input).getClass();
                return unit;
            case 15:
                SinkUtils.mark((OutputTarget) input, 0);
                return unit;
            case 16:
                Category category2 = (Category) input;
                category2.getClass();
                return category2.id;
            case 17:
                Category category3 = (Category) input;
                category3.getClass();
                return category3.id;
            case 18:
                // Cases 18 and 19 pass the row straight to CategoryDao_Impl and return whatever it
                // returns.
                return CategoryDao_Impl.runDeleteAll((RoomRow) input);
            case 19:
                return CategoryDao_Impl.countLive((RoomRow) input);
            // The remaining cases draw icon outlines.
            case 20:
                // Each outline begins with PathShapes.startPath, given the builder and two
                // coordinate pairs; later calls continue from there, with close() ending a closed
                // shape and moveTo starting a separate stroke.
                VectorPathBuilder pathBuilder = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder, 21.3f, 4.2f, 2.8f, 11.4f);
                pathBuilder.lineTo(9.6f, 14.4f);
                pathBuilder.lineTo(12.6f, 21.2f);
                pathBuilder.close();
                // A second stroke starts at (9.6, 14.4), a point the closed shape already visits,
                // and runs back to (21.3, 4.2), the first pair given to startPath.
                pathBuilder.moveTo(9.6f, 14.4f);
                pathBuilder.lineTo(21.3f, 4.2f);
                return unit;
            case 21:
                VectorPathBuilder pathBuilder2 = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder2, 11.4f, 2.6f, 21.4f, 12.6f);
                pathBuilder2.arcTo(1.6f, 1.6f, false, true, 0.0f, 2.2f);
                pathBuilder2.lineTo(14.8f, 21.4f);
                pathBuilder2.arcTo(1.6f, 1.6f, false, true, -2.2f, 0.0f);
                pathBuilder2.lineTo(2.6f, 11.4f);
                pathBuilder2.lineTo(2.6f, 2.6f);
                pathBuilder2.close();
                // After the outer outline is closed, a separate sub-path at (8.1, 7.1) is formed
                // from two arcs whose final offsets cancel, (-2.6, 0) then (2.6, 0).
                pathBuilder2.moveTo(8.1f, 7.1f);
                pathBuilder2.arcTo(1.3f, 1.3f, true, true, -2.6f, 0.0f);
                pathBuilder2.arcTo(1.3f, 1.3f, true, true, 2.6f, 0.0f);
                pathBuilder2.close();
                return unit;
            case 22:
                VectorPathBuilder pathBuilder3 = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder3, 8.0f, 2.5f, 16.0f, 2.5f);
                // Four arcs, each with radius 2.0 and offset components of plus or minus 2.0, join
                // the straight edges at x 6 and 18 and at y 2.5 and 21.5 into one closed outline.
                pathBuilder3.arcTo(2.0f, 2.0f, false, true, 2.0f, 2.0f);
                pathBuilder3.lineTo(18.0f, 19.5f);
                pathBuilder3.arcTo(2.0f, 2.0f, false, true, -2.0f, 2.0f);
                pathBuilder3.lineTo(8.0f, 21.5f);
                pathBuilder3.arcTo(2.0f, 2.0f, false, true, -2.0f, -2.0f);
                pathBuilder3.lineTo(6.0f, 4.5f);
                pathBuilder3.arcTo(2.0f, 2.0f, false, true, 2.0f, -2.0f);
                pathBuilder3.close();
                // An open stroke from x 10.5 to 13.5 at y 18.3, lying inside the closed outline
                // and drawn after it.
                pathBuilder3.moveTo(10.5f, 18.3f);
                pathBuilder3.lineTo(13.5f, 18.3f);
                return unit;
            case 23:
                VectorPathBuilder pathBuilder4 = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder4, 4.0f, 9.0f, 20.0f, 9.0f);
                // The moveTo starts the second of two strokes, at y 15 across the same x range of
                // 4 to 20 as the y 9 pair given to startPath.
                pathBuilder4.moveTo(4.0f, 15.0f);
                pathBuilder4.lineTo(20.0f, 15.0f);
                return unit;
            case 24:
                VectorPathBuilder pathBuilder5 = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder5, 4.0f, 6.5f, 20.0f, 6.5f);
                // Every stroke in this case stays open, since close() is never called; each moveTo
                // begins a new one.
                pathBuilder5.moveTo(9.0f, 6.5f);
                pathBuilder5.lineTo(9.0f, 4.5f);
                pathBuilder5.lineTo(15.0f, 4.5f);
                pathBuilder5.lineTo(15.0f, 6.5f);
                pathBuilder5.moveTo(6.5f, 6.5f);
                pathBuilder5.lineTo(7.5f, 19.5f);
                pathBuilder5.lineTo(16.5f, 19.5f);
                pathBuilder5.lineTo(17.5f, 6.5f);
                pathBuilder5.moveTo(10.5f, 10.0f);
                pathBuilder5.lineTo(10.5f, 16.0f);
                pathBuilder5.moveTo(13.5f, 10.0f);
                pathBuilder5.lineTo(13.5f, 16.0f);
                return unit;
            case 25:
                VectorPathBuilder pathBuilder6 = (VectorPathBuilder) input;
                // Three open strokes follow the start: one line on to (21, 10.5), one from (5.5,
                // 9) down to y 20.5 and back up at x 18.5, and one from (9.5, 20.5) up to y 14 and
                // back down at x 14.5.
                PathShapes.startPath(pathBuilder6, 3.0f, 10.5f, 12.0f, 3.0f);
                pathBuilder6.lineTo(21.0f, 10.5f);
                pathBuilder6.moveTo(5.5f, 9.0f);
                pathBuilder6.lineTo(5.5f, 20.5f);
                pathBuilder6.lineTo(18.5f, 20.5f);
                pathBuilder6.lineTo(18.5f, 9.0f);
                pathBuilder6.moveTo(9.5f, 20.5f);
                pathBuilder6.lineTo(9.5f, 14.0f);
                pathBuilder6.lineTo(14.5f, 14.0f);
                pathBuilder6.lineTo(14.5f, 20.5f);
                return unit;
            case 26:
                VectorPathBuilder pathBuilder7 = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder7, 4.0f, 11.5f, 4.0f, 20.5f);
                pathBuilder7.lineTo(20.0f, 20.5f);
                pathBuilder7.lineTo(20.0f, 11.5f);
                // This part draws a closed band from x 2.8 to 21.2 between y 7.8 and 11.5.
                pathBuilder7.moveTo(2.8f, 7.8f);
                pathBuilder7.lineTo(21.2f, 7.8f);
                pathBuilder7.lineTo(21.2f, 11.5f);
                pathBuilder7.lineTo(2.8f, 11.5f);
                pathBuilder7.close();
                // Three strokes leave (12, 7.8): a straight one down to y 20.5, and two curves
                // mirrored about x 12 that end at x 9.2 and 14.8 at y 3. Each curve is followed by
                // an arc, and the two arcs differ only in their second boolean flag.
                pathBuilder7.moveTo(12.0f, 7.8f);
                pathBuilder7.lineTo(12.0f, 20.5f);
                pathBuilder7.moveTo(12.0f, 7.8f);
                pathBuilder7.curveTo(12.0f, 4.4f, 10.6f, 3.0f, 9.2f, 3.0f);
                pathBuilder7.arcTo(2.4f, 2.4f, false, false, 0.0f, 4.8f);
                pathBuilder7.moveTo(12.0f, 7.8f);
                pathBuilder7.curveTo(12.0f, 4.4f, 13.4f, 3.0f, 14.8f, 3.0f);
                pathBuilder7.arcTo(2.4f, 2.4f, false, true, 0.0f, 4.8f);
                return unit;
            case 27:
                VectorPathBuilder pathBuilder8 = (VectorPathBuilder) input;
                // One closed outline traced point to point, ending with a curve from (15.4, 3)
                // back to the start at (8.6, 3).
                PathShapes.startPath(pathBuilder8, 8.6f, 3.0f, 5.0f, 4.6f);
                pathBuilder8.lineTo(2.8f, 8.8f);
                pathBuilder8.lineTo(6.0f, 10.8f);
                pathBuilder8.lineTo(6.0f, 21.0f);
                pathBuilder8.lineTo(18.0f, 21.0f);
                pathBuilder8.lineTo(18.0f, 10.8f);
                pathBuilder8.lineTo(21.2f, 8.8f);
                pathBuilder8.lineTo(19.0f, 4.6f);
                pathBuilder8.lineTo(15.4f, 3.0f);
                pathBuilder8.curveTo(14.6f, 5.6f, 9.4f, 5.6f, 8.6f, 3.0f);
                pathBuilder8.close();
                return unit;
            case 28:
                VectorPathBuilder pathBuilder9 = (VectorPathBuilder) input;
                // Draws a closed outline first, then an open side stroke from x 16 out to 18.3,
                // around an arc and back at y 15.2, then two short vertical strokes at x 7.5 and
                // 12, each running from y 5.2 to 2.8.
                PathShapes.startPath(pathBuilder9, 3.5f, 8.0f, 16.0f, 8.0f);
                pathBuilder9.lineTo(16.0f, 15.0f);
                pathBuilder9.arcTo(4.2f, 4.2f, false, true, -4.2f, 4.2f);
                pathBuilder9.lineTo(7.7f, 19.2f);
                pathBuilder9.arcTo(4.2f, 4.2f, false, true, -4.2f, -4.2f);
                pathBuilder9.close();
                pathBuilder9.moveTo(16.0f, 10.0f);
                pathBuilder9.lineTo(18.3f, 10.0f);
                pathBuilder9.arcTo(2.6f, 2.6f, false, true, 0.0f, 5.2f);
                pathBuilder9.lineTo(16.0f, 15.2f);
                pathBuilder9.moveTo(7.5f, 5.2f);
                pathBuilder9.lineTo(7.5f, 2.8f);
                pathBuilder9.moveTo(12.0f, 5.2f);
                pathBuilder9.lineTo(12.0f, 2.8f);
                return unit;
            default:
                // Reached for kind 29 and any other unmatched value; draws a closed outline and
                // then a closed two-arc sub-path at (9.2, 17.8) whose offsets cancel.
                VectorPathBuilder pathBuilder10 = (VectorPathBuilder) input;
                PathShapes.startPath(pathBuilder10, 21.0f, 3.4f, 11.6f, 12.8f);
                pathBuilder10.arcTo(5.6f, 5.6f, true, false, 2.6f, 2.6f);
                pathBuilder10.lineTo(16.0f, 13.6f);
                pathBuilder10.lineTo(18.0f, 15.6f);
                pathBuilder10.lineTo(20.0f, 13.6f);
                pathBuilder10.lineTo(18.0f, 11.6f);
                pathBuilder10.lineTo(21.0f, 8.6f);
                pathBuilder10.close();
                pathBuilder10.moveTo(9.2f, 17.8f);
                pathBuilder10.arcTo(1.5f, 1.5f, true, true, -2.2f, -2.2f);
                pathBuilder10.arcTo(1.5f, 1.5f, true, true, 2.2f, 2.2f);
                pathBuilder10.close();
                return unit;
        }
    }
}
