/*
 * Third questionnaire page, with three questions of three spinners each. The spinner fields keep
 * the names op4 to op12, and each triple uses the working-days, days-off and problem adapters in
 * that order. The next button formats each triple into resp8, resp9 and resp10, then opens fase4
 * only if all nine spinners are past position 0; otherwise a toast asks for every field. The
 * instructions row opens the shared dialog layout, and the back key is ignored.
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

public class fase3 extends AppCompatActivity {
    /**
     * The names start at op4, so spinner opN here belongs to question (N-1)/3 of this page,
     * counting from 1. For example, op4 to op6 feed resp8, op7 to op9 feed resp9, and op10 to op12
     * feed resp10.
     */
    Spinner op4,op5,op6,op7,op8,op9,op10,op11,op12;
    Button sige;
    Dialog modal;
    LinearLayout inst;
    public static String resp8;
    public static String resp9;
    public static String resp10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase3);
        op4=(Spinner)findViewById(R.id.op4);
        op5=(Spinner)findViewById(R.id.op5);
        op6=(Spinner)findViewById(R.id.op6);
        op7=(Spinner)findViewById(R.id.op7);
        op8=(Spinner)findViewById(R.id.op8);
        op9=(Spinner)findViewById(R.id.op9);
        op10=(Spinner)findViewById(R.id.op10);
        op11=(Spinner)findViewById(R.id.op11);
        op12=(Spinner)findViewById(R.id.op12);
        inst=(LinearLayout)findViewById(R.id.inst);
        sige=(Button)findViewById(R.id.sige1);
        // Three adapters are created and each is shared by three spinners, so every spinner in a
        // column lists the same items.
        ArrayAdapter<CharSequence> op1s =ArrayAdapter.createFromResource(this,R.array.op1,android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> op2s = ArrayAdapter.createFromResource(this,R.array.op2,android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> op3s= ArrayAdapter.createFromResource(this,R.array.op3,android.R.layout.simple_spinner_item);
        op4.setAdapter(op1s);
        op5.setAdapter(op2s);
        op6.setAdapter(op3s);
        op7.setAdapter(op1s);
        op8.setAdapter(op2s);
        op9.setAdapter(op3s);
        op10.setAdapter(op1s);
        op11.setAdapter(op2s);
        op12.setAdapter(op3s);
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
                // The strings are written before the check, so even a rejected tap replaces the
                // previous values with the current selections.
                resp8="Dias laborales: "+op4.getSelectedItem().toString()+" | Dias festivos: "+op5.getSelectedItem().toString()+" | Cree que es un problema: "+op6.getSelectedItem().toString();
                resp9="Dias laborales: "+op7.getSelectedItem().toString()+" | Dias festivos: "+op8.getSelectedItem().toString()+" | Cree que es un problema: "+op9.getSelectedItem().toString();
                resp10="Dias laborales: "+op10.getSelectedItem().toString()+" | Dias festivos: "+op11.getSelectedItem().toString()+" | Cree que es un problema: "+op12.getSelectedItem().toString();
                // There are nine conditions, one per spinner; adding a question means extending
                // this chain, the resp strings and the field list together.
                if (op4.getSelectedItemPosition() != 0 && op5.getSelectedItemPosition() != 0
                        && op6.getSelectedItemPosition() != 0 && op7.getSelectedItemPosition() != 0 &&
                        op8.getSelectedItemPosition() != 0 && op9.getSelectedItemPosition() != 0
                        && op10.getSelectedItemPosition() != 0 && op11.getSelectedItemPosition() != 0 &&
                        op12.getSelectedItemPosition()!= 0){
                    Intent paq = new Intent(getApplicationContext(),fase4.class);
                    startActivity(paq);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }else {
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Builds and shows a fresh dialog on each call. Its transparent window background makes the
     * layout's own drawing the visible frame, and either control dismisses it.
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
     * The override consumes the back key, so neither this page nor the earlier ones can be
     * revisited with it.
     */
    @Override
    public void onBackPressed() {
    }
}
