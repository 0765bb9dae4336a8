package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.wm.common.util.SPUtil;
import com.wm.commonlib.utils.WelcomeAdapter;

import java.util.ArrayList;

/**
 * Onboarding pager: three swipeable pages, then a start button on the last page marks onboarding
 * done and opens the home screen.
 */
public class WelcomeActivity extends AppCompatActivity {
    /**
     * The last index of this array must match the page index checked in onPageSelected.
     */
    private final int[] pageLayouts = {R.layout.layout_welcome_view1, R.layout.layout_welcome_view2, R.layout.layout_welcome_view3};

    private void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.vpWelcome);
        final TextView textView = (TextView) findViewById(R.id.tvStart);
        // Setting the flag before finish() keeps the next launch from showing this screen again.
        // finish() also keeps Back from returning here.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.putBoolean("isShowWelcome", true);
                WelcomeActivity.this.startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                WelcomeActivity.this.finish();
            }
        });
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.pageLayouts.length; i++) {
            // Inflating with a null root leaves the pager to attach and lay out each page.
            arrayList.add(View.inflate(this, this.pageLayouts[i], null));
        }
        viewPager.setAdapter(new WelcomeAdapter(arrayList, this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The start button is only shown on the last page
                textView.setVisibility(position == 2 ? 0 : 8);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is the full-screen window flag; it is set before setContentView so the layout is
        // sized without the status bar.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_welcome);
        initView();
        // The skip control leaves the same way as the start button, so onboarding also counts as
        // seen when skipped.
        findViewById(R.id.slide_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.putBoolean("isShowWelcome", true);
                WelcomeActivity.this.startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                WelcomeActivity.this.finish();
            }
        });
    }
}
