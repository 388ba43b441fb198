/*
 * Lists case sources, each with a numeric code that does not follow declaration order: the hotline
 * is 11 and the public account channel 12. The two terminal reports are 2 and 1, and the remaining
 * sources take 3 to 6.
 */
package com.veldabex.missiles.modular.enums;

public enum SourceEnum {
    //案件来源
    HOTLINE(11,"热线电话"),
    SMART_PIPE_NETWORK(3,"智慧管网"),
    ENDREPORT_NORMAL(2,"终端-普通上报"),
    WECHAT(12,"微信公众号"),
    ENDREPORT_QUIK(1,"终端-快捷上报"),
    VIDEO_MONITOR(4,"视频监控"),
    SEDIMENT_TRUCK_MANAGE(5,"渣土车辆管理"),
    COMMISSIONED_BY_LEADER(6,"领导委办");

    private int state;
    private String stateName;

    private SourceEnum(int state,String stateName){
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
     * Because the codes are unique, declaration order does not change the result. stateOf(12)
     * returns WECHAT, and stateOf(7) returns null.
     */
    public static SourceEnum stateOf(int index){
        for (SourceEnum state : values()) {
            if(state.getState()==index){
                return state;
            }
        }
        return null;
    }

    public static String stateNameOf(int state){
        for(SourceEnum caseStateEnum : values()){
            if(caseStateEnum.getState()==state){
                return caseStateEnum.getStateName();
            }
        }
        return null;
    }

}
