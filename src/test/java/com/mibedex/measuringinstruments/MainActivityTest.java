/*
 * Starts the app as the launcher would and checks MainActivity's category list, its banner view
 * and what each row starts. launch resolves the launcher activity through the package manager
 * rather than naming MainActivity, so the manifest entry is tested as well. openedScreenText is
 * shared with LinearmeasurementsstartTest: it builds the started screen and returns the text that
 * screen shows.
 */
package com.mibedex.measuringinstruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails unless the intent targets screen. It then creates that activity from the intent and
     * reads the first child of the content frame. That child must be a TextView with non-empty
     * text, or the cast or the assertion fails.
     */
    static String openedScreenText(Intent started, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, started).setup().get();
        TextView text = (TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(text.getText().toString().isEmpty());
        return text.getText().toString();
    }

    private MainActivity launch() throws Exception {
        // The package is set so that only this app's launcher activity can resolve.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // The resolved class is loaded by name; if it is not MainActivity, the cast below throws
        // ClassCastException.
        Class<? extends Activity> opened = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(opened, launcher).setup().get();
    }

    @Test
    public void launcherOpensMainActivityWithItsCategoriesAndBanner() throws Exception {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.measuringmain);
        // Seven rows, from the first category label at position 0 to the privacy row at position
        // 6.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Linear measurements", list.getAdapter().getItem(0));
        assertEquals("Privacy policy", list.getAdapter().getItem(6));
        // With the stub AdView, this only confirms that the layout inflates that class under the
        // adView id.
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void categoryRowsOpenTheirScreens() throws Exception {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.measuringmain);
        // Row 0 is checked by class only. Rows 1, 2, 3 and 5 are also built and must show text,
        // while rows 4 and 6 are left to the next test.
        shadowOf(list).performItemClick(0);
        assertEquals(Linearmeasurementsstart.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        int[] rows = {1, 2, 3, 5};
        Class<?>[] screens = {Angularmeasurementstart.class, Tapermeasurement.class, Surfacemeasurement.class, Engineeringapps.class};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(list).performItemClick(rows[i]);
            openedScreenText(shadowOf(main).getNextStartedActivity(), screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void storeAndPrivacyRowsHandTheirAddressesToView() throws Exception {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.measuringmain);
        // Rows 4 and 6 start no activity of this app; each starts an ACTION_VIEW intent carrying a
        // web address.
        shadowOf(list).performItemClick(4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.measuringinstrumentspro", store.getDataString());
        shadowOf(list).performItemClick(6);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://privacypolicy.example/p/privacy-policy.html", privacy.getDataString());
    }
}
