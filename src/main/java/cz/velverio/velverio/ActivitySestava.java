/*
 * Shows the name and theory text of the form indexed by Global.sestava and offers buttons that
 * open the info screen, a YouTube video, the page browser or the technique list. Before starting
 * the next screen, the browser and list handlers reset the shared Global fields that screen reads,
 * so it begins from a known state. The handlers are public and take a View, the signature a layout
 * onClick attribute needs.
 */
package cz.velverio.velverio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ActivitySestava extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sestava);

        TextView textViewTul = findViewById(R.id.textViewTul);
        TextView textViewTeorie = findViewById(R.id.textViewTeorie);

        // Both arrays are indexed by the same form number, so Tuly and Teorie must keep their
        // entries in the same order.
        textViewTul.setText(getResources().getStringArray(R.array.Tuly)[Global.sestava]);
        textViewTeorie.setText(getResources().getStringArray(R.array.Teorie)[Global.sestava]);
    }

    public void onClickInfo(View view) {
        Intent intent = new Intent(this, ActivityInfo.class);
        startActivity(intent);
    }

    public void onClickYoutube(View view) {
        // Indexes above 19 get a dialog instead of a link, so the URL array is read only for
        // indexes 0 to 19.
        if (Global.sestava>19){
            AlertDialog alertDialog = new AlertDialog.Builder(ActivitySestava.this).create();
            alertDialog.setTitle(this.getString(R.string.VideoTitle));
            alertDialog.setMessage(this.getString(R.string.VideoMessage));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }else{
            // Otevření videa sestavy na YouTube
            String ID = getResources().getStringArray(R.array.URL)[Global.sestava];

            // The array entry is appended after watch?v=, so it must hold only the video
            // identifier, not a full address.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + ID));
            startActivity(i);
        }
    }

    public void onClickProchazet(View view) {
        // Both shared fields are reset so the browser starts on the first page with the first
        // spinner direction.
        Global.smer_pohledu = 0;
        Global.poradi_techniky_v_sestave = 0;
        Intent intent = new Intent(this, ActivityProchazet.class);
        startActivity(intent);
    }

    public void onClickSeznam(View view) {
        // Only the direction is reset here; the technique index is set later when a row of the
        // list is tapped.
        Global.smer_pohledu = 0;
        Intent intent = new Intent(this, ActivitySeznam.class);
        startActivity(intent);
    }
}
