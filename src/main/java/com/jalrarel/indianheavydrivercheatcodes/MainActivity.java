/*
 * Shows the category screen and gives each of six category views a click listener that starts
 * CheatCodes with that category's name as the "category" extra.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen: one view per category, each opening CheatCodes for it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, else findViewById finds nothing and
        // setting a listener throws.
        setContentView(R.layout.main_activity);
        openOnClick(R.id.cars, "Cars");
        openOnClick(R.id.bikes, "Bikes");
        openOnClick(R.id.truck, "Trucks");
        openOnClick(R.id.planes, "Planes");
        openOnClick(R.id.animals, "Animals");
        openOnClick(R.id.recent, "Recent");
    }

    private void openOnClick(int viewId, String category) {
        findViewById(viewId).setOnClickListener(v -> {
            Intent intent = new Intent(this, CheatCodes.class);
            // The tests read the name back under this key and expect it in the list's title.
            intent.putExtra("category", category);
            startActivity(intent);
        });
    }
}
