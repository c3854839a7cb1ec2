/*
 * Shows the largest questionnaire screen of the group: fifteen drop-down lists forming five
 * questions of three answers each, namely working days, days off, and whether the person sees it
 * as a problem. onCreate binds all lists and a next button found under the id sige, and gives each
 * list one of three shared option sets by its place in its triple. The instructions area opens a
 * dismiss-only dialog. Next stores five joined answer lines in public static strings. It moves to
 * fase9 only when every list has a choice beyond its first entry. Back is ignored.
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

public class fase8 extends AppCompatActivity {

    /**
     * op1 to op15 make five consecutive triples. For example, op10, op11 and op12 form the fourth
     * question and fill resp30.
     */
    Spinner op1,op2,op3,op4,op5,op6,op7,op8,op9,op10,op11,op12,op13,op14,op15; LinearLayout inst; Dialog modal; Button sige;
    /**
     * The strings map to the triples in order, with resp27 from op1 to op3 through resp31 from
     * op13 to op15. Being static, they persist after the activity closes.
     */
    public static String resp27,resp28,resp29,resp30,resp31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase8);
        op1 = (Spinner) findViewById(R.id.op1);
        op2 = (Spinner) findViewById(R.id.op2);
        op3 = (Spinner) findViewById(R.id.op3);
        op4 = (Spinner) findViewById(R.id.op4);
        op5 = (Spinner) findViewById(R.id.op5);
        op6 = (Spinner) findViewById(R.id.op6);
        op7 = (Spinner) findViewById(R.id.op7);
        op8 = (Spinner) findViewById(R.id.op8);
        op9 = (Spinner) findViewById(R.id.op9);
        op10 = (Spinner) findViewById(R.id.op10);
        op11 = (Spinner) findViewById(R.id.op11);
        op12 = (Spinner) findViewById(R.id.op12);
        op13 = (Spinner) findViewById(R.id.op13);
        op14 = (Spinner) findViewById(R.id.op14);
        op15 = (Spinner) findViewById(R.id.op15);
        // This screen's next button uses the id sige, while the other screens look up sige1, so
        // the layout must declare it under this name.
        sige = (Button) findViewById(R.id.sige);
        inst = (LinearLayout) findViewById(R.id.inst);
        // Three adapters cover all fifteen spinners, each adapter serving five of them. Sharing an
        // adapter shares the option list, not the selected position.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.op1,
                android.R.layout.simple_spinner_item);
        op1.setAdapter(adapter);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,R.array.op2,
                android.R.layout.simple_spinner_item);
        op2.setAdapter(adapter2);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,R.array.op3,
                android.R.layout.simple_spinner_item);
        op3.setAdapter(adapter3);
        // From here the pattern repeats every three spinners. op4, op7, op10 and op13 join op1 on
        // adapter, and the second and third list of each triple take adapter2 and adapter3.
        op4.setAdapter(adapter);
        op5.setAdapter(adapter2);
        op6.setAdapter(adapter3);
        op7.setAdapter(adapter);
        op8.setAdapter(adapter2);
        op9.setAdapter(adapter3);
        op10.setAdapter(adapter);
        op11.setAdapter(adapter2);
        op12.setAdapter(adapter3);
        op13.setAdapter(adapter);
        op14.setAdapter(adapter2);
        op15.setAdapter(adapter3);

        // Calls the empty override below, so this line has no effect and the back key stays inert.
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
                // The five strings are rebuilt before the check on every tap. A rejected tap still
                // overwrites them with whatever is showing, including unanswered first entries.
                resp27 = "Dias laborales: "+ op1.getSelectedItem().toString() + " | Dias festivos: "+op2.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op3.getSelectedItem().toString();
                resp28 = "Dias laborales: "+ op4.getSelectedItem().toString() + " | Dias festivos: "+op5.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op6.getSelectedItem().toString();
                resp29 = "Dias laborales: "+ op7.getSelectedItem().toString() + " | Dias festivos: "+op8.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op9.getSelectedItem().toString();
                resp30 = "Dias laborales: "+ op10.getSelectedItem().toString() + " | Dias festivos: "+op11.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op12.getSelectedItem().toString();
                resp31 = "Dias laborales: "+ op13.getSelectedItem().toString() + " | Dias festivos: "+op14.getSelectedItem().toString()+
                        " | Cree que es un problema: "+ op15.getSelectedItem().toString();
                // Each of the fifteen positions must be nonzero, because position 0 means no real
                // choice. One list left at 0, such as op8, is enough to show the toast instead of
                // moving on.
                if (op1.getSelectedItemPosition()==0||
                        op2.getSelectedItemPosition()==0||
                        op3.getSelectedItemPosition()==0||
                        op4.getSelectedItemPosition()==0||
                        op5.getSelectedItemPosition()==0||
                        op6.getSelectedItemPosition()==0||
                        op7.getSelectedItemPosition()==0||
                        op8.getSelectedItemPosition()==0||
                        op9.getSelectedItemPosition()==0||
                        op10.getSelectedItemPosition()==0||
                        op11.getSelectedItemPosition()==0||
                        op12.getSelectedItemPosition()==0||
                        op13.getSelectedItemPosition()==0||
                        op14.getSelectedItemPosition()==0||
                        op15.getSelectedItemPosition()==0){
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }else {
                    // On success, fase9 is started and both sides of the transition use
                    // R.anim.trans.
                    Intent i = new Intent(getApplicationContext(),fase9.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }
            }
        });
    }
    /**
     * Each call inflates modal_result into a new Dialog stored in modal. The ent button and the
     * closes text only dismiss it and never touch the answers.
     */
    public void ModalA(View v){
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button ent = (Button) modal.findViewById(R.id.ent);
        TextView closes = (TextView) modal.findViewById(R.id.closes);
        overridePendingTransition(R.anim.bot_animation,R.anim.bot_animation);
        // The listeners reference the field, not a local, so they close whichever dialog modal
        // points to when tapped.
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
        // A transparent background replaces the dialog's default frame before show, so only the
        // modal_result layout appears.
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modal.show();
    }
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
