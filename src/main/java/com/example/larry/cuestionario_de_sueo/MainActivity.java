/*
 * Entry screen: it inflates the main layout, switches the window to fullscreen, and slides the
 * title text and image in with one animation and the second text and button with another. Tapping
 * the button opens the first questionnaire screen.
 */
package com.example.larry.cuestionario_de_sueo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    Button sig;
    ImageView img;
    TextView t1,t2;
    Animation topa,buton;
    LinearLayout bu,su;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sig = (Button)findViewById(R.id.sig);
        img = (ImageView)findViewById(R.id.img);
        t1 = (TextView)findViewById(R.id.t1);
        t2 = (TextView)findViewById(R.id.t2);
        // Each loaded Animation is assigned to two views, so each pair of views shares one
        // instance and its timing.
        topa = AnimationUtils.loadAnimation(this,R.anim.top_animation);
        buton = AnimationUtils.loadAnimation(this,R.anim.bot_animation);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        t1.setAnimation(topa);
        img.setAnimation(topa);
        t2.setAnimation(buton);
        sig.setAnimation(buton);

        sig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The same transition resource is used for both enter and exit, and it is passed
                 // right after startActivity so that it applies to this switch of screens.
                 Intent inte = new Intent(getApplicationContext(),fase1.class);
                 startActivity(inte);
                 overridePendingTransition(R.anim.trans,R.anim.trans);

            }
        });
    }
}
