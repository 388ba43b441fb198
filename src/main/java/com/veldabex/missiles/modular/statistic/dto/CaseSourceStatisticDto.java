/*
 * Mutable statistics row holding a case source and its case count; the count is a primitive long,
 * so an unset count reads as 0 rather than null.
 */
package com.veldabex.missiles.modular.statistic.dto;

public class CaseSourceStatisticDto {
    private String source;
    private long caseNum;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }
}
