/*
 * Shows the fixed activity_function layout and wires a single control: the iv_back icon finishes
 * the activity, returning to the screen that started it. Nothing is read from the intent and no
 * state is kept.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvefen.fengshuicompass.R;

/**
 * Tells the app's functions, opened from the function row of the about screen. Back closes it.
 */
public class FunctionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
