/*
 * Drives MainActivity under Robolectric. Each test starts a new activity and reads the stop list
 * through list(), which first idles the main looper so that pending fragment commits and adapter
 * changes have run. assertRow then checks one row's texts and image. The tests cover the default
 * district, switching districts with the spinner, name search from the options menu and the info
 * item's toast.
 */
package com.veldania.keralabusnumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivity as Android does and goes through each of the app's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void startActivity() {
        // setup() takes the activity through create, start and resume, so the spinner and options
        // menu exist before any test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    private void assertRow(int position, String name, String busNumber) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so only positions on
        // screen can be checked this way.
        View row = list().findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.tvText)).getText().toString());
        assertEquals(busNumber, ((TextView) row.findViewById(R.id.tvbno)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imgvw)).getDrawable());
    }

    @Test
    public void showsKozhikodeStopsWhenNoDistrictIsStored() {
        assertEquals(121, list().getAdapter().getItemCount());
        assertRow(0, "Arapuzha", "248 A");
    }

    @Test
    public void choosingADistrictStoresItAndShowsItsStops() {
        Spinner spinner = activity.findViewById(R.id.district);
        // The new selection fires onItemSelected, which stores the district before replacing the
        // fragment; the assertion shows index 1 is Kannur.
        spinner.setSelection(1);
        assertEquals("Kannur", activity.getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .getString("district", null));
        assertEquals(69, list().getAdapter().getItemCount());
        assertRow(0, "Alakode", "60");

        spinner.setSelection(0);
        assertEquals(121, list().getAdapter().getItemCount());
        assertRow(0, "Arapuzha", "248 A");
    }

    @Test
    public void searchFiltersStopsByNameOnly() {
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(
                shadowOf(activity).getOptionsMenu().findItem(R.id.action_search));

        searchView.setQuery("hill", false);
        assertEquals(2, list().getAdapter().getItemCount());
        assertRow(0, "East Hill", "111 E");
        assertRow(1, "West Hill", "111");

        // "111" is a bus number shown in rows, yet no rows remain, so numbers are not searched.
        searchView.setQuery("111", false);
        assertEquals(0, list().getAdapter().getItemCount());

        // An empty query brings back the whole list in its first order.
        searchView.setQuery("", false);
        assertEquals(121, list().getAdapter().getItemCount());
        assertRow(0, "Arapuzha", "248 A");
    }

    @Test
    public void infoShowsTestToast() {
        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertEquals("test", ShadowToast.getTextOfLatestToast());
    }
}
