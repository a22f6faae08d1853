/*
 * Robolectric test that sets up MainActivity and expects the banner and MREC slots to each hold a
 * MoPubView as their first child, and the native slot a view containing the sponsored text. It
 * then clicks next and expects the progress dialog to be gone and another MainActivity to be
 * started.
 */
package ice.scream4.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import ads.mediation.AdHelper;

import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startFillsTheSlotsAndNextShowsAnInterstitialBeforeTheNextScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LinearLayout banner = activity.findViewById(R.id.banner_slot);
        LinearLayout mrec = activity.findViewById(R.id.mrec_slot);
        LinearLayout nativeSlot = activity.findViewById(R.id.native_slot);
        assertTrue(banner.getChildAt(0) instanceof MoPubView);
        assertTrue(mrec.getChildAt(0) instanceof MoPubView);
        assertTrue(nativeSlot.getChildAt(0).findViewById(R.id.native_sponsored_text_view) != null);

        activity.findViewById(R.id.next).performClick();

        // No waiting follows the click, so by the time performClick returns the dialog must
        // already be closed, removed from the static AdHelper.progressDialogs list, and the next
        // intent started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AdHelper.progressDialogs.isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

}
