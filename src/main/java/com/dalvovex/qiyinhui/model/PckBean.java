/*
 * Holds one response that pairs a top-level no string with a data object describing one package:
 * its own no, its dimensions as a single text value, counts and measurements. The outer data
 * reference is null until set. eachPackageAmount, packageSize and packageWight are primitives and
 * read as zero when unset.
 */
package com.dalvovex.qiyinhui.model;

public class PckBean extends BaseModel {


    /**
     * data : {"no":"TL_BZX_39535DEA66EF-1","lwh":"15,15,15","eachPackageAmount":30,"packageAmount":"1","packageSize":30,"packageWight":30}
     * no : 100000
     */

    private String no;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;



    public static class DataBean {
        /**
         * no : TL_BZX_39535DEA66EF-1
         * lwh : 15,15,15
         * eachPackageAmount : 30  总共箱数
         * packageAmount : 1       第几箱
         * packageSize : 30        体积
         * packageWight : 30       重量
         */

        private String no;
        /**
         * Holds three comma-separated numbers in one string, as in the sample. Splitting and
         * parsing is left to the caller, and no count or format is enforced here.
         */
        private String lwh;
        private int eachPackageAmount;
        /**
         * Kept as a String although the sample value is numeric, while eachPackageAmount is an
         * int, so callers must parse this one before doing arithmetic.
         */
        private String packageAmount;
        private double packageSize;
        private double packageWight;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getLwh() {
            return lwh;
        }

        public void setLwh(String lwh) {
            this.lwh = lwh;
        }

        public int getEachPackageAmount() {
            return eachPackageAmount;
        }

        public void setEachPackageAmount(int eachPackageAmount) {
            this.eachPackageAmount = eachPackageAmount;
        }

        public String getPackageAmount() {
            return packageAmount;
        }

        public void setPackageAmount(String packageAmount) {
            this.packageAmount = packageAmount;
        }

        public double getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(double packageSize) {
            this.packageSize = packageSize;
        }

        public double getPackageWight() {
            return packageWight;
        }

        public void setPackageWight(double packageWight) {
            this.packageWight = packageWight;
        }
    }
}
