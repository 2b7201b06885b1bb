/*
 * Menu item that adds a text label, an int leadingIcon and a click handler to the key held by
 * MenuItemBase. toString prints the key, label and icon but leaves out the action.
 */
package unnamed;

public final class TextContextMenuItem extends MenuItemBase {
    public final int leadingIcon;

    public final  ClickHandler action;

    public  final String label;

    public TextContextMenuItem(Object obj, String str, int i, ClickHandler function0) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.action = function0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextContextMenuItem(key=");
        builder.append(this.key);
        builder.append(", label=\"");
        builder.append(this.label);
        builder.append("\", leadingIcon=");
        return UpdateHelpers.appendInt(builder, this.leadingIcon, ')');
    }
}
