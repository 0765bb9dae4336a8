/*
 * Builds its page in code as a single centred ImageView, with no layout file.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One page of the compass choice: shows the dial face whose drawable id comes in the "icon"
 * argument.
 */
public class CostomFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView face = new ImageView(inflater.getContext());
        face.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 24 dp of padding turned into pixels: at density 2.0 that is 48 pixels on each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        face.setPadding(padding, padding, padding, padding);
        // requireArguments throws when the fragment was created without arguments; a missing icon
        // key reads as 0.
        face.setImageResource(requireArguments().getInt("icon"));
        return face;
    }
}
