package com.bellaren.class12physicsphysicspartii;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that MainActivity starts when its first interstitial ad is closed.
 */
public class aziz extends AppCompatActivity {
}
