package com.lanvefen.fengshuicompass.data;

/**
 * The app's feng-shui data: directions, the Eight Mansions table, rooms and the icons the screens show.
 */
public class FengShuiData {
    /** Icons of the fortune grid, in the order of FortuneTellingActivity's titles. */
    public static final int[] menuIconIds = {
            com.lanvefen.fengshuicompass.R.drawable.fortune_menu_1,
            com.lanvefen.fengshuicompass.R.drawable.fortune_menu_2,
            com.lanvefen.fengshuicompass.R.drawable.fortune_menu_3,
            com.lanvefen.fengshuicompass.R.drawable.fortune_menu_4,
            com.lanvefen.fengshuicompass.R.drawable.fortune_menu_5,
            com.lanvefen.fengshuicompass.R.drawable.fortune_menu_6
    };
}
