/*
 * Shows a searchable list of place names and their bus numbers for one district, picked from a
 * stored preference. onCreateView inflates the layout and finds the RecyclerView; onViewCreated
 * then reads the "district" preference, fills busmodel through one of two initialisers and wraps
 * that list in an ExampleAdapter. The search view in the options menu reports each text change to
 * onQueryTextChange, which filters the full busmodel list by place name and hands the result to
 * the adapter. The search callbacks read busmodel and mAdapter, so they depend on onViewCreated
 * having run first.
 */
package com.veldania.keralabusnumber;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the SearchView's text listener in onCreateOptionsMenu, which is
 * how the two query callbacks below get called.
 */
public class MainFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Creates the fragment with no arguments; the list, adapter and menu are all set up later in
     * the view lifecycle rather than passed in.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }




    /**
     * Found in onCreateView, given its layout manager and adapter in onViewCreated, and scrolled
     * by onQueryTextChange.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created in onViewCreated over busmodel; onQueryTextChange passes it each filtered list
     * through animateTo.
     */
    private ExampleAdapter mAdapter;
    /**
     * The full, unfiltered list for the selected district. Every search filters this list rather
     * than what is on screen, so deleting characters from the query brings entries back. Either
     * initialiser replaces it with a new list.
     */
    ArrayList<ExampleModel> busmodel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // Only the lookup happens here; the layout manager and adapter are attached in
        // onViewCreated.
        mRecyclerView = view.findViewById(R.id.recyclerView);

        return view;
    }

    /**
     * Runs after onCreateView has returned, so mRecyclerView is already set. The order below
     * matters: the list must be built before the adapter that is given it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the search view
        // would never receive this listener.
        setHasOptionsMenu(true);
        // A RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager gives
        // a single vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads the app's private preferences named "mypref". When no "district" value is stored
        // the default "Kozhikode" is used, so a first run shows the Kozhikode list.
        SharedPreferences pref=getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String district=pref.getString("district","Kozhikode");
        System.out.println("++++++++++++++++++++++"+district);
        // The comparison is exact and case-sensitive: only the strings "Kozhikode" and "Kannur"
        // select a list, e.g. a stored "Kannur" skips this branch and calls initialisekan.
        if (district.equals("Kozhikode")){
            initialisecal();
         }
         else if (district.equals("Kannur")){
             initialisekan();
         }
        // Built after the initialiser so it receives the list just filled; it is given the same
        // busmodel reference that filter later reads.
        mAdapter = new ExampleAdapter(getActivity(), busmodel);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Invoked only because setHasOptionsMenu(true) was called in onViewCreated.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_main must contain action_search, since its action view is looked up next.
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The cast requires the menu to declare the support SearchView class as this item's action
        // view.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // From here each change to the search text reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_info gets handling here, a short toast. Every item, this one included, is
        // still passed to the superclass, and its result is returned.
        int id = item.getItemId();

        if (id == R.id.action_info) {
            Toast.makeText(getActivity(),"test",Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit behaviour; the list was
        // already filtered on each text change, so submitting needs no extra work here.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Always filters the full busmodel, not the displayed list, so the result depends only on
        // the current query text.
        final List<ExampleModel> filteredModelList = filter(busmodel, query);
        // The filtered list goes to the adapter only; busmodel itself is never changed by
        // searching.
        mAdapter.animateTo(filteredModelList);
        // Returns to the first row so the top matches are visible after the list changes.
        mRecyclerView.scrollToPosition(0);
        // True tells the SearchView this listener handled the change.
        return true;
    }

    /**
     * Returns a new list of the models whose place name contains the query, ignoring case, in the
     * same order as models; the bus number is not searched. For example, the query "Hill" becomes
     * "hill" and matches "East Hill" and "West Hill" in the Kozhikode list. An empty query is
     * contained in every string, so clearing the search box returns every model.
     */
    private List<ExampleModel> filter(List<ExampleModel> models, String query) {
        // Lowered once here, so each comparison in the loop only has to lower the name.
        query = query.toLowerCase();

        final List<ExampleModel> filteredModelList = new ArrayList<>();
        for (ExampleModel model : models) {
            final String text = model.getmText().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Replaces busmodel with a new list for Kozhikode, so calling it again discards the earlier
     * list rather than appending to it. Each entry pairs a place name with its bus number as text,
     * since numbers mix digits and letters such as "248 A" or "K 1", and an image chosen by the
     * name's first letter, e.g. "Beypore" uses R.drawable.b. Entries are grouped by that letter,
     * and filter results keep this order.
     */
    public void initialisecal() {
        busmodel = new ArrayList<>();
        busmodel.add(new ExampleModel("Arapuzha", "248 A", R.drawable.a));
        busmodel.add(new ExampleModel("Arayidathupalam", "109", R.drawable.a));
        busmodel.add(new ExampleModel("Areekad", "205", R.drawable.a));
        busmodel.add(new ExampleModel("Badirur", "126", R.drawable.b));
        busmodel.add(new ExampleModel("Beypore", "21", R.drawable.b));
        busmodel.add(new ExampleModel("Bhut Road", "110 B", R.drawable.b));
        busmodel.add(new ExampleModel("Chaliyam", "215", R.drawable.c));
        busmodel.add(new ExampleModel("Chelapram", "128", R.drawable.c));
        busmodel.add(new ExampleModel("Chelavoor", "134", R.drawable.c));
        busmodel.add(new ExampleModel("Cherukulam", "125", R.drawable.c));
        busmodel.add(new ExampleModel("Cheruvannur", "209", R.drawable.c));
        busmodel.add(new ExampleModel("Cheruvatta", "12 C", R.drawable.c));
        busmodel.add(new ExampleModel("Chevarambalam", "140 C", R.drawable.c));
        busmodel.add(new ExampleModel("Civil Station", "100", R.drawable.c));
        busmodel.add(new ExampleModel("Corporaration Office", "110", R.drawable.c));
        busmodel.add(new ExampleModel("Cotton Mill", "230 C", R.drawable.c));
        busmodel.add(new ExampleModel("Devagiri College", "101 D", R.drawable.d));
        busmodel.add(new ExampleModel("East Hill", "111 E", R.drawable.e));
        busmodel.add(new ExampleModel("Edakkad", "111 B", R.drawable.e));
        busmodel.add(new ExampleModel("Elathur", "10", R.drawable.e));
        busmodel.add(new ExampleModel("Eranjickal", "103 E", R.drawable.e));
        busmodel.add(new ExampleModel("Feroke", "22", R.drawable.f));
        busmodel.add(new ExampleModel("Feroke College", "222", R.drawable.f));
        busmodel.add(new ExampleModel("Gandhi Road", "110 G", R.drawable.g));
        busmodel.add(new ExampleModel("Gotheeswaram", "204", R.drawable.g));
        busmodel.add(new ExampleModel("Govindapuram", "241", R.drawable.g));
        busmodel.add(new ExampleModel("Guruvayoorappan College", "244", R.drawable.g));
        busmodel.add(new ExampleModel("Iringallur", "245 A", R.drawable.i));
        busmodel.add(new ExampleModel("Kacherikunnu", "242", R.drawable.k));
        busmodel.add(new ExampleModel("Kadalundi", "210", R.drawable.k));
        busmodel.add(new ExampleModel("Kadalundi Kadavu", "210 K", R.drawable.k));
        busmodel.add(new ExampleModel("Kadalundy RLY", "210 R", R.drawable.k));
        busmodel.add(new ExampleModel("Kayyadithodu", "203 B", R.drawable.k));
        busmodel.add(new ExampleModel("Kalandithazham", "101 K", R.drawable.k));
        busmodel.add(new ExampleModel("Kalipoyka", "109 K", R.drawable.k));
        busmodel.add(new ExampleModel("Kallai", "23", R.drawable.k));
        busmodel.add(new ExampleModel("Kambiliparambu", "232", R.drawable.k));
        busmodel.add(new ExampleModel("Kannadikkal", "121", R.drawable.k));
        busmodel.add(new ExampleModel("Kappackal", "23 K", R.drawable.k));
        busmodel.add(new ExampleModel("Karad", "220", R.drawable.k));
        busmodel.add(new ExampleModel("Karaparambu", "112", R.drawable.k));
        busmodel.add(new ExampleModel("Karattuthazham", "12 B", R.drawable.k));
        busmodel.add(new ExampleModel("Karuvanthuruthy", "213", R.drawable.k));
        busmodel.add(new ExampleModel("KodalNadakkav", "248 K", R.drawable.k));
        busmodel.add(new ExampleModel("Kolathara", "208", R.drawable.k));
        busmodel.add(new ExampleModel("Kolathara Chungam", "208 C", R.drawable.k));
        busmodel.add(new ExampleModel("KothiPalam", "202 K", R.drawable.k));
        busmodel.add(new ExampleModel("Kottupadam", "127", R.drawable.k));
        busmodel.add(new ExampleModel("Kovoor", "101 B", R.drawable.k));
        // The bus stand's number is a code, "K0", which is why numbers are held as String rather
        // than int.
        busmodel.add(new ExampleModel("Kozhikkode Bus Stand", "K0", R.drawable.k));
        busmodel.add(new ExampleModel("Kulangarapeedika", "243", R.drawable.k));
        busmodel.add(new ExampleModel("Kundungal", "202 A", R.drawable.k));
        busmodel.add(new ExampleModel("Kunduparambu", "114", R.drawable.k));
        busmodel.add(new ExampleModel("KunnathuPalam", "246", R.drawable.k));
        busmodel.add(new ExampleModel("KuranhodathaPalam", "24 B", R.drawable.k));
        busmodel.add(new ExampleModel("Kunnamangalam", "15", R.drawable.k));
        busmodel.add(new ExampleModel("Kunnathupalam", "246", R.drawable.k));
        busmodel.add(new ExampleModel("Kuttichira", "201", R.drawable.k));
        busmodel.add(new ExampleModel("Kuttikattur", "147", R.drawable.k));
        busmodel.add(new ExampleModel("Kuttiyattuthazham", "117", R.drawable.k));
        // Because filter matches any part of the name, a search for "civil" returns both "Civil
        // Station" and this entry.
        busmodel.add(new ExampleModel("Malaparamba (civil)", "100 M", R.drawable.m));
        busmodel.add(new ExampleModel("Malikadavu", "116", R.drawable.m));
        busmodel.add(new ExampleModel("Mampuzhapalam", "147 P", R.drawable.m));
        busmodel.add(new ExampleModel("Manakadavu", "248 M", R.drawable.m));
        busmodel.add(new ExampleModel("Mananchira/City", "K 1", R.drawable.m));
        busmodel.add(new ExampleModel("Mankavu", "240", R.drawable.m));
        busmodel.add(new ExampleModel("Mannur", "211", R.drawable.m));
        busmodel.add(new ExampleModel("Mannur Railway", "211 R", R.drawable.m));
        busmodel.add(new ExampleModel("Marad", "200", R.drawable.m));
        busmodel.add(new ExampleModel("Mathara", "245", R.drawable.m));
        busmodel.add(new ExampleModel("Mathottam", "209 M", R.drawable.m));
        busmodel.add(new ExampleModel("Medical College", "101", R.drawable.m));
        busmodel.add(new ExampleModel("Meenchanda", "20", R.drawable.m));
        busmodel.add(new ExampleModel("Methottuthazam", "141", R.drawable.m));
        busmodel.add(new ExampleModel("Modern Junction", "207", R.drawable.m));
        busmodel.add(new ExampleModel("Mokavoor", "115", R.drawable.m));
        busmodel.add(new ExampleModel("Moozhikal", "133", R.drawable.m));
        busmodel.add(new ExampleModel("Mukathar", "202 M", R.drawable.m));
        busmodel.add(new ExampleModel("Mukkathakadavu", "211 K", R.drawable.m));
        busmodel.add(new ExampleModel("Naduvattam", "209 N", R.drawable.n));
        busmodel.add(new ExampleModel("Nallalam Bazar", "206", R.drawable.n));
        busmodel.add(new ExampleModel("Nethaji nagar", "140", R.drawable.n));
        busmodel.add(new ExampleModel("NGO Quarters", "100 N", R.drawable.n));
        busmodel.add(new ExampleModel("Odumbra", "231", R.drawable.o));
        busmodel.add(new ExampleModel("Oloppara", "128 A", R.drawable.o));
        busmodel.add(new ExampleModel("Olavanna", "247", R.drawable.o));
        busmodel.add(new ExampleModel("Palakkada", "11 P", R.drawable.p));
        busmodel.add(new ExampleModel("Palakkottuvayal", "101 P", R.drawable.p));
        busmodel.add(new ExampleModel("Palayam", "K 2", R.drawable.p));
        busmodel.add(new ExampleModel("Palazhi", "143", R.drawable.p));
        busmodel.add(new ExampleModel("Pantheerankavu", "248", R.drawable.p));
        busmodel.add(new ExampleModel("Parambil Bazar", "12", R.drawable.p));
        busmodel.add(new ExampleModel("Parammal", "225", R.drawable.p));
        busmodel.add(new ExampleModel("Paruthipara", "221", R.drawable.p));
        busmodel.add(new ExampleModel("Pattarathody", "202 P", R.drawable.p));
        busmodel.add(new ExampleModel("Pavael cheerp", "105", R.drawable.p));
        busmodel.add(new ExampleModel("Pavangad", "103", R.drawable.p));
        busmodel.add(new ExampleModel("Payyadimethal", "145", R.drawable.p));
        busmodel.add(new ExampleModel("Payyannakkal", "203", R.drawable.p));
        busmodel.add(new ExampleModel("Perumanna", "24", R.drawable.p));
        busmodel.add(new ExampleModel("Perumugham", "224", R.drawable.p));
        busmodel.add(new ExampleModel("Pokkunnu", "243 P", R.drawable.p));
        busmodel.add(new ExampleModel("Poolakadavu", "131", R.drawable.p));
        busmodel.add(new ExampleModel("Poovattuparamba", "148", R.drawable.p));
        busmodel.add(new ExampleModel("Providence College", "130", R.drawable.p));
        busmodel.add(new ExampleModel("Puthiyangadi", "11", R.drawable.p));
        busmodel.add(new ExampleModel("Puthiyappa", "102", R.drawable.p));
        busmodel.add(new ExampleModel("Puthiyappa Harbor", "102 H", R.drawable.p));
        busmodel.add(new ExampleModel("Puthukode", "226", R.drawable.p));
        busmodel.add(new ExampleModel("Puthurmadam", "249", R.drawable.p));
        busmodel.add(new ExampleModel("Railway Station", "9", R.drawable.r));
        busmodel.add(new ExampleModel("Ramanattukara", "223", R.drawable.r));
        busmodel.add(new ExampleModel("Sarovaram", "109 S", R.drawable.s));
        busmodel.add(new ExampleModel("Thadampattuthazham", "120", R.drawable.t));
        busmodel.add(new ExampleModel("Thiruvannur", "230", R.drawable.t));
        busmodel.add(new ExampleModel("Ummalathur", "101 A", R.drawable.u));
        busmodel.add(new ExampleModel("Vadakumpad", "212", R.drawable.v));
        busmodel.add(new ExampleModel("Vellaikode", "24 A", R.drawable.v));
        busmodel.add(new ExampleModel("VellimaduKunnu", "13", R.drawable.v));
        busmodel.add(new ExampleModel("Velliparamba", "101 V", R.drawable.v));
        busmodel.add(new ExampleModel("West Hill", "111", R.drawable.w));

    }
    /**
     * Same shape as initialisecal, for Kannur: a new list replaces busmodel and each image follows
     * the place name's first letter, e.g. "Thalassery" uses R.drawable.t. Some numbers here are
     * letters alone or letter-and-digit codes such as "M" or "N 2", so the number stays a String.
     */
    public void initialisekan() {
        busmodel = new ArrayList<>();
        busmodel.add(new ExampleModel("Alakode", "60", R.drawable.a));
        busmodel.add(new ExampleModel("Anjarakandy", "29", R.drawable.a));
        busmodel.add(new ExampleModel("Arabi", "85 A", R.drawable.a));
        busmodel.add(new ExampleModel("Aralam", "70", R.drawable.a));
        busmodel.add(new ExampleModel("Blathur", "660", R.drawable.b));
        busmodel.add(new ExampleModel("Chakkarakal", "26", R.drawable.c));
        busmodel.add(new ExampleModel("Chalod", "82", R.drawable.c));
        busmodel.add(new ExampleModel("Chandanakkampara", "695", R.drawable.c));
        busmodel.add(new ExampleModel("Chathiroor", "741 A", R.drawable.c));
        busmodel.add(new ExampleModel("Chemberi", "675", R.drawable.c));
        busmodel.add(new ExampleModel("Cherupuzha", "44", R.drawable.c));
        busmodel.add(new ExampleModel("Chooliyad", "664", R.drawable.c));
        busmodel.add(new ExampleModel("Eachur", "117", R.drawable.e));
        busmodel.add(new ExampleModel("Ezhimala", "30 E", R.drawable.e));
        busmodel.add(new ExampleModel("Hanumanambalam", "30 C", R.drawable.h));
        busmodel.add(new ExampleModel("Irikkur", "65", R.drawable.i));
        busmodel.add(new ExampleModel("Iritty", "8", R.drawable.i));
        busmodel.add(new ExampleModel("Kalanki", "857", R.drawable.k));
        busmodel.add(new ExampleModel("Kallayi", "29 E", R.drawable.k));
        busmodel.add(new ExampleModel("Kalpetta", "A 0", R.drawable.k));
        busmodel.add(new ExampleModel("Kanhangad", "N 2", R.drawable.k));
        busmodel.add(new ExampleModel("Kanjirakolli", "699", R.drawable.k));
        busmodel.add(new ExampleModel("Kannur KSRTC", "M", R.drawable.k));
        busmodel.add(new ExampleModel("Kannur", "M 0", R.drawable.k));
        busmodel.add(new ExampleModel("Kappad", "127", R.drawable.k));
        busmodel.add(new ExampleModel("Karuvanchal", "611", R.drawable.k));
        busmodel.add(new ExampleModel("Kasargode", "N 0", R.drawable.k));
        busmodel.add(new ExampleModel("Keezhallur", "29 F", R.drawable.k));
        busmodel.add(new ExampleModel("Keezhpalli", "741", R.drawable.k));
        busmodel.add(new ExampleModel("Kolithatt", "862", R.drawable.k));
        busmodel.add(new ExampleModel("Kootupuzha", "74", R.drawable.k));
        busmodel.add(new ExampleModel("Kottiyoor", "77", R.drawable.k));
        busmodel.add(new ExampleModel("Kudiyanmala", "682", R.drawable.k));
        busmodel.add(new ExampleModel("Kuthuparamba", "20", R.drawable.k));
        busmodel.add(new ExampleModel("Mananthavady", "13", R.drawable.m));
        busmodel.add(new ExampleModel("Mattool", "310", R.drawable.m));
        busmodel.add(new ExampleModel("Mayyil", "52", R.drawable.m));
        busmodel.add(new ExampleModel("Meloor", "181", R.drawable.m));
        busmodel.add(new ExampleModel("Muttam", "360", R.drawable.m));
        busmodel.add(new ExampleModel("Odakkadav", "256", R.drawable.o));
        busmodel.add(new ExampleModel("Oorpalli", "29 G", R.drawable.o));
        busmodel.add(new ExampleModel("Padichal", "424", R.drawable.p));
        busmodel.add(new ExampleModel("Padiriyad", "29 C", R.drawable.p));
        busmodel.add(new ExampleModel("Paithalmala", "685", R.drawable.p));
        busmodel.add(new ExampleModel("Panoor", "15", R.drawable.p));
        busmodel.add(new ExampleModel("Pappinisseri", "50", R.drawable.p));
        busmodel.add(new ExampleModel("Parassinikadavu", "55", R.drawable.p));
        busmodel.add(new ExampleModel("Pariyaram Med Coll", "101", R.drawable.p));
        busmodel.add(new ExampleModel("Payyanur", "4", R.drawable.p));
        busmodel.add(new ExampleModel("Payyavoor", "650", R.drawable.p));
        busmodel.add(new ExampleModel("Pazhayangadi", "30", R.drawable.p));
        busmodel.add(new ExampleModel("Peravoor", "75", R.drawable.p));
        busmodel.add(new ExampleModel("Peringome", "40", R.drawable.p));
        busmodel.add(new ExampleModel("Perumpadav", "471", R.drawable.p));
        busmodel.add(new ExampleModel("Pilathara", "30 A", R.drawable.p));
        busmodel.add(new ExampleModel("Puthiyangadi", "340", R.drawable.p));
        // Long names are stored whole; a query such as "muthappan" still finds this entry because
        // filter matches substrings without regard to case.
        busmodel.add(new ExampleModel("Sree Puralimala Muthappan Madappura", "796 A", R.drawable.s));
        busmodel.add(new ExampleModel("Sreekandapuram", "67", R.drawable.s));
        busmodel.add(new ExampleModel("Thalassery", "2", R.drawable.t));
        busmodel.add(new ExampleModel("Thaliparamba", "5", R.drawable.t));
        busmodel.add(new ExampleModel("Thillangeri", "822", R.drawable.t));
        busmodel.add(new ExampleModel("Thrumeni", "643", R.drawable.t));
        busmodel.add(new ExampleModel("Thottada", "12", R.drawable.t));
        busmodel.add(new ExampleModel("Udayagiri", "637", R.drawable.u));
        busmodel.add(new ExampleModel("Ullikal", "85", R.drawable.u));
        busmodel.add(new ExampleModel("Valiya Areekamala", "691", R.drawable.v));
        busmodel.add(new ExampleModel("Vanchiyam", "698", R.drawable.v));
        busmodel.add(new ExampleModel("Vaniyappara", "719", R.drawable.v));
        busmodel.add(new ExampleModel("Vythiri", "L 2", R.drawable.v));
    }
}
