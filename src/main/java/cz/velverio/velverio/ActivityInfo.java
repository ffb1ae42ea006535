/*
 * Shows the static info screen from the activity_info layout and has no logic of its own.
 */
package cz.velverio.velverio;

import android.app.Activity;
import android.os.Bundle;

public class ActivityInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }

}
