/*
 * Shows a three-page full-screen intro in a ViewPager. When the user taps the start button or the
 * slide_previous control, it stores isShowWelcome as true through SPUtil, opens HomeActivity and
 * finishes, so back does not return here.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanvefen.fengshuicompass.R;
import com.wm.common.util.SPUtil;
import com.wm.commonlib.utils.WelcomeAdapter;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Array order is page order. onPageSelected compares against the literal 2, which is the last
     * index only while this array holds three layouts.
     */
    private final int[] pageLayouts = {R.layout.layout_welcome_view1, R.layout.layout_welcome_view2, R.layout.layout_welcome_view3};

    private void initView() {
        ViewPager viewPager = findViewById(R.id.vpWelcome);
        // Declared final so the anonymous click and page listeners below can capture it.
        final TextView startButton = findViewById(R.id.tvStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.putBoolean("isShowWelcome", true);
                WelcomeActivity.this.startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                WelcomeActivity.this.finish();
            }
        });
        ArrayList<View> pages = new ArrayList<>();
        // One view is inflated per layout, in array order, so page positions 0 to 2 match the
        // positions onPageSelected receives.
        for (int i = 0; i < this.pageLayouts.length; i++) {
            pages.add(View.inflate(this, this.pageLayouts[i], null));
        }
        viewPager.setAdapter(new WelcomeAdapter(pages, this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Before any swipe this callback has not fired, so the start button's visibility on
            // the first page comes from the layout, not from this listener.
            @Override
            public void onPageSelected(int position) {
                // The start button is only shown on the last page
                startButton.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Full screen is set before setContentView so the layout is sized without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        initView();
        // This control does exactly what the start button does, so the user can leave the intro
        // from any page.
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
