/*
 * First questionnaire page: six questions, each answered with three spinners for working days,
 * days off and whether the respondent sees it as a problem. onCreate binds eighteen spinners to
 * three shared adapters and shows the instructions dialog straight away; the instructions row
 * reopens it. Tapping the next button formats each question's three choices into one line in resp1
 * to resp6. It then moves to fase2 only if every spinner has left position 0, and shows a toast
 * otherwise. The back key is ignored, so the flow can only move forward.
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

public class fase1 extends AppCompatActivity {

    /**
     * The spinners come in triples, one triple per question; this numbering must match the adapter
     * assignment and the resp strings below.
     */
    Spinner op1,op2,op3,op4,op5,op6,op7,op8,op9,op10,op11,op12,op13,op14,op15,op16,op17,op18;
    Button sige;
    Dialog modal;
    LinearLayout inst;
    View v;
    /**
     * These fields are public static, so each formatted answer line outlives this activity and can
     * be read from any class without travelling in the Intent. Each one holds "Dias laborales: X |
     * Dias festivos: Y | Cree que es un problema: Z".
     */
    public static String resp1;
    public static String resp2;
    public static String resp3;
    public static String resp4;
    public static String resp5;
    public static String resp6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase1);
        // The instructions dialog is shown before any spinner is bound, so it appears as soon as
        // the screen opens; ModalA never reads its argument.
        ModalA(v);
        op1 = (Spinner)findViewById(R.id.op1);
        op2 = (Spinner)findViewById(R.id.op2);
        op3 = (Spinner)findViewById(R.id.op3);
        op4 = (Spinner)findViewById(R.id.op4);
        op5 = (Spinner)findViewById(R.id.op5);
        op6 = (Spinner)findViewById(R.id.op6);
        op7 = (Spinner)findViewById(R.id.op7);
        op8 = (Spinner)findViewById(R.id.op8);
        op9 = (Spinner)findViewById(R.id.op9);
        op10 = (Spinner)findViewById(R.id.op10);
        op11 = (Spinner)findViewById(R.id.op11);
        op12 = (Spinner)findViewById(R.id.op12);
        op13 = (Spinner)findViewById(R.id.op13);
        op14 = (Spinner)findViewById(R.id.op14);
        op15 = (Spinner)findViewById(R.id.op15);
        op16 = (Spinner)findViewById(R.id.op16);
        op17 = (Spinner)findViewById(R.id.op17);
        op18 = (Spinner)findViewById(R.id.op18);
        sige = (Button)findViewById(R.id.sige);
        inst = (LinearLayout)findViewById(R.id.inst);
        // Three adapters are shared by all eighteen spinners in a repeating op1/op2/op3 pattern.
        // Spinner n therefore belongs to question (n+2)/3 and takes column (n-1)%3. For example,
        // op14 is question 5, column 1 (days off).
        ArrayAdapter<CharSequence> op1s = ArrayAdapter.createFromResource(this,R.array.op1,android.R.layout.simple_spinner_item);
        op1.setAdapter(op1s);
        ArrayAdapter<CharSequence> op2s = ArrayAdapter.createFromResource(this,R.array.op2,android.R.layout.simple_spinner_item);
        op2.setAdapter(op2s);
        ArrayAdapter<CharSequence> op3s = ArrayAdapter.createFromResource(this,R.array.op3,android.R.layout.simple_spinner_item);
        op3.setAdapter(op3s);
        op4.setAdapter(op1s);
        op5.setAdapter(op2s);
        op6.setAdapter(op3s);
        op7.setAdapter(op1s);
        op8.setAdapter(op2s);
        op9.setAdapter(op3s);
        op10.setAdapter(op1s);
        op11.setAdapter(op2s);
        op12.setAdapter(op3s);
        op13.setAdapter(op1s);
        op14.setAdapter(op2s);
        op15.setAdapter(op3s);
        op16.setAdapter(op1s);
        op17.setAdapter(op2s);
        op18.setAdapter(op3s);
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
                // All six strings are rebuilt on every tap, before the check runs, so after a
                // rejected tap they still hold the current selections, including placeholder
                // entries at position 0.
                resp1="Dias laborales: "+op1.getSelectedItem().toString()+" | Dias festivos: "+op2.getSelectedItem().toString()+" | Cree que es un problema: "+op3.getSelectedItem().toString();
                resp2="Dias laborales: "+op4.getSelectedItem().toString()+" | Dias festivos: "+op5.getSelectedItem().toString()+" | Cree que es un problema: "+op6.getSelectedItem().toString();
                resp3="Dias laborales: "+op7.getSelectedItem().toString()+" | Dias festivos: "+op8.getSelectedItem().toString()+" | Cree que es un problema: "+op9.getSelectedItem().toString();
                resp4="Dias laborales: "+op10.getSelectedItem().toString()+" | Dias festivos: "+op11.getSelectedItem().toString()+" | Cree que es un problema: "+op12.getSelectedItem().toString();
                resp5="Dias laborales: "+op13.getSelectedItem().toString()+" | Dias festivos: "+op14.getSelectedItem().toString()+" | Cree que es un problema: "+op15.getSelectedItem().toString();
                resp6="Dias laborales: "+op16.getSelectedItem().toString()+" | Dias festivos: "+op17.getSelectedItem().toString()+" | Cree que es un problema: "+op18.getSelectedItem().toString();

                // Position 0 of each array counts as the unselected placeholder, and all eighteen
                // spinners must differ from it. For example, if only op17 is still at 0 the chain
                // fails, the toast appears and no navigation happens.
                if (op1.getSelectedItemPosition() != 0 && op2.getSelectedItemPosition() != 0
                        && op3.getSelectedItemPosition() != 0 && op4.getSelectedItemPosition() != 0 &&
                        op5.getSelectedItemPosition() != 0 && op6.getSelectedItemPosition() != 0
                        && op7.getSelectedItemPosition() != 0 && op8.getSelectedItemPosition() != 0 &&
                        op9.getSelectedItemPosition()!= 0 && op10.getSelectedItemPosition() != 0
                        && op11.getSelectedItemPosition()!= 0 && op12.getSelectedItemPosition() != 0 &&
                        op13.getSelectedItemPosition()!= 0 && op14.getSelectedItemPosition() != 0
                        && op15.getSelectedItemPosition()!= 0 && op16.getSelectedItemPosition() != 0 &&
                        op17.getSelectedItemPosition()!= 0 && op18.getSelectedItemPosition() != 0) {
                    Intent sing = new Intent(getApplicationContext(),fase2.class);
                    startActivity(sing);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }else {
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a fresh Dialog on every call and stores it in modal, replacing the previous
     * reference; the close text and the enter button both just dismiss it. The transparent window
     * background lets the layout's own drawing show instead of the default dialog background.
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
     * Dismisses the instructions dialog, so that its window doesn't outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // modal is assigned by the ModalA call in onCreate, so it is set here; if the dialog was
        // reopened, only the latest instance is dismissed.
        modal.dismiss();
        super.onDestroy();
    }
    /**
     * The override is empty, so the back key neither finishes this screen nor returns to the entry
     * screen; the only way out is forward through the next button.
     */
    @Override
    public void onBackPressed() {
    }
}
