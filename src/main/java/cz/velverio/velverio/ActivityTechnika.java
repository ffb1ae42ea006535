/*
 * Shows one technique of the current form: its name, its description and an image for the
 * direction chosen in a spinner. Helpers in Global turn Global.poradi_techniky_v_sestave into a
 * text index and an image name, and the image name is resolved to a drawable id at run time.
 * Choosing a direction writes Global.smer_pohledu and reloads the image.
 */
package cz.velverio.velverio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class ActivityTechnika extends Activity {

    Spinner m_spinner;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technika);
        m_spinner = findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.smer));
        m_spinner.setAdapter(adapter);

        TextView textViewTechnika = findViewById(R.id.textViewTechnika);
        TextView textViewPopis = findViewById(R.id.textViewPopis);
        ImageView img = findViewById(R.id.imageViewTechnika);

        Context context = getApplicationContext();
        // getIdentifier is given a null type, so the name must include its resource type; when
        // nothing matches it returns 0.
        id = context.getResources().getIdentifier(Global.GetImgTechnikyZepredu(Global.poradi_techniky_v_sestave), null, context.getPackageName());
        img.setImageResource(id);

        // Name and description share one index from GetTextTechnika, so Techniky and
        // Techniky_popis must stay aligned.
        textViewTechnika.setText(getResources().getStringArray(R.array.Techniky)[Global.GetTextTechnika(Global.poradi_techniky_v_sestave)]);
        textViewPopis.setText(getResources().getStringArray(R.array.Techniky_popis)[Global.GetTextTechnika(Global.poradi_techniky_v_sestave)]);

        m_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int smer_pohledu, long id) {
                ((TextView) m_spinner.getChildAt(0)).setTextColor(Color.WHITE);     // ozdoba v podobě textu ve spineru

                Global.smer_pohledu = smer_pohledu;
                Context context = getApplicationContext();
                // The callback's long id parameter shadows the field, so this assignment updates
                // the parameter, hence the int cast below; the field keeps its onCreate value.
                id = context.getResources().getIdentifier(Global.GetImgTechnikyZepredu(Global.poradi_techniky_v_sestave), null, context.getPackageName());
                img.setImageResource((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }



}
