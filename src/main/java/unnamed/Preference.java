/*
 * Pairs a String key with a Long value; equals, hashCode and toString all use both fields, and
 * equals and hashCode call methods on them, so neither may be null.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) object;
        if (!this.key.equals(preference.key)) {
            return false;
        }
        return this.value.equals(preference.value);
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 5 and a value hash of 2 give 31 * 5 + 2 = 157.
        return 31 * this.key.hashCode() + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
