/*
 * Serves as the launch screen whose buttons open further activities. One handler opens
 * ActivityInfo. Each of the other twenty-six writes its own index, from 0 to 25, into the static
 * field Global.sestava and then starts ActivitySestava. No data travels in the Intent itself, so
 * the chosen index reaches the next screen only through that shared static field, which each
 * handler must set before the new activity is started.
 */
package cz.velverio.velverio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Holds no fields of its own; all state it changes lives in Global.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so AppCompat can set up its window and restore saved
        // state before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the layout that supplies the buttons. The handlers below are public, return
        // void and take a single View, which is the form a layout's android:onClick attribute
        // needs to find them by name.
        setContentView(R.layout.activity_main);
    }

    /**
     * Unlike the other handlers, this one leaves Global.sestava untouched, so the value set by the
     * last pressed button stays as it was.
     */
    public void onClickInfo(View v) {
        Intent intent = new Intent(MainActivity.this, ActivityInfo.class);
        startActivity(intent);
    }

    /**
     * Each handler from here on follows the same two steps with its own index, counting up by one
     * in declaration order, so for example onClickChonji sets 2 and onClickDanGun sets 3.
     */
    public void onClickSajuJirugi(View v) {
        // The Intent carries no extra, so this field is the only link between the button and the
        // started screen; it is assigned before startActivity so the value is already in place
        // when ActivitySestava is created.
        Global.sestava = 0;
        // MainActivity.this serves as the Context, and naming the class makes this an explicit
        // intent aimed at ActivitySestava alone.
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickSajuMakgi(View v) {
        Global.sestava = 1;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickChonji(View v) {
        Global.sestava = 2;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickDanGun(View v) {
        Global.sestava = 3;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickDoSan(View v) {
        Global.sestava = 4;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickWonHyo(View v) {
        Global.sestava = 5;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickYulGok(View v) {
        Global.sestava = 6;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickJoongGun(View v) {
        Global.sestava = 7;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickToiGae(View v) {
        Global.sestava = 8;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickHwaRang(View v) {
        Global.sestava = 9;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickChoongMoo(View v) {
        Global.sestava = 10;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickKwangGae(View v) {
        Global.sestava = 11;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickPoEun(View v) {
        Global.sestava = 12;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickGeBaek(View v) {
        Global.sestava = 13;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickEuiAm(View v) {
        Global.sestava = 14;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickChoongJang(View v) {
        Global.sestava = 15;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickJuche(View v) {
        Global.sestava = 16;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickSamIl(View v) {
        Global.sestava = 17;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickYooSin(View v) {
        Global.sestava = 18;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickChoiYong(View v) {
        Global.sestava = 19;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickYonGae(View v) {
        Global.sestava = 20;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickUlJi(View v) {
        Global.sestava = 21;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickMoonMoo(View v) {
        Global.sestava = 22;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickSoSan(View v) {
        Global.sestava = 23;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickSeJong(View v) {
        Global.sestava = 24;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }

    public void onClickTongIl(View v) {
        // This is the highest index set anywhere here; together with 0 from onClickSajuJirugi, the
        // buttons give the field 26 possible values.
        Global.sestava = 25;
        Intent intent = new Intent(MainActivity.this, ActivitySestava.class);
        startActivity(intent);
    }
}
