/*
 * Read-only statistics row that pairs a satisfaction value with its case count and rate, all
 * stored as strings; fields can be set only through the three-argument constructor.
 */
package com.veldabex.missiles.modular.statistic.dto;

public class CaseSatisfyStatisticDto {
    private String satisfy;
    private String caseNum;
    private String rate;

    /**
     * Leaves every field null.
     */
    public CaseSatisfyStatisticDto() {
    }

    public CaseSatisfyStatisticDto(String satisfy, String caseNum, String rate) {
        this.satisfy = satisfy;
        this.caseNum = caseNum;
        this.rate = rate;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public String getRate() {
        return rate;
    }
}
