/*
 * Holds one date label with its case count, both as strings, so callers must parse caseNum before
 * doing arithmetic.
 */
package com.veldabex.missiles.modular.statistic.dto;

public class CaseDateStatisticDto {
    private String date;
    private String caseNum;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }
}
