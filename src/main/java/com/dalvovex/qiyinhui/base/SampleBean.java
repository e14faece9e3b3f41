/*
 * Serializable model that pairs a string number with a nested bean of proofing price parameters: a
 * price, an integer date value and a date string. It has only plain getters and setters, with no
 * logic.
 */
package com.dalvovex.qiyinhui.base;

import com.dalvovex.qiyinhui.model.BaseModel;

import java.io.Serializable;

public class SampleBean extends BaseModel implements Serializable{

    private ProofingPriceParamBean proofingPriceParam;
    private String no;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public ProofingPriceParamBean getProofingPriceParam() {
        return proofingPriceParam;
    }

    public void setProofingPriceParam(ProofingPriceParamBean proofingPriceParam) {
        this.proofingPriceParam = proofingPriceParam;
    }

    /**
     * Static nested, so it can be created without a SampleBean. It must implement Serializable
     * because SampleBean holds it as a field and could not be serialized otherwise.
     */
    public static class ProofingPriceParamBean implements Serializable{

        private double priceValue;
        private int dateValue;
        private String date;

        public double getPriceValue() {
            return priceValue;
        }

        public void setPriceValue(double priceValue) {
            this.priceValue = priceValue;
        }

        public int getDateValue() {
            return dateValue;
        }

        public void setDateValue(int dateValue) {
            this.dateValue = dateValue;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
