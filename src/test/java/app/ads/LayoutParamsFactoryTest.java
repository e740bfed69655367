/*
 * Checks under Robolectric that LayoutParamsFactory.createLayoutParams copies the given width and
 * height into the params and turns on the one RelativeLayout rule it is given.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutParamsFactoryTest {
    @Test
    public void sizeAndAlignRuleAreSet() {
        RelativeLayout.LayoutParams params = LayoutParamsFactory.createLayoutParams(320, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        assertEquals(320, params.width);
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // An unrequested rule must stay 0, which shows the factory switches on only the requested
        // alignment.
        assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
    }
}
