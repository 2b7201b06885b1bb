/*
 * Menu item value carrying a TextClassification and an index next to the key held by t45. toString
 * prints that key from the inherited field a.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends t45 {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "TextContextMenuRemoteActionItem(" +
                "key=" + a + ", " +
                "textClassification=" + textClassification + ", " +
                "index=" + index +
                ')';
    }
}
