/*
 * Fourth questionnaire page: three more questions, answered with spinners op13 to op21 and stored
 * as resp11, resp12 and resp13. Each triple follows the working-days, days-off, problem order and
 * uses the matching shared adapter. Tapping the next button always rewrites the three strings,
 * then opens fase5 when all nine spinners are past their position-0 placeholder and shows a toast
 * otherwise. The instructions row shows the same dialog layout as the earlier pages, and the back
 * key does nothing.
 */
package com.example.larry.cuestionario_de_sueo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class fase4 extends AppCompatActivity {
    /**
     * The names run from op13 to op21, continuing the numbering. Spinner opN here feeds question
     * (N-10)/3 of this page, so op13 to op15 give resp11 and op19 to op21 give resp13.
     */
    Spinner op13,op14,op15,op16,op17,op18,op19,op20,op21;
    Button sige;
    Dialog modal;
    LinearLayout inst;
    public static String resp11;
    public static String resp12;
    public static String resp13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase4);
        op13=(Spinner)findViewById(R.id.op13);
        op14=(Spinner)findViewById(R.id.op14);
        op15=(Spinner)findViewById(R.id.op15);
        op16=(Spinner)findViewById(R.id.op16);
        op17=(Spinner)findViewById(R.id.op17);
        op18=(Spinner)findViewById(R.id.op18);
        op19=(Spinner)findViewById(R.id.op19);
        op20=(Spinner)findViewById(R.id.op20);
        op21=(Spinner)findViewById(R.id.op21);
        // As on the second and third pages, the next button's id is sige1.
        sige=(Button)findViewById(R.id.sige1);
        inst=(LinearLayout)findViewById(R.id.inst);
        // There is one adapter per answer column, and every third spinner reuses the same one, so
        // each column offers identical choices.
        ArrayAdapter<CharSequence> op1s =ArrayAdapter.createFromResource(this,R.array.op1,android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> op2s = ArrayAdapter.createFromResource(this,R.array.op2,android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> op3s= ArrayAdapter.createFromResource(this,R.array.op3,android.R.layout.simple_spinner_item);
        op13.setAdapter(op1s);
        op14.setAdapter(op2s);
        op15.setAdapter(op3s);
        op16.setAdapter(op1s);
        op17.setAdapter(op2s);
        op18.setAdapter(op3s);
        op19.setAdapter(op1s);
        op20.setAdapter(op2s);
        op21.setAdapter(op3s);
        onBackPressed();
        inst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModalA(v);
            }
        });
        sige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each string joins the three labels with " | ". A placeholder still selected at
                // position 0 is written as it is, because formatting happens before the check.
                resp11="Dias laborales: "+op13.getSelectedItem().toString()+" | Dias festivos: "+op14.getSelectedItem().toString()+" | Cree que es un problema: "+op15.getSelectedItem().toString();
                resp12="Dias laborales: "+op16.getSelectedItem().toString()+" | Dias festivos: "+op17.getSelectedItem().toString()+" | Cree que es un problema: "+op18.getSelectedItem().toString();
                resp13="Dias laborales: "+op19.getSelectedItem().toString()+" | Dias festivos: "+op20.getSelectedItem().toString()+" | Cree que es un problema: "+op21.getSelectedItem().toString();
                // Every spinner must hold a real choice; for example, op20 left at 0 is enough on
                // its own to block the move to fase5.
                if (op13.getSelectedItemPosition() != 0 && op14.getSelectedItemPosition() != 0
                        && op15.getSelectedItemPosition() != 0 && op16.getSelectedItemPosition() != 0 &&
                        op17.getSelectedItemPosition() != 0 && op18.getSelectedItemPosition() != 0
                        && op19.getSelectedItemPosition() != 0 && op20.getSelectedItemPosition() != 0 &&
                        op21.getSelectedItemPosition()!= 0){
                    Intent chau = new Intent(getApplicationContext(),fase5.class);
                    startActivity(chau);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }else {
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Replaces modal with a new Dialog on each call and shows it. The close text and the enter
     * button both dismiss it, and the transparent background replaces the default window
     * background.
     */
    public void ModalA (View vi){
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button ent = (Button) modal.findViewById(R.id.ent);
        TextView close = (TextView) modal.findViewById(R.id.closes);
        overridePendingTransition(R.anim.bot_animation,R.anim.bot_animation);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modal.dismiss();
            }
        });

        ent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modal.dismiss();
            }
        });

        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modal.show();
    }
    /**
     * The back key is swallowed, so the flow can only continue forward to fase5.
     */
    @Override
    public void onBackPressed() {
    }
}
