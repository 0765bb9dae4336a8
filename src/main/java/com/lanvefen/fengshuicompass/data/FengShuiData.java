/*
 * Parallel lookup tables tied together by index. directions gives direction indices 0 to 7,
 * outcomeNames gives outcome indices with the good outcomes at 0 to 3, and roomNames (and the
 * identical roomNamesAlt) gives room indices. Each of the eight door blocks, lettered A to H in
 * directions order, maps a direction index to its outcome, star and 吉/凶 mark. An outcome's index
 * picks the Placements array and the percentChange array at the same position in outcomeNames
 * order. A room index picks the entry inside them, and a good or bad outcome picks wealthLuckA or
 * wealthLuckB.
 */
package com.lanvefen.fengshuicompass.data;

import com.lanvefen.fengshuicompass.R;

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
    /** The eight directions, in the index order of every direction list on the screens. */
    public static final String[] directions = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    /** The eight outcomes (Eight Mansions): four good, then four bad. */
    public static final String[] outcomeNames = {"生气", "天医", "延年", "伏位", "绝命", "五鬼", "六煞", "祸害"};
    /** What each outcome brings, in outcomeNames order. */
    public static final String[] fortuneDescriptions = {
            "生气位是宅中最旺的方位，主事业兴旺、财运亨通。",
            "天医位主健康长寿，利于调养身体、得贵人相助。",
            "延年位主感情和睦、人缘良好，利于婚姻家庭。",
            "伏位主平稳安定，利于静心守成、积累运势。",
            "绝命位是最凶的方位，易损健康与财运，宜压制化解。",
            "五鬼位易招是非口舌、破财意外，宜压制化解。",
            "六煞位易生口舌与感情纠纷，做事多阻滞。",
            "祸害位易生小病小灾与琐碎烦恼，宜少作重要用途。"
    };
    /** What a direction with each outcome suits, in outcomeNames order. */
    public static final String[] fuWeiDescription = {
            "宜作大门、卧室或书房，让旺气流入常用之处。",
            "宜作卧室或老人房，有助身体调养。",
            "宜作主卧或客厅，有助夫妻和睦、家人团结。",
            "宜作卧室或书房，适合安静休息与读书。",
            "宜作卫生间、厨房或储物间，以凶压凶。",
            "宜作卫生间或储物间，不宜作卧室和大门。",
            "宜作卫生间或厨房，不宜长时间停留。",
            "宜作储物间或卫生间，不宜作卧室。"
    };
    /** The rooms of the selector. */
    public static final String[] roomNames = {"大门", "阳台", "书房", "卧室", "餐厅", "厨房", "客厅", "卫生间"};
    /** The same rooms, keying the title and percentage texts. */
    public static final String[] roomNamesAlt = {"大门", "阳台", "书房", "卧室", "餐厅", "厨房", "客厅", "卫生间"};
    /** What each room means, in roomNames order. */
    public static final String[] roomDescriptions = {
            "大门是纳气之口，决定全宅的气场与运势。",
            "阳台是采光通风之处，关系全家的生气与财气。",
            "书房是读书思考之所，影响学业与事业。",
            "卧室是休息养神之地，关系健康与夫妻感情。",
            "餐厅是家人团聚用餐之处，关系家庭和睦。",
            "厨房是烹煮饮食之地，关系家人健康与财运。",
            "客厅是全家活动与待客的中心，关系家运与人缘。",
            "卫生间是排污之处，宜放在凶位以压制凶气。"
    };
    /** Each room in the 生气 direction, in roomNames order. */
    public static final String[] shengQiPlacements = {
            "大门在生气位，旺气最足，利于全家运势。",
            "阳台在生气位，旺气最足，利于采光纳气。",
            "书房在生气位，旺气最足，利于学业事业。",
            "卧室在生气位，旺气最足，利于健康与夫妻感情。",
            "餐厅在生气位，旺气最足，利于家人和睦。",
            "厨房占了生气吉位，会泄去吉气，不宜。",
            "客厅在生气位，旺气最足，利于家运与人缘。",
            "卫生间占了生气吉位，会泄去吉气，不宜。"
    };
    /** Each room in the 天医 direction, in roomNames order. */
    public static final String[] tianYiPlacements = {
            "大门在天医位，得健康之气，利于全家运势。",
            "阳台在天医位，得健康之气，利于采光纳气。",
            "书房在天医位，得健康之气，利于学业事业。",
            "卧室在天医位，得健康之气，利于健康与夫妻感情。",
            "餐厅在天医位，得健康之气，利于家人和睦。",
            "厨房占了天医吉位，会泄去吉气，不宜。",
            "客厅在天医位，得健康之气，利于家运与人缘。",
            "卫生间占了天医吉位，会泄去吉气，不宜。"
    };
    /** Each room in the 延年 direction, in roomNames order. */
    public static final String[] yanNianPlacements = {
            "大门在延年位，气场和顺，利于全家运势。",
            "阳台在延年位，气场和顺，利于采光纳气。",
            "书房在延年位，气场和顺，利于学业事业。",
            "卧室在延年位，气场和顺，利于健康与夫妻感情。",
            "餐厅在延年位，气场和顺，利于家人和睦。",
            "厨房占了延年吉位，会泄去吉气，不宜。",
            "客厅在延年位，气场和顺，利于家运与人缘。",
            "卫生间占了延年吉位，会泄去吉气，不宜。"
    };
    /** Each room in the 伏位 direction, in roomNames order. */
    public static final String[] fuWeiPlacements = {
            "大门在伏位，气场平稳，利于全家运势。",
            "阳台在伏位，气场平稳，利于采光纳气。",
            "书房在伏位，气场平稳，利于学业事业。",
            "卧室在伏位，气场平稳，利于健康与夫妻感情。",
            "餐厅在伏位，气场平稳，利于家人和睦。",
            "厨房占了伏位吉位，会泄去吉气，不宜。",
            "客厅在伏位，气场平稳，利于家运与人缘。",
            "卫生间占了伏位吉位，会泄去吉气，不宜。"
    };
    /** Each room in the 绝命 direction, in roomNames order. */
    public static final String[] jueMingPlacements = {
            "大门在绝命位，凶气最重，不利于全家运势。",
            "阳台在绝命位，凶气最重，不利于采光纳气。",
            "书房在绝命位，凶气最重，不利于学业事业。",
            "卧室在绝命位，凶气最重，不利于健康与夫妻感情。",
            "餐厅在绝命位，凶气最重，不利于家人和睦。",
            "厨房压住绝命凶位，以凶制凶，较为适宜。",
            "客厅在绝命位，凶气最重，不利于家运与人缘。",
            "卫生间压住绝命凶位，以凶制凶，较为适宜。"
    };
    /** Each room in the 五鬼 direction, in roomNames order. */
    public static final String[] wuGuiPlacements = {
            "大门在五鬼位，易招是非，不利于全家运势。",
            "阳台在五鬼位，易招是非，不利于采光纳气。",
            "书房在五鬼位，易招是非，不利于学业事业。",
            "卧室在五鬼位，易招是非，不利于健康与夫妻感情。",
            "餐厅在五鬼位，易招是非，不利于家人和睦。",
            "厨房压住五鬼凶位，以凶制凶，较为适宜。",
            "客厅在五鬼位，易招是非，不利于家运与人缘。",
            "卫生间压住五鬼凶位，以凶制凶，较为适宜。"
    };
    /** Each room in the 六煞 direction, in roomNames order. */
    public static final String[] liuShaPlacements = {
            "大门在六煞位，易生口舌，不利于全家运势。",
            "阳台在六煞位，易生口舌，不利于采光纳气。",
            "书房在六煞位，易生口舌，不利于学业事业。",
            "卧室在六煞位，易生口舌，不利于健康与夫妻感情。",
            "餐厅在六煞位，易生口舌，不利于家人和睦。",
            "厨房压住六煞凶位，以凶制凶，较为适宜。",
            "客厅在六煞位，易生口舌，不利于家运与人缘。",
            "卫生间压住六煞凶位，以凶制凶，较为适宜。"
    };
    /** Each room in the 祸害 direction, in roomNames order. */
    public static final String[] huoHaiPlacements = {
            "大门在祸害位，易生小灾，不利于全家运势。",
            "阳台在祸害位，易生小灾，不利于采光纳气。",
            "书房在祸害位，易生小灾，不利于学业事业。",
            "卧室在祸害位，易生小灾，不利于健康与夫妻感情。",
            "餐厅在祸害位，易生小灾，不利于家人和睦。",
            "厨房压住祸害凶位，以凶制凶，较为适宜。",
            "客厅在祸害位，易生小灾，不利于家运与人缘。",
            "卫生间压住祸害凶位，以凶制凶，较为适宜。"
    };
    /** Luck change of each room in the 生气 direction, in roomNamesAlt order. */
    public static final String[] percentChangeA = {"+30%", "+15%", "+21%", "+24%", "+15%", "-9%", "+24%", "-5%"};
    /** Luck change of each room in the 天医 direction, in roomNamesAlt order. */
    public static final String[] percentChangeB = {"+25%", "+12%", "+18%", "+20%", "+12%", "-8%", "+20%", "-4%"};
    /** Luck change of each room in the 延年 direction, in roomNamesAlt order. */
    public static final String[] percentChangeC = {"+20%", "+10%", "+14%", "+16%", "+10%", "-6%", "+16%", "-3%"};
    /** Luck change of each room in the 伏位 direction, in roomNamesAlt order. */
    public static final String[] percentChangeD = {"+10%", "+5%", "+7%", "+8%", "+5%", "-3%", "+8%", "-2%"};
    /** Luck change of each room in the 绝命 direction, in roomNamesAlt order. */
    public static final String[] percentChangeE = {"-30%", "-15%", "-21%", "-24%", "-15%", "+9%", "-24%", "+4%"};
    /** Luck change of each room in the 五鬼 direction, in roomNamesAlt order. */
    public static final String[] percentChangeF = {"-25%", "-12%", "-18%", "-20%", "-12%", "+7%", "-20%", "+4%"};
    /** Luck change of each room in the 六煞 direction, in roomNamesAlt order. */
    public static final String[] percentChangeG = {"-15%", "-8%", "-10%", "-12%", "-8%", "+4%", "-12%", "+2%"};
    /** Luck change of each room in the 祸害 direction, in roomNamesAlt order. */
    public static final String[] percentChangeH = {"-10%", "-5%", "-7%", "-8%", "-5%", "+3%", "-8%", "+1%"};
    /** Title of each room in a good direction. */
    public static final String[] wealthLuckA = {"大吉", "吉", "吉", "大吉", "吉", "不宜", "大吉", "不宜"};
    /** Title of each room in a bad direction. */
    public static final String[] wealthLuckB = {"大凶", "凶", "凶", "大凶", "凶", "宜", "凶", "宜"};

    // Door facing 北.
    public static final String[] luckMarksA = {"吉", "凶", "吉", "吉", "吉", "凶", "凶", "凶"};
    /**
     * Each star always sits with the same outcome at the same index in every block: 辅弼 with 伏位, 廉贞
     * with 五鬼, 巨门 with 天医, 贪狼 with 生气, 武曲 with 延年, 破军 with 绝命, 禄存 with 祸害 and 文曲 with 六煞. A change
     * to an outcomeOrder array therefore needs the same change here.
     */
    public static final String[] palaceStarsA = {"辅弼", "廉贞", "巨门", "贪狼", "武曲", "破军", "禄存", "文曲"};
    /**
     * The door's own direction always holds 伏位: index 0 here, index 1 in block B, and so on up to
     * index 7 in block H. The luckMarks entry at an index is 吉 exactly when the outcome there is
     * one of the first four outcomeNames.
     */
    public static final String[] outcomeOrderA = {"伏位", "五鬼", "天医", "生气", "延年", "绝命", "祸害", "六煞"};

    // Door facing 东北.
    public static final String[] luckMarksB = {"凶", "吉", "凶", "凶", "凶", "吉", "吉", "吉"};
    public static final String[] palaceStarsB = {"廉贞", "辅弼", "文曲", "破军", "禄存", "贪狼", "武曲", "巨门"};
    /**
     * Example: a 东北 door puts 生气 at 西南 (index 5). Blocks B, F, G and H share one luckMarks
     * pattern, with 吉 at indices 1, 5, 6 and 7, while blocks A, C, D and E put 吉 at 0, 2, 3 and 4.
     */
    public static final String[] outcomeOrderB = {"五鬼", "伏位", "六煞", "绝命", "祸害", "生气", "延年", "天医"};

    // Door facing 东.
    public static final String[] luckMarksC = {"吉", "凶", "吉", "吉", "吉", "凶", "凶", "凶"};
    public static final String[] palaceStarsC = {"巨门", "文曲", "辅弼", "武曲", "贪狼", "禄存", "破军", "廉贞"};
    /**
     * Worked lookup: for a 东 door, 南 is index 4, so outcomeOrderC[4] is 生气 and palaceStarsC[4] is
     * 贪狼. A kitchen there, roomNames index 5, reads shengQiPlacements[5] and percentChangeA[5],
     * -9%. Since 生气 is good, it also reads wealthLuckA[5], 不宜.
     */
    public static final String[] outcomeOrderC = {"天医", "六煞", "伏位", "延年", "生气", "祸害", "绝命", "五鬼"};

    // Door facing 东南.
    public static final String[] luckMarksD = {"吉", "凶", "吉", "吉", "吉", "凶", "凶", "凶"};
    public static final String[] palaceStarsD = {"贪狼", "破军", "武曲", "辅弼", "巨门", "廉贞", "文曲", "禄存"};
    /**
     * For a 东南 door, 北 (index 0) is 生气, and 东北 (index 1) is 绝命 with 破军.
     */
    public static final String[] outcomeOrderD = {"生气", "绝命", "延年", "伏位", "天医", "五鬼", "六煞", "祸害"};

    // Door facing 南.
    public static final String[] luckMarksE = {"吉", "凶", "吉", "吉", "吉", "凶", "凶", "凶"};
    public static final String[] palaceStarsE = {"武曲", "禄存", "贪狼", "巨门", "辅弼", "文曲", "廉贞", "破军"};
    /**
     * For a 南 door, 北 (index 0) is 延年. A bedroom there reads yanNianPlacements[3] and
     * percentChangeC[3], +16%, while a bathroom reads percentChangeC[7], -3%. In every
     * percentChange and wealthLuck array, kitchens and bathrooms (indices 5 and 7) take the
     * opposite sign to the other rooms.
     */
    public static final String[] outcomeOrderE = {"延年", "祸害", "生气", "天医", "伏位", "六煞", "五鬼", "绝命"};

    // Door facing 西南.
    public static final String[] luckMarksF = {"凶", "吉", "凶", "凶", "凶", "吉", "吉", "吉"};
    public static final String[] palaceStarsF = {"破军", "贪狼", "禄存", "廉贞", "文曲", "辅弼", "巨门", "武曲"};
    /**
     * For a 西南 door, the 东北 direction opposite it (index 1) is 生气, and 北 (index 0) is 绝命 with 破军.
     */
    public static final String[] outcomeOrderF = {"绝命", "生气", "祸害", "五鬼", "六煞", "伏位", "天医", "延年"};

    // Door facing 西.
    public static final String[] luckMarksG = {"凶", "吉", "凶", "凶", "凶", "吉", "吉", "吉"};
    public static final String[] palaceStarsG = {"禄存", "武曲", "破军", "文曲", "廉贞", "巨门", "辅弼", "贪狼"};
    /**
     * For a 西 door, index 7 (西北) is 生气 with 贪狼, and index 6 is the door's own 伏位.
     */
    public static final String[] outcomeOrderG = {"祸害", "延年", "绝命", "六煞", "五鬼", "天医", "伏位", "生气"};

    // Door facing 西北.
    public static final String[] luckMarksH = {"凶", "吉", "凶", "凶", "凶", "吉", "吉", "吉"};
    public static final String[] palaceStarsH = {"文曲", "巨门", "廉贞", "禄存", "破军", "武曲", "贪狼", "辅弼"};
    /**
     * For a 西北 door, 西 (index 6) is 生气, and 北 (index 0) is 六煞 with 文曲, marked 凶 in luckMarksH.
     */
    public static final String[] outcomeOrderH = {"六煞", "天医", "五鬼", "祸害", "绝命", "延年", "生气", "伏位"};
    /** Icons of the room selector's items, in its order: 餐厅, 书房, 阳台, 大门, 厨房, 卧室, 卫生间, 客厅. */
    public static final int[] directionIconIds = {
            R.drawable.ic_room_restaurant, R.drawable.ic_room_study, R.drawable.ic_room_balcony, R.drawable.ic_room_door,
            R.drawable.ic_room_kitchen, R.drawable.ic_room_bedroom, R.drawable.ic_room_toilet, R.drawable.ic_room_living
    };
    /** The five compass dial faces, in the order of the face selector. */
    public static int[] roomIconIds = {
            R.drawable.compass_face_1, R.drawable.compass_face_2, R.drawable.compass_face_3,
            R.drawable.compass_face_4, R.drawable.compass_face_5};
}
