/*
 * Drives MainActivity under Robolectric against the ad stubs. In those stubs, an interstitial load
 * completes only when the main looper is idled, and show() closes the ad at once. One test checks
 * the chapter list and that a tap starts pdfopen with the tapped title. The other two check that
 * back either goes through a loaded ad to the aziz screen or, with no ad loaded, simply finishes.
 */
package com.bellaren.class12physicsphysicspartii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTitlesAndTapOpensThatTitle() {
        // setup() runs create, start and resume and makes the window visible, so the list has
        // laid-out child rows to read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.myPDFList);

        assertEquals(19, list.getCount());
        assertEquals("Appendix", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Chapter 15 – Communication Systems", list.getItemAtPosition(18));

        // Position 4 holds the first chapter, so the started intent must carry exactly that title
        // as its pdfFileName extra.
        shadowOf(list).performItemClick(4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pdfopen.class.getName(), started.getComponent().getClassName());
        assertEquals("Chapter 1 – Electric Charges and Fields", started.getStringExtra("pdfFileName"));
    }

    @Test
    public void backShowsTheAdThatOpensAzizThenTheNextAdFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the interstitial load the stub posted during setup; without this, isLoaded stays
        // false and back would just finish.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(aziz.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        assertNotNull(Robolectric.buildActivity(aziz.class, started).setup().get().getSupportActionBar());

        // Runs whatever the first close left on the main looper before the second back press,
        // which must end the activity instead of opening another screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backBeforeTheAdHasLoadedFinishesByTheNormalPath() {
        // With create() alone and no idle, the stub's posted load is still pending, so the ad is
        // not loaded when back is pressed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
