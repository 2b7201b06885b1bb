/*
 * A value of floats tagged with a model string and compared by content. The constructor rejects a
 * null array, a null model and an empty array. equals requires the values to match element by
 * element and the models to be equal, and hashCode is built from the same two fields and cached
 * after the first call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class Embedding extends ValueBase {

    public final String model;
    public Integer cachedHash;
    public final float[] values;

    public Embedding(float[] fArr, String str) {
        // getClass raises a NullPointerException on a null array before anything is stored.
        fArr.getClass();
        this.values = fArr;
        if (fArr.length == 0) {
            CoroutineErrors.illegalArgument("Embedding values cannot be empty.");
            throw null;
        } else {
            str.getClass();
            this.model = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Embedding)) {
            return false;
        }
        Embedding embedding = (Embedding) obj;
        if (!Arrays.equals(this.values, embedding.values) || !this.model.equals(embedding.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.cachedHash;
        if (num == null) {
            // The hash combines the array's content hash with the model, matching equals, so equal
            // embeddings always hash alike.
            num = Integer.valueOf(Objects.hash(Arrays.hashCode(this.values), this.model));
            this.cachedHash = num;
        }
        return num;
    }
}
