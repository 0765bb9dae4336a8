/*
 * Tests FSDistributedActivity, which reads a door direction from the "orientation" extra. It fills
 * an eight-cell grid with a star name and a 吉 or 凶 mark per cell, plus a reading panel and room
 * texts. open builds the screen and drains the main looper, so posted work has run before any
 * check. The tests cover the full north row, one southeast reading, picking a room in the
 * horizontal selector, and tapping a cell followed by the up control.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.view.LocateCenterHorizontalView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FSDistributedActivityTest {
    /**
     * STARS and MARKS match index for index, so STARS[i] and MARKS[i] are the two texts of one
     * cell. The expected arrays in the tests follow the same order.
     */
    private static final int[] STARS = {R.id.tv_text_bei, R.id.tv_text_dongbei, R.id.tv_text_dong, R.id.tv_text_dongnan,
            R.id.tv_text_nan, R.id.tv_text_xinan, R.id.tv_text_xi, R.id.tv_text_xibei};
    private static final int[] MARKS = {R.id.tv_bei, R.id.tv_dongbei, R.id.tv_dong, R.id.tv_dongnan,
            R.id.tv_nan, R.id.tv_xinan, R.id.tv_xi, R.id.tv_xibei};

    private FSDistributedActivity open(String door) {
        Intent intent = new Intent().putExtra("orientation", door);
        FSDistributedActivity activity = Robolectric.buildActivity(FSDistributedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(FSDistributedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void northDoorFillsTheCellsWithItsRowOfTheTable() {
        FSDistributedActivity activity = open("北");
        // The expected north-door row in STARS order. For example, index 0 is 辅弼 marked 吉 and
        // index 1 is 廉贞 marked 凶.
        String[] stars = {"辅弼", "廉贞", "巨门", "贪狼", "武曲", "破军", "禄存", "文曲"};
        String[] marks = {"吉", "凶", "吉", "吉", "吉", "凶", "凶", "凶"};
        for (int i = 0; i < 8; i++) {
            assertEquals(stars[i], text(activity, STARS[i]));
            assertEquals(marks[i], text(activity, MARKS[i]));
        }
        // The reading panel starts on the door's own cell, which for north is 辅弼 in the 伏位
        // position, marked 吉.
        assertEquals("正北方向：", text(activity, R.id.tv1));
        assertEquals("辅弼位(伏位位)", text(activity, R.id.tv2));
        assertEquals("吉", text(activity, R.id.tv4));
        // The selector starts on the door, and the room texts follow it.
        assertEquals("大门的风水意义", text(activity, R.id.listMode));
        assertEquals("大门在正北方(伏位位)", text(activity, R.id.line3));
    }

    @Test
    public void southeastDoorShowsItsOwnMark() {
        FSDistributedActivity activity = open("东南");
        assertEquals("吉", text(activity, R.id.tv4));
        assertEquals("东南方向：", text(activity, R.id.tv1));
    }

    @Test
    public void pickingARoomUpdatesTheRoomTexts() {
        FSDistributedActivity activity = open("东北");
        assertEquals("大门在东北方(伏位位)", text(activity, R.id.line3));
        // Before the scroll, line3 shows the door itself; the selector change below must move the
        // texts to a room.
        LocateCenterHorizontalView selector = activity.findViewById(R.id.split_action_bar);
        ((LinearLayoutManager) selector.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        // scrollToPositionWithOffset only records the target. Re-measuring and laying out at the
        // current size applies it.
        selector.measure(selector.getMeasuredWidthAndState(), selector.getMeasuredHeightAndState());
        selector.layout(selector.getLeft(), selector.getTop(), selector.getRight(), selector.getBottom());
        // The idle scroll state is what makes the selector report its item, here position 0.
        selector.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Position 0 is the dining room, so the texts switch to 餐厅 while the door stays 东北.
        assertEquals("餐厅的风水意义", text(activity, R.id.listMode));
        assertEquals("餐厅在东北方", text(activity, R.id.tv_title_low));
        assertEquals("餐厅在伏位，气场平稳，利于家人和睦。", text(activity, R.id.tv_fs_orientation2));
    }

    @Test
    public void tappingACellUpdatesTheReading() {
        FSDistributedActivity activity = open("北");
        // Tapping the east cell moves the reading there; for a north door that cell is 巨门 in the
        // 天医 position.
        activity.findViewById(R.id.rl_orientation_dong).performClick();
        assertEquals("正东方向：", text(activity, R.id.tv1));
        assertEquals("巨门位（天医位)", text(activity, R.id.tv2));
        assertEquals("天医位主健康长寿，利于调养身体、得贵人相助。", text(activity, R.id.tv3));
        assertEquals("大门在正东方(天医位)", text(activity, R.id.line3));
        // Drain before the next tap, so work posted by the first tap has finished.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.up).performClick();
        // The up control moves the reading on to 禄存, which the north row marks 凶.
        assertEquals("禄存位（祸害位)", text(activity, R.id.tv2));
        assertEquals("凶", text(activity, R.id.tv4));
    }
}
