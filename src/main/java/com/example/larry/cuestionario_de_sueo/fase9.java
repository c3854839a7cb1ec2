/*
 * Collects the last fifteen answers of the questionnaire and submits every answer gathered across
 * the screens to a server. The fifteen spinners form five rows of three, and each row becomes one
 * summary string in resp32 to resp36. When every spinner has a real choice, one Volley GET request
 * carries all 36 answers as query parameters, read from the public static fields that earlier
 * screens filled. A successful reply opens MainActivity, while an error re-enables the button so
 * the user can retry. The back key does nothing here, and the instructions area opens a
 * dismissable dialog.
 */
package com.example.larry.cuestionario_de_sueo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class fase9 extends AppCompatActivity {
 /**
  * Five rows of three spinners: in each row the first uses R.array.op1, the second R.array.op2 and
  * the third R.array.op3, matching the "Dias laborales", "Dias festivos" and "Cree que es un
  * problema" labels of the summary string.
  */
 Spinner op1,op2,op3,op4,op5,op6,op7,op8,op9,op10,op11,op12,op13,op14,op15;
    /**
     * Static so the URL builder can read them as fase9.resp32 and so on, the same way it reads the
     * other screens' answers; they are rewritten on every press of the button.
     */
    public  static String resp32,resp33,resp34,resp35,resp36;

  /**
   * Created once in onCreate and used only for the submission request.
   */
  RequestQueue mQueue;
  Button sige;
    Dialog modal;
    LinearLayout inst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fase9);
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
        sige = (Button) findViewById(R.id.sige);
        inst =(LinearLayout)findViewById(R.id.inst);
        // Only three adapters are built, and each one is shared by five spinners; each spinner
        // still keeps its own selected position.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.op1, android.R.layout.simple_spinner_item);
        op1.setAdapter(adapter);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.op2, android.R.layout.simple_spinner_item);
        op2.setAdapter(adapter1);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.op3, android.R.layout.simple_spinner_item);
        op3.setAdapter(adapter2);
        mQueue = Volley.newRequestQueue(this);

        op4.setAdapter(adapter);
        op5.setAdapter(adapter1);
        op6.setAdapter(adapter2);

        op7.setAdapter(adapter);
        op8.setAdapter(adapter1);
        op9.setAdapter(adapter2);

        op10.setAdapter(adapter);
        op11.setAdapter(adapter1);
        op12.setAdapter(adapter2);

        op13.setAdapter(adapter);
        op14.setAdapter(adapter1);
        op15.setAdapter(adapter2);


        // This calls the empty override of onBackPressed below, so it performs no action.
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
                // These strings are built before the check, so resp32 to resp36 are overwritten
                // even when some choice is missing; an example value is "Dias laborales: A | Dias
                // festivos: B | Cree que es un problema: C".
                resp32 = "Dias laborales: "+op1.getSelectedItem().toString()+" | Dias festivos: "+op2.getSelectedItem().toString()+" | Cree que es un problema: "+op3.getSelectedItem().toString();
                resp33 = "Dias laborales: "+op4.getSelectedItem().toString()+" | Dias festivos: "+op5.getSelectedItem().toString()+" | Cree que es un problema: "+op6.getSelectedItem().toString();
                resp34 = "Dias laborales: "+op7.getSelectedItem().toString()+" | Dias festivos: "+op8.getSelectedItem().toString()+" | Cree que es un problema: "+op9.getSelectedItem().toString();
                resp35 = "Dias laborales: "+op10.getSelectedItem().toString()+" | Dias festivos: "+op11.getSelectedItem().toString()+" | Cree que es un problema: "+op12.getSelectedItem().toString();
                resp36 = "Dias laborales: "+op13.getSelectedItem().toString()+" | Dias festivos: "+op14.getSelectedItem().toString()+" | Cree que es un problema: "+op15.getSelectedItem().toString();
                // Position 0 of each spinner is treated as "not chosen", so all fifteen must be at
                // position 1 or higher before anything is sent.
                if(op1.getSelectedItemPosition() != 0 && op2.getSelectedItemPosition() != 0 && op3.getSelectedItemPosition() != 0 && op4.getSelectedItemPosition() != 0 && op5.getSelectedItemPosition() != 0 && op6.getSelectedItemPosition() != 0
                        && op7.getSelectedItemPosition() != 0 && op8.getSelectedItemPosition() != 0 && op9.getSelectedItemPosition() != 0 && op10.getSelectedItemPosition() != 0 && op11.getSelectedItemPosition() != 0 && op12.getSelectedItemPosition() != 0
                && op13.getSelectedItemPosition() != 0 && op14.getSelectedItemPosition() != 0 && op15.getSelectedItemPosition() != 0) {
                    // Each answer becomes one query parameter, pregunta1 through pregunta36, taken
                    // from the static fields set by the buttons of fase1 through fase9;
                    // appendQueryParameter encodes the spaces and the "|" characters in the
                    // values.
                    String url = Uri.parse("https://www.survey-server.example/apps/cuestionario/regis2.php").buildUpon()
                            .appendQueryParameter("pregunta1", fase1.resp1)
                            .appendQueryParameter("pregunta2", fase1.resp2)
                            .appendQueryParameter("pregunta3", fase1.resp3)
                            .appendQueryParameter("pregunta4", fase1.resp4)
                            .appendQueryParameter("pregunta5", fase1.resp5)
                            .appendQueryParameter("pregunta6", fase1.resp6)
                            .appendQueryParameter("pregunta7", fase2.resp7)
                            .appendQueryParameter("pregunta8", fase3.resp8)
                            .appendQueryParameter("pregunta9", fase3.resp9)
                            .appendQueryParameter("pregunta10", fase3.resp10)
                            .appendQueryParameter("pregunta11", fase4.resp11)
                            .appendQueryParameter("pregunta12", fase4.resp12)
                            .appendQueryParameter("pregunta13", fase4.resp13)
                            .appendQueryParameter("pregunta14", fase5.resp14)
                            .appendQueryParameter("pregunta15", fase5.resp15)
                            .appendQueryParameter("pregunta16", fase5.resp16)
                            .appendQueryParameter("pregunta17", fase6.resp17)
                            .appendQueryParameter("pregunta18", fase6.resp18)
                            .appendQueryParameter("pregunta19", fase6.resp19)
                            .appendQueryParameter("pregunta20", fase6.resp20)
                            .appendQueryParameter("pregunta21", fase_seis.resp21)
                            .appendQueryParameter("pregunta22", fase_seis.resp22)
                            .appendQueryParameter("pregunta23", fase_seis.resp23)
                            .appendQueryParameter("pregunta24", fase7.resp24)
                            .appendQueryParameter("pregunta25", fase7.resp25)
                            .appendQueryParameter("pregunta26", fase7.resp26)
                            .appendQueryParameter("pregunta27", fase8.resp27)
                            .appendQueryParameter("pregunta28", fase8.resp28)
                            .appendQueryParameter("pregunta29", fase8.resp29)
                            .appendQueryParameter("pregunta30", fase8.resp30)
                            .appendQueryParameter("pregunta31", fase8.resp31)
                            .appendQueryParameter("pregunta32", fase9.resp32)
                            .appendQueryParameter("pregunta33", fase9.resp33)
                            .appendQueryParameter("pregunta34", fase9.resp34)
                            .appendQueryParameter("pregunta35", fase9.resp35)
                            .appendQueryParameter("pregunta36", fase9.resp36)
                            .build().toString();
                        // Disabled before the request is queued so that repeated taps cannot send
                        // duplicate submissions while it is pending; only the error listener turns
                        // it back on.
                        sige.setEnabled(false);
                    // Volley delivers a reply to onResponse only if its body parses as a JSON
                    // object; a non-JSON body or a network failure goes to the error listener
                    // instead.
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // On success the button stays disabled and the app moves to
                            // MainActivity; the response content itself is not read.
                            Toast.makeText(getApplicationContext(), "Respuestas guardadas correctamente..!", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.trans, R.anim.trans);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The VolleyError is appended through its toString, and re-enabling
                            // the button lets the user resend the same answers.
                            Toast.makeText(getApplicationContext(), "PROBLEMA CON EL SERVIDOR" + error, Toast.LENGTH_LONG).show();
                            sige.setEnabled(true);
                        }
                    });



                 // The request runs asynchronously, and its listeners are called back on the main
                 // thread after this method has already returned.
                 mQueue.add(jsonObjectRequest);

                }

                else {
                    // Shown when at least one of the fifteen spinners is still at position 0;
                    // nothing is sent.
                    Toast.makeText(getApplicationContext(), "Elija todos los campos requeridos..!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Each call builds a new Dialog and stores it in modal, and both the "closes" text and the
     * "ent" button dismiss that stored instance.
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
        // A transparent window background lets the shape of the modal_result layout show instead
        // of the default dialog frame.
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modal.show();
    }
    /**
     * An empty override disables the back key, so the user cannot go back to earlier screens from
     * here.
     */
    @Override
    public void onBackPressed(){
        // Atrapa el evento que se dispara al pulsar el botón "atrás"
        // En este caso no hacemos nada (omitimos su ejecución).

    }
}
