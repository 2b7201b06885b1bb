/*
 * Immutable pairing of a Category with a total in paisa; equality, hashing and text are all built
 * from both fields.
 */
package unnamed;

public final class CategorySpend {
    public final Category category;
    public final long totalPaisa;

    public CategorySpend(Category category, long totalPaisa) {
        this.category = category;
        this.totalPaisa = totalPaisa;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategorySpend)) return false;
        CategorySpend other = (CategorySpend) o;
        return Arrangements.areEqual(this.category, other.category) && this.totalPaisa == other.totalPaisa;
    }

    @Override
    public final int hashCode() {
        Category category = this.category;
        // A null category contributes 0, so a spend with no category and a total of 5 hashes to
        // Long.hashCode(5), which is 5.
        int i = (category == null ? 0 : category.hashCode()) * 31;
        return Long.hashCode(this.totalPaisa) + i;
    }

    @Override
    public final String toString() {
        return "CategorySpend(category=" + this.category + ", totalPaisa=" + this.totalPaisa + ")";
    }
}
