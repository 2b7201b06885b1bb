/*
 * Value type wrapping one URL string; equality, hashing and text form all depend on that string
 * alone.
 */
package unnamed;

public final class UrlAnnotation implements Annotation2 {
    public final String url;

    /**
     * @param url The URL of this annotation
     */
    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UrlAnnotation) {
                String otherUrl = ((UrlAnnotation) obj).url;
                // A null url makes equals throw NullPointerException, except when an object is
                // compared with itself.
                if (this.url.equals(otherUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null url makes this throw NullPointerException.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return UpdateHelpers.describe(new StringBuilder("UrlAnnotation(url="), url, ')');
    }
}
