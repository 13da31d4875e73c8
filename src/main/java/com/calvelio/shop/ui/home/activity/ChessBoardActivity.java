/*
 * Shows the activity_chessboard layout as a plain screen, with no state or behaviour beyond
 * setting the content view.
 */
package com.calvelio.shop.ui.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvelio.shop.R;

public class ChessBoardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle icicle) {

        super.onCreate(icicle);


        this.setContentView(R.layout.activity_chessboard);

    }
}
