/*
 * Shows one of three tutorial layouts, chosen by the "type" int extra of the launching intent, and
 * closes itself when the back image is tapped.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanvefen.fengshuicompass.R;

/**
 * @Description: 使用教程
 */
public class FSUseTutorialActivity extends Activity implements View.OnClickListener {
    private ImageView backButton;

    private void setupLayout() {
        Intent intent = getIntent();
        // The extra defaults to 0 when it is absent. Only the values 1, 2 and 3 select a layout
        // below.
        int type = intent.getIntExtra("type", 0);
        switch (type) {
            case 1:
                setContentView(R.layout.activity_fs_use_tutorial);
                break;
            case 2:
                setContentView(R.layout.activity_sj_use_tutorial);
                break;
            case 3:
                setContentView(R.layout.activity_house_use_tutorial);
                break;
        }
        // This must come after setContentView, because iv_back is looked up in whichever layout
        // was just set.
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity is registered only on the back image, so any click it receives closes the
        // screen.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
    }
}
