/*
 * Lets the user page through a ViewPager filled by MyPager for the form whose index is in
 * Global.sestava, with a direction spinner above it and dot indicators bound to the same pager.
 * Picking a spinner entry forwards its position to the pager through Updatesmer. Each scroll state
 * change calls UpdateposY. Selecting a page stores its index in Global.poradi_techniky_v_sestave.
 */
package cz.velverio.velverio;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import me.relex.circleindicator.CircleIndicator;

public class ActivityProchazet extends Activity {
    private ViewPager viewPager;
    private MyPager m_myPager;
    private Spinner m_spinner;
    private CircleIndicator circleIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prochazet);
        m_myPager = new MyPager(this);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(m_myPager);
        circleIndicator = findViewById(R.id.circle);
        circleIndicator.setViewPager(viewPager);

        m_spinner = findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.smer));
        m_spinner.setAdapter(adapter);

//      Získání textu s názvem Tulu do titulku
        TextView textViewTul = findViewById(R.id.textViewTul);
        // Global.sestava indexes the Tuly array directly, so it must lie within that array's
        // bounds or this line throws.
        textViewTul.setText(getResources().getStringArray(R.array.Tuly)[Global.sestava]);

        m_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int smer_pohledu, long id) {
                // The spinner also reports its initial selection once laid out, so the pager
                // receives position 0 without user action; the white text is reapplied to the
                // closed spinner's view each time.
                m_myPager.Updatesmer(smer_pohledu);
//               Bílá barva zobrazovaného textu ve Spinneru
                ((TextView) m_spinner.getChildAt(0)).setTextColor(Color.WHITE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Called on every state change of a swipe (dragging, settling, idle), so this
                // update can run several times for one page turn.
                m_myPager.UpdateposY();
            }

            @Override
            public void onPageSelected(int poradi_techniky_v_sestave) {
                // Writes the same shared field that ActivitySeznam sets when a row is tapped.
                Global.poradi_techniky_v_sestave = poradi_techniky_v_sestave;
            }
        });
    }
}
