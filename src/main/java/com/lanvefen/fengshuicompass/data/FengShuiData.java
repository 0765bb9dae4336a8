package com.lanvefen.fengshuicompass.data;

import com.lanvefen.fengshuicompass.R;

/**
 * The app's feng-shui data: directions, the Eight Mansions table, rooms and the icons the screens show.
 */
public class FengShuiData {
    /** The five compass dial faces, in the order of the face selector. */
    public static int[] roomIconIds = {
            R.drawable.compass_face_1, R.drawable.compass_face_2, R.drawable.compass_face_3,
            R.drawable.compass_face_4, R.drawable.compass_face_5};
}
