/*
 * Maps the integer area levels 1 to 7, from province down to responsibility grid, to their display
 * names. stateOf and stateNameOf turn a stored number back into a level by scanning values() in
 * declaration order.
 */
package com.veldabex.missiles.modular.enums;

public enum AreaLevelEnum {

    PROVINCE(1,"省级"),
    CITY(2,"市级"),
    DISRICT(3,"区级"),
    STREET(4,"街道"),
    COMMUNITY(5,"社区"),
    GRID(6,"网格"),
    RESPONSIBILITY_GRID(7,"责任网格");

    private int state;
    private String stateName;

    private AreaLevelEnum(int state,String stateName){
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
     * Returns null rather than throwing when no constant carries the number, as with stateOf(0) or
     * stateOf(8), so callers must check the result.
     */
    public static AreaLevelEnum stateOf(int index){
        for (AreaLevelEnum state : values()) {
            if(state.getState()==index){
                return state;
            }
        }
        return null;
    }

    public static String stateNameOf(int state){
        for(AreaLevelEnum caseStateEnum : values()){
            if(caseStateEnum.getState()==state){
                return caseStateEnum.getStateName();
            }
        }
        return null;
    }
}
