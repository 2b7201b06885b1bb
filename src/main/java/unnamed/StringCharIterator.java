/*
 * Implements CharacterIterator over the first end characters of a CharSequence, starting at index
 * 0. Reads past either bound return 65535, the CharacterIterator DONE value, and leave the index
 * clamped: next stops at end, previous stays at 0, and last on an empty range sets the index to 0.
 */
package unnamed;

import java.text.CharacterIterator;

public final class StringCharIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int index;

    public StringCharIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.end = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // CharacterIterator extends Cloneable, so super.clone cannot fail here and this branch
            // marks an impossible path.
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        // Index end is the position just past the last character, so current returns DONE there
        // instead of reading.
        return i == this.end ? 65535 : this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.end;
        if (i == 0) {
            this.index = i;
            return 65535;
        }
        // With end 5, last moves the index to 4 and returns the fifth character.
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.end;
        if (i >= i2) {
            this.index = i2;
            return 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        if (i <= 0) {
            return 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // end itself is a valid position, so setIndex(end) is accepted and returns DONE; values
        // outside 0 to end are rejected.
        if (i > this.end || i < 0) {
            CoroutineErrors.illegalArgument("invalid position");
            return '\0';
        }
        this.index = i;
        return current();
    }
}
