/*
 * Opens one bundled PDF chosen by the title that MainActivity puts in the "pdfFileName" extra, and
 * fills a banner ad in the layout. The title is compared against a chain of equality checks. The
 * matching branch loads the asset named by the title plus ".pdf" into the PDFView.
 */
package com.bellaren.class12physicsphysicspartii;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class pdfopen extends AppCompatActivity {

    PDFView myPDFViewer;

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopen);

        mAdView = findViewById(R.id.adView);
        // The banner request runs on its own and does not wait on the PDF.
        mAdView.loadAd(new AdRequest.Builder().build());

        myPDFViewer = findViewById(R.id.pdfFileView);

        // Calling equals below requires this extra to be present, as it is whenever the activity
        // is started from MainActivity's list.
        final String pdfName=getIntent().getStringExtra("pdfFileName");
        // The checks are separate ifs rather than else-if, but the titles are distinct, so at most
        // one branch loads a file. A title with no match loads nothing and the viewer stays blank.
        if (pdfName.equals("Appendix")){
            // fromAsset reads from the app's assets folder, so the file name, spaces and all, must
            // exist there exactly.
            myPDFViewer.fromAsset("Appendix.pdf").load();
        }
        if (pdfName.equals("Answers part_1")){
            myPDFViewer.fromAsset("Answers part_1.pdf").load();
        }
        if (pdfName.equals("Answers part_2")){
            myPDFViewer.fromAsset("Answers part_2.pdf").load();
        }
        if (pdfName.equals("Physics Formula Sheet")){
            myPDFViewer.fromAsset("Physics Formula Sheet.pdf").load();
        }
        if (pdfName.equals("content_physics12th_2")){
            myPDFViewer.fromAsset("content_physics12th_2.pdf").load();
        }
        // Chapter titles contain an en dash, not a hyphen; for "Chapter 1 – Electric Charges and
        // Fields" the loaded asset is "Chapter 1 – Electric Charges and Fields.pdf".
        if (pdfName.equals("Chapter 1 – Electric Charges and Fields")){
            myPDFViewer.fromAsset("Chapter 1 – Electric Charges and Fields.pdf").load();
        }
        if (pdfName.equals("Chapter 2 – Electrostatic Potential and C")){
            myPDFViewer.fromAsset("Chapter 2 – Electrostatic Potential and C.pdf").load();
        }
        if (pdfName.equals("Chapter 3 – Current Electricity")){
            myPDFViewer.fromAsset("Chapter 3 – Current Electricity.pdf").load();
        }
        if (pdfName.equals("Chapter 4 – Moving Charges and Magn")){
            myPDFViewer.fromAsset("Chapter 4 – Moving Charges and Magn.pdf").load();
        }
        if (pdfName.equals("Chapter 5 – Magnetism and Matter")){
            myPDFViewer.fromAsset("Chapter 5 – Magnetism and Matter.pdf").load();
        }
        if (pdfName.equals("Chapter 6 – Electromagnetic Induction")){
            myPDFViewer.fromAsset("Chapter 6 – Electromagnetic Induction.pdf").load();
        }
        if (pdfName.equals("Chapter 7 – Alternating Current")){
            myPDFViewer.fromAsset("Chapter 7 – Alternating Current.pdf").load();
        }
        if (pdfName.equals("Chapter 8 – Electromagnetic Waves")){
            myPDFViewer.fromAsset("Chapter 8 – Electromagnetic Waves.pdf").load();
        }
        if (pdfName.equals("Chapter 9 – Ray Optics and Optical Inst")){
            myPDFViewer.fromAsset("Chapter 9 – Ray Optics and Optical Inst.pdf").load();
        }
        if (pdfName.equals("Chapter 10 – Wave Optics")){
            myPDFViewer.fromAsset("Chapter 10 – Wave Optics.pdf").load();
        }
        // Shortened titles such as this one are matched as written, so the asset file must keep
        // the same cut-off name.
        if (pdfName.equals("Chapter 11 – Dual Nature of Radiation and M")){
            myPDFViewer.fromAsset("Chapter 11 – Dual Nature of Radiation and M.pdf").load();
        }
        if (pdfName.equals("Chapter 12 – Atoms")){
            myPDFViewer.fromAsset("Chapter 12 – Atoms.pdf").load();
        }
        if (pdfName.equals("Chapter 13 – Nuclei")){
            myPDFViewer.fromAsset("Chapter 13 – Nuclei.pdf").load();
        }
        if (pdfName.equals("Chapter 14 – Semiconductors Electronics")){
            myPDFViewer.fromAsset("Chapter 14 – Semiconductors Electronics.pdf").load();
        }
        // Adding a chapter needs its title in MainActivity's list, a matching branch here, and an
        // asset with that name plus ".pdf".
        if (pdfName.equals("Chapter 15 – Communication Systems")){
            myPDFViewer.fromAsset("Chapter 15 – Communication Systems.pdf").load();
        }
    }
}
