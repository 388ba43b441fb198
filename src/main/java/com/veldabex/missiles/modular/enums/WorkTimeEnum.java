/*
 * Labels the four clock times that bound a working day, numbered in daily order: 1 morning start,
 * 2 morning end, 3 afternoon start, 4 afternoon end. Any other number gives null.
 */
package com.veldabex.missiles.modular.enums;

public enum WorkTimeEnum {
    //工作日配置
    START_AM(1,"上午上班时间"),
    END_AM(2,"上午下班时间"),
    START_PM(3,"下午上班时间"),
    END_PM(4,"下午下班时间");

    private int state;
    private String stateName;

    private WorkTimeEnum(int state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    public int getState(){
        return state;
    }

    public String getStateName(){
        return stateName;
    }

    public static WorkTimeEnum stateOf(int index){
        for (WorkTimeEnum state : values()) {
            if(state.getState()==index){
                return state;
            }
        }
        return null;
    }

    /**
     * stateNameOf(3) returns the afternoon start label. The labels only name the slot and hold no
     * time value.
     */
    public static String stateNameOf(int state){
        for(WorkTimeEnum caseStateEnum : values()){
            if(caseStateEnum.getState()==state){
                return caseStateEnum.getStateName();
            }
        }
        return null;
    }
}
