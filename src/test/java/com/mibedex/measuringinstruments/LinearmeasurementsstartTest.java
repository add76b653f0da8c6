/*
 * Drives the Linearmeasurementsstart list under Robolectric and checks which activity each row
 * starts, how a start can be held back until a posted close callback runs, and the options menu
 * and back behaviour. setUp builds a fresh visible activity for every test. tap clicks one row,
 * and opened pops the next recorded start, so each call to opened consumes one start.
 */
package com.mibedex.measuringinstruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LinearmeasurementsstartTest {
    private Linearmeasurementsstart linear;
    private ListView list;

    @Before
    public void setUp() {
        // setup() runs create, start and resume before visible(), so the list's adapter is filled
        // before any test taps a row.
        linear = Robolectric.buildActivity(Linearmeasurementsstart.class).setup().visible().get();
        list = linear.findViewById(R.id.listlinear);
    }

    private void tap(int position) {
        // Builds the row view from the adapter and passes the position as both the position and
        // the id, which is what a user's tap on that row delivers.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private ShadowActivity.IntentForResult opened() {
        // Returns null when nothing further was started, so a second call after a start checks
        // that one tap started only one screen.
        return shadowOf(linear).getNextStartedActivityForResult();
    }

    @Test
    public void rowsOpenTheirInstrumentScreensAndHeadingsNothing() {
        // Thirteen rows: positions 0 and 6 are headings (null below), and each of the other 11
        // maps to one screen.
        assertEquals(13, list.getAdapter().getCount());
        Class<?>[] screens = {null, Steel.class, Calipers.class, Dividers.class, Telescopic.class, Depth.class, null,
                Micrometers.class, Verniercaliper.class, Vernierheightgauge.class, Slipgauges.class, Comparators.class,
                Measuringmachines.class};
        Set<String> texts = new HashSet<>();
        for (int position = 0; position < screens.length; position++) {
            tap(position);
            // Runs any callback posted to the main looper, such as the stub interstitial's close,
            // so a delayed start has already happened before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = opened();
            if (screens[position] == null) {
                assertNull(started);
                continue;
            }
            // The request code is the tapped position; for example, tapping row 7 starts
            // Micrometers with request code 7.
            assertEquals(position, started.requestCode);
            texts.add(MainActivityTest.openedScreenText(started.intent, screens[position].asSubclass(Activity.class)));
            assertNull(opened());
        }
        // All 11 screens must show different text, because two screens with the same text would
        // leave fewer than 11 entries in the set.
        assertEquals(11, texts.size());
    }

    @Test
    public void loadedInterstitialDelaysTheScreenUntilClosedAndIsRequestedAgainOnceUsed() {
        // Expects taps to alternate: the first starts its screen at once, the next starts nothing
        // until the looper runs the close callback, and then the pattern repeats.
        tap(2);
        assertEquals(Calipers.class.getName(), opened().intent.getComponent().getClassName());
        tap(1);
        assertNull(opened());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Steel.class.getName(), opened().intent.getComponent().getClassName());
        tap(3);
        assertEquals(Dividers.class.getName(), opened().intent.getComponent().getClassName());
        tap(4);
        assertNull(opened());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Telescopic.class.getName(), opened().intent.getComponent().getClassName());
        assertNull(opened());
    }

    @Test
    public void settingsOpensMainActivityAndBackClosesTheScreen() {
        // clickMenuItem returns true only when the item is handled; settings must start
        // MainActivity, and back must finish this screen.
        assertTrue(shadowOf(linear).clickMenuItem(R.id.action_settings));
        assertEquals(MainActivity.class.getName(), opened().intent.getComponent().getClassName());
        linear.onBackPressed();
        assertTrue(linear.isFinishing());
    }
}
