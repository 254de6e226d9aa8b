/*
 * Robolectric tests that run at SDK 33 and check the generated resource fields against the
 * packaged resources. One test maps each ID in both listed classes back to its type and entry
 * names. The other inflates every layout and requires each R.id entry to appear in at least one of
 * them.
 */
package com.bralevik.tf2legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsOwnResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.bralevik.tf2rc.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // The fields are static, so a null receiver works; a non-int field would throw
                    // here.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                }
            }
        }
        // One value is spot-checked under the default configuration.
        assertEquals("Launch", res.getString(R.string.srceng_launcher_launch));
    }

    @Test
    public void everyLayoutOpensWithTheViewsItsIdsName() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // Each layout is inflated with no parent, and all of them are inflated before any ID
            // is searched.
            roots.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            boolean found = false;
            for (View root : roots) {
                // The |= keeps found true once any layout contains the view.
                found |= root.findViewById(field.getInt(null)) != null;
            }
            // The field name is the failure message, so it names the ID that no layout contains.
            assertTrue(field.getName(), found);
        }
    }
}
