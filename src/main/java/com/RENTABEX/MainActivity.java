/*
 * Starts the single activity. It sets up the shared analytics object, then shows page 05 in the
 * container. After that, each options-menu choice swaps in a new page fragment. Every page change
 * goes through show, which replaces whatever sits in R.id.container.
 */
package com.RENTABEX;

import analytics.AnalyticsProvider;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.RENTABEX.ui.sub_menu0.menu05Fragment;
import com.RENTABEX.ui.sub_menu0.menu06Fragment;
import com.RENTABEX.ui.sub_menu0.menu07Fragment;
import com.RENTABEX.ui.sub_menu0.menu08Fragment;
import com.RENTABEX.ui.sub_menu0.menu09Fragment;
import com.RENTABEX.ui.sub_menu0.menu10Fragment;

/** Hosts the sub-menu pages: page 05 first, then the one chosen from the options menu. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so analytics exists before any restored fragment is created;
        // a repeat call keeps the first instance.
        AnalyticsProvider.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A new page 05 is made only on a first start; after a re-creation the fragment manager's
        // restored page stays.
        if (savedInstanceState == null) {
            show(new menu05Fragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case builds a new fragment, so choosing the page already shown reloads it; unknown
        // ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.menu05:
                show(new menu05Fragment());
                return true;
            case R.id.menu06:
                show(new menu06Fragment());
                return true;
            case R.id.menu07:
                show(new menu07Fragment());
                return true;
            case R.id.menu08:
                show(new menu08Fragment());
                return true;
            case R.id.menu09:
                show(new menu09Fragment());
                return true;
            case R.id.menu10:
                show(new menu10Fragment());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void show(Fragment page) {
        // commit is asynchronous, so the new page appears once the main looper runs the
        // transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }
}
