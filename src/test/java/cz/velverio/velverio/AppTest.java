/*
 * Robolectric tests that drive the app's activities through taps, spinner choices and pager moves,
 * then check the shown texts and images against the string arrays and drawables. The klik helper
 * taps the one view showing a text and returns the intent the tap queued, and spust builds the
 * activity that intent names, so a test can follow the app from screen to screen. Global's static
 * fields carry the chosen form, step and view direction between screens. Tests set them before
 * building an activity and assert them after taps.
 */
package cz.velverio.velverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that the intent names, as the host does. */
    private static Activity spust(Intent intent) throws Exception {
        // The intent must name an explicit component. asSubclass fails at once if that class is
        // not an Activity.
        Class<? extends Activity> trida =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation to a resumed, visible state, so its views
        // can be looked up right away.
        return Robolectric.buildActivity(trida, intent).setup().get();
    }

    /** Taps the view that shows the text and returns the intent that the tap started. */
    private static Intent klik(Activity activity, String text) {
        ArrayList<View> nalezene = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(nalezene, text, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so any
        // second label containing it also fails this check; the text is the failure message.
        assertEquals(text, 1, nalezene.size());
        nalezene.get(0).performClick();
        // Returns null when the tap started no activity, which the Video test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String[] pole(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Asserts that the image view shows the drawable of the given name, e.g. "a13_2". */
    private static void obrazek(String jmeno, View view, int id) {
        int ocekavane = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(jmeno, "drawable", "cz.velverio.velverio");
        // getIdentifier gives 0 for an unknown name, so a missing drawable fails here with its
        // name instead of as a mismatched id.
        assertTrue(jmeno, ocekavane != 0);
        ImageView image = view.findViewById(id);
        // The shadow records the resource id the drawable was loaded from, so the check compares
        // resources, not pixels.
        assertEquals(jmeno, ocekavane, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static Activity sestava(int sestava) {
        // Set before building, because the screen takes its form from this field.
        Global.sestava = sestava;
        return Robolectric.buildActivity(ActivitySestava.class).setup().get();
    }

    @Test
    public void startOtevreSestavuTlacitka() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = klik(main, "Chon-Ji");
        // The Chon-Ji tap stores form index 2; the intent is then launched to check the shown
        // title.
        assertEquals(2, Global.sestava);
        assertEquals(ActivitySestava.class.getName(), intent.getComponent().getClassName());
        assertEquals("Chon-Ji", text(spust(intent).getWindow().getDecorView(), R.id.textViewTul));
    }

    @Test
    public void infoSeOteviraZeStartuISestavy() throws Exception {
        Intent zeStartu = klik(Robolectric.buildActivity(MainActivity.class).setup().get(), "Info");
        // Both screens have an Info button. Only the second target is checked by class name; the
        // first is launched to check its text.
        Intent zeSestavy = klik(sestava(7), "Info");
        assertEquals(ActivityInfo.class.getName(), zeSestavy.getComponent().getClassName());
        Activity info = spust(zeStartu);
        // The info screen's content root holds the text view as its first child.
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info), text.getText().toString());
    }

    @Test
    public void sestavaUkazeNazevATeorii() {
        View okno = sestava(5).getWindow().getDecorView();
        assertEquals(pole(R.array.Tuly)[5], text(okno, R.id.textViewTul));
        assertEquals(pole(R.array.Teorie)[5], text(okno, R.id.textViewTeorie));
    }

    @Test
    public void videoDo19OtevreOdkazOd20Dialog() {
        // For form 19 the tap opens a YouTube watch link built from entry 19 of the URL array.
        Intent video = klik(sestava(19), "Video");
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=" + pole(R.array.URL)[19], video.getDataString());

        // For form 20 no activity starts; an alert dialog with the video title and message shows
        // instead.
        assertNull(klik(sestava(20), "Video"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog stin = shadowOf(dialog);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.VideoTitle), stin.getTitle().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.VideoMessage), stin.getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling lets the dismissal posted by the neutral button run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private Activity prochazet(int sestava) throws Exception {
        // Non-zero values go in first, so the later assertions prove that Procházet resets
        // direction and step to 0.
        Global.smer_pohledu = 2;
        Global.poradi_techniky_v_sestave = 9;
        Intent intent = klik(sestava(sestava), "Procházet");
        assertEquals(0, Global.smer_pohledu);
        assertEquals(0, Global.poradi_techniky_v_sestave);
        Activity activity = spust(intent);
        // Idling lets the pager attach its pages before tests look them up.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View stranka(Activity activity, int poradi) {
        // Pages are tagged with their position, so only pages the pager currently keeps attached
        // can be found.
        return activity.findViewById(R.id.view_pager).findViewWithTag(poradi);
    }

    @Test
    public void prochazeniUkazeKazdyKrok() throws Exception {
        Activity activity = prochazet(3);  // Dan-Gun: 23 kroků, první je technika 2
        assertEquals(pole(R.array.Tuly)[3], text(activity.getWindow().getDecorView(), R.id.textViewTul));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // One page and one indicator dot per step.
        assertEquals(23, pager.getAdapter().getCount());
        assertEquals(23, ((CircleIndicator) activity.findViewById(R.id.circle)).getChildCount());
        View prvni = stranka(activity, 0);
        // Step 0 in direction 0 shows view 1 of technique 2.
        obrazek("a2_1", prvni, R.id.image);
        assertEquals(pole(R.array.Techniky)[2], text(prvni, R.id.textViewTechnika));
        assertEquals(pole(R.array.Popis_DanGun)[0], text(prvni, R.id.textViewPopis));
    }

    @Test
    public void smerOtociObrazkyPripojenychStranek() throws Exception {
        Activity activity = prochazet(3);  // kroky 0 a 1: technika 2 s pohledem 1, technika 13 s pohledem 2
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(3);
        ShadowLooper.idleMainLooper();
        // Item 3 sets direction 3, so page 0 turns from view 1 to 1+3=4 and page 1 from view 2 to
        // 2+3=5, which wraps to 1.
        assertEquals(3, Global.smer_pohledu);
        obrazek("a2_4", stranka(activity, 0), R.id.image);
        obrazek("a13_1", stranka(activity, 1), R.id.image);
    }

    /**
     * The small square screen keeps pages short, so only the padded page 1 can scroll far.
     */
    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void otoceniStrankyUloziPoradiASrovnaPosun() throws Exception {
        Activity activity = prochazet(3);
        ((TextView) stranka(activity, 1).findViewById(R.id.textViewPopis)).setText("\n".repeat(60));
        // Idling lays out the 60 added lines so page 1 becomes tall enough to scroll.
        ShadowLooper.idleMainLooper();
        stranka(activity, 0).scrollTo(0, 40);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        assertEquals(1, Global.poradi_techniky_v_sestave);
        // Moving to page 1 stores index 1 in Global and gives the new page the old page's offset
        // of 40.
        assertEquals(40, stranka(activity, 1).getScrollY());

        // the long page 1 is scrolled further than the short page 0 can go
        stranka(activity, 1).scrollTo(0, 400);
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        // After the move back to page 0, page 1 is expected to stay at 400.
        assertEquals(400, stranka(activity, 1).getScrollY());
    }

    @Test
    public void seznamOtevreVybranouTechniku() throws Exception {
        Global.smer_pohledu = 2;
        Activity seznam = spust(klik(sestava(3), "Seznam"));
        // Opening the list also resets the direction to 0.
        assertEquals(0, Global.smer_pohledu);
        LinearLayout radky = seznam.findViewById(R.id.seznam);
        String[] dangun = pole(R.array.DanGun);
        assertEquals(23, radky.getChildCount());
        assertEquals(dangun[0], ((TextView) radky.getChildAt(0)).getText().toString());
        // Only the last row's text ends with a newline.
        assertEquals(dangun[22] + "\n", ((TextView) radky.getChildAt(22)).getText().toString());

        radky.getChildAt(4).performClick();
        // Tapping row 4 stores that step index and starts the technique screen.
        assertEquals(4, Global.poradi_techniky_v_sestave);
        Intent intent = shadowOf(seznam).getNextStartedActivity();
        assertEquals(ActivityTechnika.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void technikaUkazeObrazekANazevASmerJiOtoci() {
        Global.sestava = 3;
        Global.poradi_techniky_v_sestave = 4;  // technika 16
        Global.smer_pohledu = 0;
        // Built directly, so only the three Global fields set above choose what it shows.
        Activity activity = Robolectric.buildActivity(ActivityTechnika.class).setup().get();
        View okno = activity.getWindow().getDecorView();
        obrazek("a16_1", okno, R.id.imageViewTechnika);
        assertEquals(pole(R.array.Techniky)[16], text(okno, R.id.textViewTechnika));
        assertEquals(pole(R.array.Techniky_popis)[16], text(okno, R.id.textViewPopis));

        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, Global.smer_pohledu);
        // Item 2 sets direction 2, turning technique 16 from view 1 to view 3.
        obrazek("a16_3", okno, R.id.imageViewTechnika);
    }
}
