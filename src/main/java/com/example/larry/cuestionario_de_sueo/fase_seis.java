/*
 * Shows nine spinners in three rows of three and records each row as one summary string in resp21
 * to resp23. When every spinner has a choice other than position 0, it opens fase7; otherwise it
 * shows a toast and stays on this screen. The static strings are read later by fase9 when it
 * builds the final submission. The back key is disabled, and the instructions area opens the same
 * dismissable dialog that fase9 uses.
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

public class fase_seis extends AppCompatActivity {
 /**
  * Each row of three uses the op1, op2 and op3 arrays in that order, which matches the three
  * labels of the row's summary string.
  */
 Spinner op10,op11,op12,op13,op14,op15,op16,op17,op18;
  Button sige;
    /**
     * Static so that fase9 can send them as pregunta21 to pregunta23 after this activity is gone.
     */
    public  static  String resp21,resp22,resp23;
    Dialog modal;
    LinearLayout inst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase_seis);
        op10 = (Spinner)findViewById(R.id.op10);
        op11 = (Spinner)findViewById(R.id.op11);
        op12 = (Spinner)findViewById(R.id.op12);
        op13 = (Spinner)findViewById(R.id.op13);
        op14 = (Spinner)findViewById(R.id.op14);
        op15 = (Spinner)findViewById(R.id.op15);
        op16 = (Spinner)findViewById(R.id.op16);
        op17 = (Spinner)findViewById(R.id.op17);
        op18 = (Spinner)findViewById(R.id.op18);
        // This screen's button uses the id sige1, not sige.
        sige = (Button) findViewById(R.id.sige1);
        inst =(LinearLayout)findViewById(R.id.inst);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.op1, android.R.layout.simple_spinner_item);
       ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.op2, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.op3, android.R.layout.simple_spinner_item);


        // The empty onBackPressed override makes this call perform no action.
        onBackPressed();

        op10.setAdapter(adapter);
        op11.setAdapter(adapter1);
        op12.setAdapter(adapter2);

        op13.setAdapter(adapter);
        op14.setAdapter(adapter1);
        op15.setAdapter(adapter2);

        op16.setAdapter(adapter);
        op17.setAdapter(adapter1);
        op18.setAdapter(adapter2);
        inst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModalA(v);
            }
        });
        sige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These strings are built before validation, so they are overwritten even if the
                // user is then told to fill in the missing fields.
                resp21 = "Dias laborales: "+op10.getSelectedItem().toString()+" | Dias festivos: "+op11.getSelectedItem().toString()+" | Cree que es un problema: "+op12.getSelectedItem().toString();
                resp22 = "Dias laborales: "+op13.getSelectedItem().toString()+" | Dias festivos: "+op14.getSelectedItem().toString()+" | Cree que es un problema: "+op15.getSelectedItem().toString();
                resp23 = "Dias laborales: "+op16.getSelectedItem().toString()+" | Dias festivos: "+op17.getSelectedItem().toString()+" | Cree que es un problema: "+op18.getSelectedItem().toString();
                // All nine spinners must be past position 0 before the screen advances.
                if(op10.getSelectedItemPosition() != 0 && op11.getSelectedItemPosition() != 0 && op12.getSelectedItemPosition() != 0 && op13.getSelectedItemPosition() != 0 && op14.getSelectedItemPosition() != 0 && op15.getSelectedItemPosition() != 0
                        && op16.getSelectedItemPosition() != 0 && op17.getSelectedItemPosition() != 0 && op18.getSelectedItemPosition() != 0){
                    // This activity is not finished, so it stays on the back stack beneath fase7.
                    Intent intent = new Intent(getApplicationContext(),fase7.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.trans,R.anim.trans);
                }else{
                    Toast.makeText(getApplicationContext(),"Elija todos los campos requeridos..!",Toast.LENGTH_SHORT).show();
                }


            }
        });


    }
    /**
     * Builds a fresh dialog on every call, and both of its controls dismiss the instance stored in
     * modal.
     */
    public void ModalA(View v){
        modal = new Dialog(this);
        modal.setContentView(R.layout.modal_result);
        Button ent = (Button) modal.findViewById(R.id.ent);
        TextView closes = (TextView)modal.findViewById(R.id.closes);
        overridePendingTransition(R.anim.bot_animation,R.anim.bot_animation);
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
        // A transparent background lets the layout's own shape replace the default dialog frame.
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modal.show();
    }
    /**
     * An empty override, so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed(){
        // Atrapa el evento que se dispara al pulsar el botón "atrás"
        // En este caso no hacemos nada (omitimos su ejecución).

    }
}
