/*
 * Pairs an eorc value and an area with a case count; unlike the other statistic DTOs, the count is
 * a primitive long and reads zero when unset.
 */
package com.veldabex.missiles.modular.statistic.dto;

public class CaseEorcStatisticDto {
    private String eorc;
    private long caseNum;
    private String area;

    public String getEorc() {
        return eorc;
    }

    public void setEorc(String eorc) {
        this.eorc = eorc;
    }

    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
