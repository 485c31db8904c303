// STAND-IN (LIB): androidx preference XML inflater — builds the preference tree from res/xml
package inflate;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class PreferenceXmlInflater {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Context context;

    public PreferenceXmlInflater(Context context, androidx.preference.PreferenceManager manager) {
        this.context = context;
    }

    public Preference inflate(XmlPullParser parser, PreferenceGroup parent) {
        try {
            int event = parser.next();
            while (event != XmlPullParser.START_TAG) {
                event = parser.next();
            }
            Preference root = readElement(parser);
            if (parent != null) {
                parent.addPreference(root);
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    // Reads the element the parser stands on, with its children, and leaves the parser on its end tag.
    private Preference readElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Only PreferenceScreen and plain Preference are built here, whereas androidx instantiates
        // whatever class each tag names, such as CheckBoxPreference.
        Preference pref = parser.getName().equals("PreferenceScreen")
                ? new PreferenceScreen(context, null) : new Preference(context, null);
        // Only the key is read; androidx also sets title, summary and the other attributes from
        // the tag.
        pref.mKey = parser.getAttributeValue(ANDROID_NS, "key");
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                Preference child = readElement(parser);
                if (pref instanceof PreferenceGroup) {
                    ((PreferenceGroup) pref).addPreference(child);
                }
            }
            event = parser.next();
        }
        return pref;
    }
}
