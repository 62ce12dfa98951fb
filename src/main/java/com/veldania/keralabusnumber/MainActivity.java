package com.veldania.keralabusnumber;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.Arrays;

/**
 * Hosts MainFragment under the action bar, with a spinner above it that chooses the district.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Spinner spinner = findViewById(R.id.district);
        String district = getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("district", "Kozhikode");
        spinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.districts)).indexOf(district));
        // The spinner's first selection also creates the first fragment.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the new fragment reads it in onViewCreated.
        getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putString("district", (String) parent.getItemAtPosition(position)).apply();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MainFragment.newInstance()).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
