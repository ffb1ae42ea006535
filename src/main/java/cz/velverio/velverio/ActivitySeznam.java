/*
 * Builds a tappable list with one TextView per entry of the string array chosen for the form in
 * Global.sestava, then opens ActivityTechnika for the tapped row. The row views are kept in
 * textView so the shared click listener can find the tapped row by identity and store its index in
 * Global.poradi_techniky_v_sestave before starting the next screen. The list order is therefore
 * the index space ActivityTechnika reads.
 */
package cz.velverio.velverio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySeznam extends Activity {
    /**
     * Entries of the selected form; their order defines the technique index written to Global.
     */
    String[] textArray;
    /**
     * Parallel to textArray: textView[n] shows textArray[n], which lets the click listener map a
     * view back to n.
     */
    TextView[] textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seznam);
        // Must be a LinearLayout in activity_seznam, because rows are added to it by casting.
        View llview = findViewById(R.id.seznam); //Dynamic container
        TextView textViewTul = findViewById(R.id.textViewTul);

        textViewTul.setText(getResources().getStringArray(R.array.Tuly)[Global.sestava]);

        // Each case maps a form index to its technique array; an index outside 0 to 25 leaves
        // textArray null, and reading its length below then throws a NullPointerException.
        switch (Global.sestava){
            case 0: textArray = getResources().getStringArray(R.array.SajuJirugi);     break;
            case 1: textArray = getResources().getStringArray(R.array.SajuMakgi);      break;
            case 2: textArray = getResources().getStringArray(R.array.ChonJi);         break;
            case 3: textArray = getResources().getStringArray(R.array.DanGun);         break;
            case 4: textArray = getResources().getStringArray(R.array.DoSan);          break;
            case 5: textArray = getResources().getStringArray(R.array.WonHyo);         break;
            case 6: textArray = getResources().getStringArray(R.array.YulGok);         break;
            case 7: textArray = getResources().getStringArray(R.array.JoongGun);       break;
            case 8: textArray = getResources().getStringArray(R.array.ToiGae);         break;
            case 9: textArray = getResources().getStringArray(R.array.HwaRang);        break;
            case 10: textArray = getResources().getStringArray(R.array.ChoongMoo);     break;
            case 11: textArray = getResources().getStringArray(R.array.KwangGae);      break;
            case 12: textArray = getResources().getStringArray(R.array.PoEun);         break;
            case 13: textArray = getResources().getStringArray(R.array.GeBaek);        break;
            case 14: textArray = getResources().getStringArray(R.array.EuiAm);         break;
            case 15: textArray = getResources().getStringArray(R.array.ChoongJang);    break;
            case 16: textArray = getResources().getStringArray(R.array.Juche);         break;
            case 17: textArray = getResources().getStringArray(R.array.SamIl);         break;
            case 18: textArray = getResources().getStringArray(R.array.YooSin);        break;
            case 19: textArray = getResources().getStringArray(R.array.ChoiYong);      break;
            case 20: textArray = getResources().getStringArray(R.array.YonGae);        break;
            case 21: textArray = getResources().getStringArray(R.array.UlJi);          break;
            case 22: textArray = getResources().getStringArray(R.array.MoonMoo);       break;
            case 23: textArray = getResources().getStringArray(R.array.SoSan);         break;
            case 24: textArray = getResources().getStringArray(R.array.SeJong);        break;
            case 25: textArray = getResources().getStringArray(R.array.TongIl);        break;
        }
        textView = new TextView[textArray.length];  //Dynamicky textView
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object with a 15 pixel bottom margin is shared by every row, so changing it
        // changes all rows.
        layoutParams.setMargins(0, 0, 0, 15);

        for (int n = 0; n < textArray.length; n++) {
            // Create TextView
            textView[n] = new TextView(this);
            // The last row gets a trailing newline, which leaves an empty line below the end of
            // the list.
            if (n==textArray.length-1) textView[n].setText(textArray[n]+"\n");
            else textView[n].setText(textArray[n]);
            textView[n].setLayoutParams(layoutParams);
            textView[n].setTextColor(Color.BLACK); //barva textu
            ((LinearLayout) llview).addView(textView[n]);
            // The listener field is already set here because field initializers run when the
            // activity object is constructed, before onCreate.
            textView[n].setOnClickListener(onclicklistener);
        }

    }

    View.OnClickListener onclicklistener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Compares references, not text, so rows with equal text still resolve to their own
            // index; at most one view can match.
            for (int c = 0; c < textArray.length; c++) {      // projdu textView pole a najdu shodu co odkazuje na tlačítko
                if (v == textView[c]) {
                    Intent intent = new Intent(ActivitySeznam.this, ActivityTechnika.class);
                    // Stored before startActivity because ActivityTechnika reads it in its
                    // onCreate.
                    Global.poradi_techniky_v_sestave = c;            //uložím si poslední vybranou techniku
                    startActivity(intent);
                }
            }
        }
    };
}
