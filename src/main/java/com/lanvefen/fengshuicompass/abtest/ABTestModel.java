/*
 * Gson mapping for the experiment config: a list of experiments, each with a channel filter, a
 * closed switch and weighted groups that may carry prices. Field names follow the JSON keys, so
 * renaming a field changes which key Gson reads.
 */
package com.lanvefen.fengshuicompass.abtest;

import java.util.List;

public class ABTestModel {
    private List<ABTestBean> data;

    public List<ABTestBean> getData() {
        return data;
    }

    public void setData(List<ABTestBean> data) {
        this.data = data;
    }

    /**
     * One experiment; ab_name is both the preference key for the chosen group and the event name
     * reported on assignment.
     */
    public class ABTestBean {

        private String remarks;
        /**
         * Either "all" or text containing the build flavor; ABTest matches it by substring.
         */
        private String openflavor;
        private String ab_name;
        /**
         * When true, the experiment is skipped and no group is stored for it.
         */
        private boolean is_close;
        private List<ABGroupData> ab_group;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getOpenflavor() {
            return openflavor;
        }

        public void setOpenflavor(String openflavor) {
            this.openflavor = openflavor;
        }

        public String getAb_name() {
            return ab_name;
        }

        public void setAb_name(String ab_name) {
            this.ab_name = ab_name;
        }

        public boolean isIs_close() {
            return is_close;
        }

        public void setIs_close(boolean is_close) {
            this.is_close = is_close;
        }

        public List<ABGroupData> getAb_group() {
            return ab_group;
        }

        public void setAb_group(List<ABGroupData> ab_group) {
            this.ab_group = ab_group;
        }

    }


    public class ABGroupData {

        private String name;
        /**
         * Share of the 0..99 draw given to this group. ABTest adds proportions in list order, so
         * they must total 100 for every draw to land in a group.
         */
        private int proportion;
        private boolean select;
        private String remark;
        /**
         * A zero month, year or lifetime price means ABTest stores no prices for this group.
         */
        private double monthPrice, yearPrice, lifetimePrice, twoYearPrice;
        private int priceType;

        public double getLifetimePrice() {
            return lifetimePrice;
        }

        public void setLifetimePrice(double lifetimePrice) {
            this.lifetimePrice = lifetimePrice;
        }

        public double getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(double monthPrice) {
            this.monthPrice = monthPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getProportion() {
            return proportion;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getTwoYearPrice() {
            return twoYearPrice;
        }

        public void setTwoYearPrice(double twoYearPrice) {
            this.twoYearPrice = twoYearPrice;
        }

        public double getYearPrice() {
            return yearPrice;
        }

        public void setYearPrice(double yearPrice) {
            this.yearPrice = yearPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
