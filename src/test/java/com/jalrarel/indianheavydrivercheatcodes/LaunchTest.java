/*
 * Launches the manifest's launcher activity and checks that the application is MyApp, that
 * MainActivity opens, and that its six category views show their names and are laid out.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsTheSixCategories() throws Exception {
        Activity main = TestApp.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(main instanceof MainActivity);
        int[] ids = {R.id.cars, R.id.bikes, R.id.truck, R.id.planes, R.id.animals, R.id.recent};
        String[] names = {"Cars", "Bikes", "Trucks", "Planes", "Animals", "Recent"};
        for (int i = 0; i < ids.length; i++) {
            TextView category = main.findViewById(ids[i]);
            assertEquals(names[i], category.getText().toString());
            // isShown needs the view and all its parents visible, and a height above zero means
            // layout has sized it.
            assertTrue(category.isShown() && category.getHeight() > 0);
        }
    }
}
