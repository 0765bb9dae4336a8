/*
 * Tests saving, listing, renaming and deleting door readings stored in Realm. Each test sets the
 * same default Realm configuration and starts screens through start, which records their
 * controllers so closeScreens can tear them down. A reading saved from FSDistributedActivity must
 * appear in LocalSaveDataActivity and reopen the same door. Empty or duplicate names are refused
 * with a toast, and a swipe menu on each row renames or deletes until the empty panel shows. Every
 * acting helper ends with idle, so posted work settles before the next check.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvefen.fengshuicompass.bean.FSAnalysis;
import com.lanvefen.fengshuicompass.pay.AnalysisRepository;
import com.lanvefen.fengshuicompass.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalSaveDataActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every screen started in a test, in start order; closeScreens walks this list.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUpRealm() {
        // What SdkInitializer.initRealm does once the privacy policy is agreed.
        Realm.init(app);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("fs_data.realm");
        // A schema change drops the file instead of failing with a migration error.
        builder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(builder.build());
    }

    @After
    public void closeScreens() {
        // Destroying unregisters the list screens from EventBus.
        for (ActivityController<?> screen : screens) {
            // The lifecycle steps run in the order Android calls them, ending in destroy.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aSavedReadingKeepsItsDoorIsListedAndOpensThatDoorsReading() {
        FSDistributedActivity reading = start(FSDistributedActivity.class,
                new Intent(app, FSDistributedActivity.class).putExtra("orientation", "东南"));
        // Tapping another cell (西) changes the room reading, not the door that is saved.
        reading.findViewById(R.id.up).performClick();
        idle();
        // Saving asks for a name in a dialog. Confirming it stores the reading and starts the list
        // screen, which is read next.
        reading.findViewById(R.id.tv_save).performClick();
        enterName(ShadowDialog.getLatestDialog(), "我家");

        // The list is started from the intent the reading screen launched, not from a fresh one.
        LocalSaveDataActivity list = start(LocalSaveDataActivity.class, shadowOf(reading).getNextStartedActivity());
        assertEquals("我家", text(row(list, 0), R.id.tv_name));
        // The door stays 东南 even though the west cell was tapped before saving.
        assertEquals("大门朝东南", text(row(list, 0), R.id.tv_orientation));

        // A click on the row itself reaches the adapter, which leaves opening to the tap.
        row(list, 0).performClick();
        // A real down and up at the name's centre reaches the touch handling that opens the
        // reading.
        tap(list, row(list, 0).findViewById(R.id.tv_name));
        FSDistributedActivity opened = start(FSDistributedActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("东南方向：", text(opened.getWindow().getDecorView(), R.id.tv1));
        // Opened from the list, the reading hides its save button, so it is not offered for saving
        // again.
        assertEquals(View.GONE, opened.findViewById(R.id.tv_save).getVisibility());
    }

    @Test
    public void anEmptyOrTakenNameIsRefused() {
        FSDistributedActivity reading = start(FSDistributedActivity.class,
                new Intent(app, FSDistributedActivity.class).putExtra("orientation", "北"));
        reading.findViewById(R.id.tv_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The empty name is refused with a toast, and the same dialog then accepts 我家.
        enterName(dialog, "");
        assertEquals("请输入住宅名称", ShadowToast.getTextOfLatestToast());
        enterName(dialog, "我家");

        reading.findViewById(R.id.tv_save).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // A second save under the same name must show the taken-name toast, keep the dialog open,
        // and leave one stored record.
        enterName(dialog, "我家");
        assertEquals("该标题已经存在", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, new AnalysisRepository(app).getAll().size());
    }

    @Test
    public void renameAndDeleteChangeTheListUntilItIsEmpty() {
        AnalysisRepository store = new AnalysisRepository(app);
        // The two records are stored directly; the checks below expect 我家 as row 0 and 公司 as row
        // 1.
        store.save(analysis("1", "我家", "北"));
        store.save(analysis("2", "公司", "南"));
        LocalSaveDataActivity list = start(LocalSaveDataActivity.class, new Intent(app, LocalSaveDataActivity.class));

        chooseFromMenu(list, 0, R.id.tv_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        // Renaming row 0 to row 1's name is refused the same way as on save.
        enterName(rename, "公司");
        assertEquals("该标题已经存在", ShadowToast.getTextOfLatestToast());
        enterName(rename, "老家");
        assertEquals("老家", text(row(list, 0), R.id.tv_name));
        assertEquals("老家", new AnalysisRepository(app).getAll().get(0).getName());

        chooseFromMenu(list, 1, R.id.tv_delete);
        // In the delete dialog, line1 is the confirm control, as it is in the name dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.line1).performClick();
        idle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_local_data)).getAdapter().getItemCount());

        chooseFromMenu(list, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.line1).performClick();
        idle();
        // With the last row gone, the list hides and the empty panel shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rv_local_data).getVisibility());
        assertTrue(new AnalysisRepository(app).getAll().isEmpty());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // Idling after setup lets posted loading finish before a test reads rows.
        idle();
        return screen.get();
    }

    private static FSAnalysis analysis(String id, String name, String orientation) {
        FSAnalysis analysis = new FSAnalysis();
        analysis.setId(id);
        analysis.setName(name);
        analysis.setOrientation(orientation);
        return analysis;
    }

    private static void enterName(Dialog dialog, String name) {
        EditText input = dialog.findViewById(R.id.dialog_recurd_title);
        // When the dialog has no input field, the text is skipped and the confirm click still
        // happens.
        if (input != null) {
            input.setText(name);
        }
        dialog.findViewById(R.id.line1).performClick();
        idle();
    }

    private static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rv_local_data);
        // Only laid-out positions have a holder; asking for a row off screen throws on the null
        // holder.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Swipes the row open from right to left, then taps an option of its menu. */
    private static void chooseFromMenu(Activity list, int position, int optionId) {
        View row = row(list, position);
        float[] centre = centre(row);
        // x sits 10 px inside the row's right edge. For a 400 px row at left 0, the centre is 200,
        // so x is 390 and the swipe drags left to 190, uncovering the menu.
        float x = centre[0] + row.getWidth() / 2f - 10;
        touch(list, MotionEvent.ACTION_DOWN, x, centre[1]);
        touch(list, MotionEvent.ACTION_MOVE, x - 100, centre[1]);
        touch(list, MotionEvent.ACTION_MOVE, x - 200, centre[1]);
        touch(list, MotionEvent.ACTION_UP, x - 200, centre[1]);
        idle();
        // idle lets the menu settle open before its option is tapped at its centre.
        tap(list, row.findViewById(optionId));
    }

    private static void tap(Activity activity, View view) {
        float[] centre = centre(view);
        touch(activity, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(activity, MotionEvent.ACTION_UP, centre[0], centre[1]);
        idle();
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates match what the activity's dispatchTouchEvent receives, since it
        // starts at the window's root view.
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * Every event of one gesture carries the time of its ACTION_DOWN, as MotionEvent expects. The
     * field is static, so gestures must not overlap.
     */
    private static long downTime;

    private static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // Metastate 0 means no modifier keys are held.
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // Recycling returns the event to MotionEvent's pool once dispatch is done with it.
        event.recycle();
    }

    private static void idle() {
        // Advancing a full second also runs messages posted with delays of up to one second, not
        // just those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
