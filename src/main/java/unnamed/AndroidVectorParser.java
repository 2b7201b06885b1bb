/*
 * Reads named attributes from a TypedArray on behalf of a wrapped XML resource parser, returning
 * defaults when ap2.o rejects the parser and attribute name. Every getter ORs the array's changing
 * configurations into config, so config collects the flags of all reads made so far. Equality and
 * hashing use the parser and that accumulated mask, so two wrappers of one parser stop being equal
 * once their reads diverge.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final b31 pathParser;
    public final XmlPullParser xmlParser;
    public int config = 0;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        // The path parser gets a 64-float buffer in its m field before it is stored in the final
        // field.
        b31 parser = new b31((byte) 14, false);
        parser.m = new float[64];
        this.pathParser = parser;
    }

    /**
     * OR keeps earlier bits: a config of 0x1 merged with 0x4 becomes 0x5, and a mask of 0 leaves
     * it unchanged.
     */
    public final void updateConfig(int resConfig) {
        this.config = resConfig | this.config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) other;
        if (!r72.i(this.xmlParser, androidVectorParser.xmlParser)) {
            return false;
        }
        return this.config == androidVectorParser.config;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.config) + (this.xmlParser.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        sb.append(this.xmlParser);
        sb.append(", config=");
        return yd0.i(sb, this.config, ')');
    }

    public final md0 getNamedComplexColor(TypedArray a, Resources.Theme theme, String attrName, int index) {
        md0 color;
        if (ap2.o(this.xmlParser, attrName)) {
            TypedValue value = new TypedValue();
            a.getValue(index, value);
            int type = value.type;
            // Plain color values
            if (type >= 28 && type <= 31) {
                // For these types data holds the color int itself, so no resource lookup or theme
                // is needed.
                int data = value.data;
                color = new md0(null, data, (byte) 0);
                updateConfig(a.getChangingConfigurations());
                return color;
            }
            Resources resources = a.getResources();
            int resourceId = a.getResourceId(index, 0);
            try {
                // Any other type is resolved through its resource id; a failure is logged and
                // treated like a null result, falling through to the default.
                color = md0.d(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                color = null;
            }
            if (color != null) {
                updateConfig(a.getChangingConfigurations());
                return color;
            }
        }
        // Fallback when ap2.o rejects the attribute or inflation yields nothing: an md0 built with
        // data 0.
        color = new md0(null, 0, (byte) 0);
        updateConfig(a.getChangingConfigurations());
        return color;
    }

    public final float getNamedFloat(TypedArray a, String attrName, int index, float defaultValue) {
        float f = ap2.o(this.xmlParser, attrName) ? a.getFloat(index, defaultValue) : defaultValue;
        updateConfig(a.getChangingConfigurations());
        return f;
    }
}
