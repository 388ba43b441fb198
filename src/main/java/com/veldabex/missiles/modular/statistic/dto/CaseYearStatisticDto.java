/*
 * Holds a year's case count and its change rate against the preceding list entry, with a static
 * helper that fills those rates across a whole list.
 */
package com.veldabex.missiles.modular.statistic.dto;

import java.util.List;

public class CaseYearStatisticDto {
    private String caseNum;
    private String year;
    private String rate;

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Rates are relative to whatever entry precedes each one in the list, so the list order
     * decides the result. Every caseNum must be an integer string, or Integer.valueOf throws.
     */
    public static void setRateToList(List<CaseYearStatisticDto> caseYearStatisticDtoList) {
        for(int i=1;i<caseYearStatisticDtoList.size();i++){
            int num_1 = Integer.valueOf(caseYearStatisticDtoList.get(i-1).getCaseNum());
            int num_2 = Integer.valueOf(caseYearStatisticDtoList.get(i).getCaseNum());
            if(num_1 == 0){
                caseYearStatisticDtoList.get(i).setRate("1");
            }else {
                // For example, previous 40 and current 50 give (50 - 40) / 40 = 0.25, stored as
                // "0.25".
                double rate = (double) (num_2 - num_1) / num_1;
                caseYearStatisticDtoList.get(i).setRate(String.valueOf(rate));
            }
        }
        // Runs unconditionally after the loop, so the first entry always gets "1". An empty list
        // makes get(0) throw IndexOutOfBoundsException.
        caseYearStatisticDtoList.get(0).setRate("1");
    }
}
