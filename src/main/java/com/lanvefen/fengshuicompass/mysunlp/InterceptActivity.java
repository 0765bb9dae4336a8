/*
 * Shows a two-button screen whose buttons share one click listener: one ends the whole app
 * process, the other only closes this activity.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvefen.fengshuicompass.R;

public class InterceptActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both fields are looked up after setContentView in onCreate, because findViewById searches
     * the layout that is already set.
     */
    private TextView killAppButton,closeButton;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //杀死进程
            case R.id.item_rit_root:
                // killProcess targets the app's own pid, and System.exit follows as a second way
                // to end the JVM.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
            //关闭当前弹窗
            case R.id.item_rit_id:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercept);
        killAppButton = findViewById(R.id.item_rit_root);
        closeButton = findViewById(R.id.item_rit_id);
        killAppButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }
}
