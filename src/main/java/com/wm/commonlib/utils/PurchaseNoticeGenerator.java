/*
 * Builds one-line purchase notice texts made of a masked number, a minute count and a membership
 * type, with each part randomised. generateNotice moves a static index through seq, so successive
 * calls walk 0, 5, … 55 and then wrap. It adds a random 0–4 offset to the minutes, takes a masked
 * number from header and a type from content. Because the index is static, every caller shares one
 * position in the rotation.
 */
package com.wm.commonlib.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 购买轮播通知生成器
 * 按照 0/5/10/15/20/25/30/35/40/45/50/55 分钟的轮播顺序生成文本：
 *   - 随机打码号码
 *   - 分钟数（带随机偏移）+ "分钟前购买了"
 *   - 随机会员类型（永久VIP/两年VIP/月度VIP）
 */
public class PurchaseNoticeGenerator {

    /** 轮播顺序 */
    private final static int[] seq = {
        0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55
    };

    /**
     * Starts at -1 so the first generateNotice call increments it to 0 and uses seq[0].
     */
    private static int index = -1;

    /** seq 累加偏移量 [0,4]，使展示分钟数每次略有随机 */
    private static int addRandomMinutes(int base) {
        // nextInt(5) yields 0 to 4, so a base of 55 becomes 55 to 59.
        return new Random().nextInt(5) + base;
    }

    /** 生成 10*****XX 形式号码 */
    private static String tenSegmentNumber() {
        Random r = new Random();
        return "10*****" + (r.nextInt(90) + 10); // 10~99
    }

    /** 生成 133******XX 形式的打码手机号，前缀随机 */
    private static String realPhoneNumber() {
        List<String> prefix = new ArrayList<>();
        prefix.add("133");
        prefix.add("153");
        prefix.add("180");
        prefix.add("181");
        prefix.add("189");
        prefix.add("177");
        prefix.add("173");
        prefix.add("149");
        prefix.add("130");
        prefix.add("131");
        prefix.add("132");
        prefix.add("155");
        prefix.add("156");
        prefix.add("145");
        prefix.add("185");
        prefix.add("186");
        prefix.add("135");
        prefix.add("136");
        prefix.add("137");
        prefix.add("139");
        prefix.add("150");
        prefix.add("151");
        prefix.add("158");
        prefix.add("159");

        Random r = new Random();
        // The prefix is chosen uniformly from the 24 entries above.
        String prf = prefix.get(r.nextInt(prefix.size()));
        return prf + "******" + (r.nextInt(90) + 10); // 前缀 + 6 个* + 两位尾号
    }

    /** 号码段落：随机选取一种打码号码 */
    private static String header() {
        // Both kinds of number are built on every call and one of the five entries is picked. The
        // 10 form therefore appears with probability 3/5 and the phone form with 2/5.
        List<String> headers = new ArrayList<>();
        headers.add(tenSegmentNumber());    //10号段
        headers.add(tenSegmentNumber());
        headers.add(tenSegmentNumber());
        headers.add(realPhoneNumber());    //手机号段
        headers.add(realPhoneNumber());
        Random r = new Random();
        return headers.get(r.nextInt(headers.size()));
    }

    /** 会员类型段落:永久VIP、两年VIP、月度VIP */
    private static String content() {
        List<String> contents = new ArrayList<>();
        contents.add("永久VIP");
        contents.add("两年VIP");
        contents.add("月度VIP");

        Random r = new Random();
        // Each of the three types is equally likely.
        return contents.get(r.nextInt(contents.size()));
    }

    /**
     * 生成单条通知文本。
     *
     * <p>每次调用 {@link #index} 自增前进，越界后回到 0，
     * 展示序列：0、5、10、15、20、25、30、35、40、45、50、55 分钟前（各加随机偏移）。</p>
     *
     * @return 如"10*****76 5分钟前购买了永久VIP"
     */
    public static String generateNotice() {
        // Wraps after index 11, so the 13th call uses seq[0] again.
        index++;
        if (index >= seq.length) {
            index = 0;
        }
        // Example: index 1 and an offset of 3 give a middle part of "8分钟前购买了".
        return header() + " " + addRandomMinutes(seq[index]) + "分钟前购买了" + content();
    }
}
