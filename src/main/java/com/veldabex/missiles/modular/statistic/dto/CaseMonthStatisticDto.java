/*
 * Carries one month's case count plus the two comparison values noted on its fields, all as
 * strings. The class computes nothing, so whoever builds it must set each field through the
 * setters, and any field left unset stays null.
 */
package com.veldabex.missiles.modular.statistic.dto;

public class CaseMonthStatisticDto {
    private String month;
    private String caseNum;
    private String monthErlier; //月环比
    private String yearErlier; //去年同期

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getMonthErlier() {
        return monthErlier;
    }

    public void setMonthErlier(String monthErlier) {
        this.monthErlier = monthErlier;
    }

    public String getYearErlier() {
        return yearErlier;
    }

    public void setYearErlier(String yearErlier) {
        this.yearErlier = yearErlier;
    }



}
