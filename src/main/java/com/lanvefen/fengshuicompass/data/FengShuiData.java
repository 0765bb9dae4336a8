package com.lanvefen.fengshuicompass.data;

/**
 * The app's feng-shui data: directions, the Eight Mansions table, rooms and the icons the screens show.
 */
public class FengShuiData {
}
