package com.RENTABEX;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's start in its host, Robolectric: builds MainActivity against the API that the system
 * properties rentabex.api.url and rentabex.api.token name, chooses each page from its options menu
 * and prints what the page shows. It asserts nothing; surefire's normal run leaves it out (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started on " + AppTest.open(activity, 0).getClass().getSimpleName());
        for (int menuItemId : AppTest.PAGES) {
            ShadowToast.reset();
            Fragment page = AppTest.open(activity, menuItemId);
            ShadowWebView.LoadDataWithBaseURL load = AppTest.loaded(page);
            View progressBar = page.requireView().findViewById(R.id.progressBar);
            System.out.println(shadowOf(activity).getOptionsMenu().findItem(menuItemId).getTitle() + ": " + page.getClass().getName()
                    + "\n  progressBar: " + (progressBar.getVisibility() == View.GONE ? "GONE" : "VISIBLE")
                    + "\n  lastUpdateTime: " + page.getClass().getField("lastUpdateTime").getLong(page)
                    + "\n  baseUrl: " + (load == null ? null : load.baseUrl)
                    + "\n  html: " + (load == null ? null : load.data)
                    + "\n  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
