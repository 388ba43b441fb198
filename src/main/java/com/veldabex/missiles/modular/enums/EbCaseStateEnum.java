/*
 * Records the filing outcome of a case with codes 0 to 4: not filed, validly filed, voided or
 * withdrawn after filing, filing refused, and quick report.
 */
package com.veldabex.missiles.modular.enums;

public enum EbCaseStateEnum {
    //案件状态
    DEFAULT(0,"未立案"),
    EFFECTIVE_FILINGCASE(1, "有效立案"),
    CASE_CLOSED(2,"立案后作废或销案"),
    NO_FILINGCASE(3,"不立案"),
    ENDREPORT_QUIK(4, "快速上报");

    private int state;
    private String stateName;

    private EbCaseStateEnum(int state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    public int getState(){
        return state;
    }

    public String getStateName(){
        return stateName;
    }

    /**
     * Any number outside 0 to 4 matches no constant and returns null, as with stateOf(-1). The
     * lookup is a linear scan over values().
     */
    public static EbCaseStateEnum stateOf(int index){
        for (EbCaseStateEnum state : values()) {
            if(state.getState()==index){
                return state;
            }
        }
        return null;
    }

    public static String stateNameOf(int state){
        for(EbCaseStateEnum caseStateEnum : values()){
            if(caseStateEnum.getState()==state){
                return caseStateEnum.getStateName();
            }
        }
        return null;
    }

}
