/*
 * Second questionnaire page, holding a single question with three spinners. It binds them to the
 * three answer arrays and, on each tap of the next button, formats the choices into resp7. It
 * opens fase3 only when none of the three is left at position 0, and shows a toast otherwise. The
 * instructions row opens the same dialog layout as the other pages, and the back key is ignored.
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

public class fase2 extends AppCompatActivity {
    Spinner op1,op2,op3;
    Button sige;
    Dialog modal;
    LinearLayout inst;
    /**
     * The field is static, so the formatted line stays available after this activity finishes; it
     * is overwritten on every tap, even when the check fails.
     */
    public static String resp7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase2);
        op1=(Spinner)findViewById(R.id.op1);
        op2=(Spinner)findViewById(R.id.op2);
        op3=(Spinner)findViewById(R.id.op3);
        inst=(LinearLayout)findViewById(R.id.inst);
        // Here the next button uses the id sige1, unlike the first page's sige.
        sige=(Button)findViewById(R.id.sige1);
        ArrayAdapter<CharSequence> op1s =ArrayAdapter.createFromResource(this,R.array.op1,android.R.layout.simple_spinner_item);
        op1.setAdapter(op1s);
        ArrayAdapter<CharSequence> op2s = ArrayAdapter.createFromResource(this,R.array.op2,android.R.layout.simple_spinner_item);
        op2.setAdapter(op2s);
        ArrayAdapter<CharSequence> op3s= ArrayAdapter.createFromResource(this,R.array.op3,android.R.layout.simple_spinner_item);
        op3.setAdapter(op3s);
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
                resp7="Dias laborales: "+op1.getSelectedItem().toString()+" | Dias festivos: "+op2.getSelectedItem().toString()+" | Cree que es un problema: "+op3.getSelectedItem().toString();
                // The column order matches the resp7 text: op1 is working days, op2 is days off
                // and op3 is the problem flag. Each must be past its position-0 placeholder.
                if (op1.getSelectedItemPosition() != 0 && op2.getSelectedItemPosition() != 0
                        && op3.getSelectedItemPosition() != 0){
                    Intent sing = new Intent(getApplicationContext(),fase3.class);
                    startActivity(sing);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }else {
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Creates a new Dialog on each call. On this page it opens only from the instructions row, not
     * on start, and both controls simply dismiss it.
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
     * The override is empty, so the back key is consumed and the page can only be left by moving
     * forward.
     */
    @Override
    public void onBackPressed() {
    }
}
