/*
 * Groups the per-state case counts for one time range, each held as a string. An instance comes
 * either from the mapper's countCase query or from the single-value constructor, which fills every
 * field at once.
 */
package com.veldabex.missiles.modular.statistic.dto;

public class CaseStateStatisticDto {
    private String callNum;
    private String caseNum;
    private String urgeNum;
    private String superviseNum;
    private String monitorNum;
    private String delayNum;
    private String overCaseNum;
    private String noOverCaseNum;

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getUrgeNum() {
        return urgeNum;
    }

    public void setUrgeNum(String urgeNum) {
        this.urgeNum = urgeNum;
    }

    public String getSuperviseNum() {
        return superviseNum;
    }

    public void setSuperviseNum(String superviseNum) {
        this.superviseNum = superviseNum;
    }

    public String getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(String monitorNum) {
        this.monitorNum = monitorNum;
    }

    public String getDelayNum() {
        return delayNum;
    }

    public void setDelayNum(String delayNum) {
        this.delayNum = delayNum;
    }

    public String getOverCaseNum() {
        return overCaseNum;
    }

    public void setOverCaseNum(String overCaseNum) {
        this.overCaseNum = overCaseNum;
    }

    public String getNoOverCaseNum() {
        return noOverCaseNum;
    }

    public void setNoOverCaseNum(String noOverCaseNum) {
        this.noOverCaseNum = noOverCaseNum;
    }
    /**
     * Declaring the other constructor removes Java's implicit default one, so this explicit
     * no-argument form keeps plain instantiation followed by setters possible.
     */
    public CaseStateStatisticDto() {
    }
    /**
     * Gives the six plain counters the same value. For example, new CaseStateStatisticDto("0")
     * sets callNum, caseNum, urgeNum, superviseNum, monitorNum and delayNum all to "0".
     */
    public CaseStateStatisticDto(String value) {
        this.callNum=value;
        this.caseNum=value;
        this.urgeNum=value;
        this.superviseNum=value;
        this.monitorNum=value;
        this.delayNum=value;
        // The two over and not-over fields ignore value and take a fixed count/percentage string,
        // so they keep that combined format whatever value is passed.
        this.overCaseNum="0/0%";
        this.noOverCaseNum="0/0%";
    }
}
