/*
 * Checks, in Robolectric with a plain Application, that the app's resource numbers line up across
 * its R classes and that a navigation graph loads as XML. One test compares the numbers under
 * com.evnevo.hanshin and com.hanshin.hanshinapp and maps one back to its entry name; the other
 * parses R.navigation.root.
 */
package host;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import static org.junit.Assert.assertEquals;

/** The build's resources: aapt keeps the first commit's numbers, and graphs load by R.navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pinnedNumbersReachTheirResources() {
        assertEquals(com.evnevo.hanshin.R$string.app_name, com.hanshin.hanshinapp.R.string.app_name);
        assertEquals(com.evnevo.hanshin.R$id.ALT, com.hanshin.hanshinapp.R.id.ALT);
        assertEquals(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
                com.hanshin.hanshinapp.R.id.view_tree_lifecycle_owner);
        // Mapping the shared number back to "app_name" shows it names a real resource.
        assertEquals("app_name", context.getResources().getResourceEntryName(com.evnevo.hanshin.R$string.app_name));
    }

    @Test
    public void navigationGraphLoadsThroughItsAlias() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(com.hanshin.hanshinapp.R.navigation.root);
        // Skips START_DOCUMENT and any other events before the first tag, so the name read is the
        // root element's.
        while (parser.next() != XmlPullParser.START_TAG) { }
        assertEquals("navigation", parser.getName());
    }
}
