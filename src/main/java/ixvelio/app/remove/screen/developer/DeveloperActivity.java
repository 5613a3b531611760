package ixvelio.app.remove.screen.developer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.remove.R;

/**
 * Hidden screen for staging builds, opened by three quick taps on the home logo.
 */
public final class DeveloperActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is only its layout; this class wires no listeners and keeps no state.
        setContentView(R.layout.activity_developer);
    }
}
