/*
 * Shows a questionnaire screen of twelve drop-down lists, grouped as four questions of three
 * answers each: working days, days off, and whether the person sees it as a problem. onCreate
 * binds the lists, assigns one of three option sets to each list by its place in its group, and
 * wires the instructions area to a dialog. The next button first writes four public static answer
 * strings. It then checks that no list is left at its first entry. Only then does it start
 * fase_seis with the R.anim.trans transition. The back key is ignored.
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

public class fase6 extends AppCompatActivity {

    /**
     * Spinners op10 to op21 form four consecutive triples. For example, op13, op14 and op15 make
     * the second question, whose answers end up in resp18.
     */
    Spinner op10,op11,op12,op13,op14,op15,op16,op17,op18,op19,op20,op21; LinearLayout inst; Dialog modal; Button sige;
    /**
     * There is one string per question, in the same order as the spinner triples. Because they are
     * static, the values stay after this activity closes and can be overwritten only by the next
     * button below.
     */
    public static String resp17,resp18,resp19,resp20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase6);
        op10 = (Spinner) findViewById(R.id.op10);
        op11 = (Spinner) findViewById(R.id.op11);
        op12 = (Spinner) findViewById(R.id.op12);
        op13 = (Spinner) findViewById(R.id.op13);
        op14 = (Spinner) findViewById(R.id.op14);
        op15 = (Spinner) findViewById(R.id.op15);
        op16 = (Spinner) findViewById(R.id.op16);
        op17 = (Spinner) findViewById(R.id.op17);
        op18 = (Spinner) findViewById(R.id.op18);
        op19 = (Spinner) findViewById(R.id.op19);
        op20 = (Spinner) findViewById(R.id.op20);
        op21 = (Spinner) findViewById(R.id.op21);
        sige = (Button) findViewById(R.id.sige1);
        inst = (LinearLayout) findViewById(R.id.inst);
        // Only three adapters are built, and each is handed to four spinners: the first list of
        // every triple gets R.array.op1, the second R.array.op2, and the third R.array.op3. Each
        // spinner still tracks its own selected position.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,R.array.op1,
                android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,R.array.op2,
                android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,R.array.op3,
                android.R.layout.simple_spinner_item);
        op10.setAdapter(adapter1);
        op11.setAdapter(adapter2);
        op12.setAdapter(adapter3);
        op13.setAdapter(adapter1);
        op14.setAdapter(adapter2);
        op15.setAdapter(adapter3);
        op16.setAdapter(adapter1);
        op17.setAdapter(adapter2);
        op18.setAdapter(adapter3);
        op19.setAdapter(adapter1);
        op20.setAdapter(adapter2);
        op21.setAdapter(adapter3);

        // The override at the end of the class is empty, so calling it here has no effect.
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
                // All four strings are rebuilt on every tap, before validation. A failed check
                // therefore still leaves the newest, partly unanswered choices in the static
                // fields, with the first entries' text in place of missing answers.
                resp17 = "Dias laborales: "+ op10.getSelectedItem().toString() + " | Dias festivos: "+op11.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op12.getSelectedItem().toString();
                resp18 = "Dias laborales: "+ op13.getSelectedItem().toString() + " | Dias festivos: "+op14.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op15.getSelectedItem().toString();
                resp19 = "Dias laborales: "+ op16.getSelectedItem().toString() + " | Dias festivos: "+op17.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op18.getSelectedItem().toString();
                resp20 = "Dias laborales: "+ op19.getSelectedItem().toString() + " | Dias festivos: "+op20.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op21.getSelectedItem().toString();
                // The screen treats index 0 of every list as "not answered". All twelve positions
                // must be above 0 before the else branch runs; for example, eleven answered lists
                // plus op21 at 0 still produce the toast.
                if (op10.getSelectedItemPosition()==0||
                        op11.getSelectedItemPosition()==0||
                        op12.getSelectedItemPosition()==0||
                        op13.getSelectedItemPosition()==0||
                        op14.getSelectedItemPosition()==0||
                        op15.getSelectedItemPosition()==0||
                        op16.getSelectedItemPosition()==0||
                        op17.getSelectedItemPosition()==0||
                        op18.getSelectedItemPosition()==0||
                        op19.getSelectedItemPosition()==0||
                        op20.getSelectedItemPosition()==0||
                        op21.getSelectedItemPosition()==0){
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }else {
                    // The next screen here is fase_seis, built from the application context.
                    Intent i = new Intent(getApplicationContext(),fase_seis.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }
            }
        });
    }
    /**
     * Each call creates a fresh Dialog from modal_result and overwrites the modal field. The ent
     * button and the closes text both just dismiss it, so the instructions have no effect on the
     * answers.
     */
    public void ModalA(View v){
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button ent = (Button) modal.findViewById(R.id.ent);
        TextView closes = (TextView) modal.findViewById(R.id.closes);
        overridePendingTransition(R.anim.bot_animation,R.anim.bot_animation);
        // Both listeners refer to the modal field rather than a local variable, so they close the
        // dialog most recently assigned to it.
        closes.setOnClickListener(new View.OnClickListener() {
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
        // Setting a transparent background removes the dialog window's default frame, so only the
        // modal_result layout is visible around its content.
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modal.show();
    }
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
