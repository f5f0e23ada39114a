/*
 * Starts MainActivity under Robolectric, checks that its content view shows the finished message,
 * then clicks that view and checks that the next started intent carries this app's package URI.
 */
package gg.lanbedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test public void fixesThenAsksToUninstall() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // The cast assumes the whole content view is one TextView.
    TextView tv = (TextView) shadowOf(activity).getContentView();
    assertEquals("Fixed. Uninstall this application. Click on this text.", tv.getText().toString());
    tv.performClick();
    // Only the intent's data is checked, not its action.
    assertEquals("package:gg.lanbedor", shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
