/*
 * Shows a fixed list of PDF titles and opens the chosen one in pdfopen, passing the tapped row's
 * text as the "pdfFileName" extra. An interstitial ad is loaded when the activity is created.
 * Pressing back shows that ad if it is ready and finishes the activity once it closes; otherwise
 * back behaves normally.
 */
package com.bellaren.class12physicsphysicspartii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    ListView pdfListView;

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The request is made right away because loading is asynchronous, and isLoaded only turns
        // true once it completes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // After an ad closes, this opens aziz and requests a fresh ad so a later show has one
        // ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, aziz.class));
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        pdfListView = findViewById(R.id.myPDFList);
        // Each title must match a name checked in pdfopen character for character, en dashes
        // included, because pdfopen adds ".pdf" to the title to find the asset. Renaming one side
        // only leaves the viewer empty.
        final String[] pdfNames = {"Appendix", "Answers part_1","Answers part_2", "Physics Formula Sheet", "Chapter 1 – Electric Charges and Fields",
                "Chapter 2 – Electrostatic Potential and C", "Chapter 3 – Current Electricity", "Chapter 4 – Moving Charges and Magn", "Chapter 5 – Magnetism and Matter",
                "Chapter 6 – Electromagnetic Induction", "Chapter 7 – Alternating Current", "Chapter 8 – Electromagnetic Waves", "Chapter 9 – Ray Optics and Optical Inst", "Chapter 10 – Wave Optics",
                "Chapter 11 – Dual Nature of Radiation and M", "Chapter 12 – Atoms", "Chapter 13 – Nuclei", "Chapter 14 – Semiconductors Electronics", "Chapter 15 – Communication Systems"};
        //For List View
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,
                pdfNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
        };
        pdfListView.setAdapter(adapter);
        pdfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row text is the title itself; for example, position 4 gives "Chapter 1 –
                // Electric Charges and Fields".
                String clickedItemValue = pdfListView.getItemAtPosition(i).toString();
                Intent pdfIntent = new Intent(getApplicationContext(), pdfopen.class);
                pdfIntent.putExtra("pdfFileName", clickedItemValue);
                startActivity(pdfIntent);

            }
        });
    }
    @Override
    public void onBackPressed() {
        // isLoaded stays false until the request from onCreate finishes, so an early back press
        // skips the ad and leaves at once.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // This replaces the listener set in onCreate, so closing this ad finishes the activity
            // instead of opening aziz.
            mInterstitialAd.setAdListener(new AdListener()
                                          {
                                              @Override
                                              public void onAdClosed() {
                                                  super.onAdClosed();
                                                  finish();
                                              }
                                          }

            );

        } else {
            super.onBackPressed();

        }
    }
}
