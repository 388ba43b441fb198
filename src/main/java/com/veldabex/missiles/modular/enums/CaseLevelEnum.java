/*
 * Defines two case urgency levels, 1 for normal and 2 for emergent, each with a display name that
 * can be looked up from its integer.
 */
package com.veldabex.missiles.modular.enums;

public enum CaseLevelEnum {
    //案件等级
    NORMAL(1,"一般"),
    EMERGENT(2,"紧急");

    private int state;
    private String stateName;

    private CaseLevelEnum(int state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    public int getState(){
        return state;
    }

    public String getStateName(){
        return stateName;
    }

    public static CaseLevelEnum stateOf(int index){
        for (CaseLevelEnum state : values()) {
            if(state.getState()==index){
                return state;
            }
        }
        return null;
    }

    /**
     * Gives the same text as stateOf(state).getStateName() when a level matches. For an unknown
     * number such as 3 it returns null instead of throwing.
     */
    public static String stateNameOf(int state){
        for(CaseLevelEnum caseStateEnum : values()){
            if(caseStateEnum.getState()==state){
                return caseStateEnum.getStateName();
            }
        }
        return null;
    }

}
