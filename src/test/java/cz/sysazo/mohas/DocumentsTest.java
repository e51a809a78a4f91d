/*
 * Drives the documents screen end to end: the main menu starts DocumentListActivity and its list
 * shows the bundled PDF. A click on it wraps a view intent in a chooser, and the content URI in
 * that intent, served by the app's provider, must yield the same bytes as the asset. Once
 * Robolectric is made to check that a target activity exists, the same click shows a toast
 * instead.
 */
package cz.sysazo.mohas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import cz.sysazo.mohas.activities.DocumentListActivity;
import cz.sysazo.mohas.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void documentsAreListedAndOpenedThroughTheProvider() throws Exception {
        SampleDatabase.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the menu item only records the started intent; the test builds the next
        // activity from it by hand.
        shadowOf(main).clickMenuItem(R.id.menu_id_documents);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DocumentListActivity.class.getName(), next.getComponent().getClassName());

        DocumentListActivity documents = Robolectric.buildActivity(DocumentListActivity.class, next).setup().get();
        ListView list = documents.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("mohas.pdf", list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        Intent chooser = shadowOf(documents).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real view intent as its EXTRA_INTENT extra.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        assertEquals("content://cz.sysazo.mohas/mohas.pdf", uri.toString());
        // The read grant lets the chosen viewer open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        try (InputStream in = documents.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/mohas.pdf")), in.readAllBytes());
        }

        // no activity can show it
        shadowOf(SampleDatabase.app()).checkActivities(true);
        // The same click now ends in the document_open_no_activity toast rather than a started
        // chooser.
        list.performItemClick(null, 0, 0);
        assertEquals(documents.getString(R.string.document_open_no_activity), ShadowToast.getTextOfLatestToast());
    }
}
