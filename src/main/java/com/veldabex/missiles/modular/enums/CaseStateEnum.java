/*
 * Defines case workflow states keyed by sparse integer codes. The codes rise roughly with how far
 * a case has progressed, from 0 (awaiting verification) through registration, distribution,
 * handling, checking and revisiting, up to 70–77 (closing, voiding and cancellation). Codes
 * 301–304 are set apart for the handler's feedback choices. Both lookups scan every constant
 * linearly and return null for any gap.
 */
package com.veldabex.missiles.modular.enums;

public enum CaseStateEnum {
    //案件状态
    TO_BE_VERIFIED(0,"待核实"),
    VERIFIED_INVALID(1,"核实无效"),
    TO_DISTRIBUTE_VERIFY(3,"待派发核实"),
    TO_BE_REGISTERED(10,"待立案"),
    PRE_REGISTER(11,"预立案"),
    TO_BE_DISTRIBUTED(20,"待派发"),
    ON_CREDIT(21,"挂账"),
    HANG_UP(22,"挂起"),
    PRE_DISTRIBUTE(23,"预派发"),
    TO_BE_HANDLED(30,"待处理"),
    SECONDARY_HANDLE_AUDIT(31,"二级处理审核"),
    ADJUSTMENT_INSTRUCTION(36,"调整批示"),
    DEPT_ADJUSTMENT_INSTRUCTION(37,"部门调整批示"),
    //app用
    APP_HANDLE(39,"处置通处理"),

    TO_BE_ADJUSTED(40,"待调整"),
    DEPT_AUTHORIZATION_AUDIT(45,"部门授权审核"),
    HANDLE_AUDIT(46,"处理审核"),
    TO_BE_CHECKED(50,"待派发核查"),
    CHECK_SCENE(51,"现场核查"),
    TO_BE_REVISITED(55,"待回访"),
    SUCCESS_CHECK(60,"核查通过"),
    FAILURE_CHECK(61,"核查未通过"),
    QUICK_REPORT(62,"快速上报"),
    TO_BE_CLOSED(63,"待结案"),
    NORMAL_CLOSED(70,"正常结案"),
    CASE_INVALID(75,"案件作废"),
    DENY_REGISTER(76,"不予立案"),
    CANCLE_CASE(77,"销案"),
    //反馈选项写死起始位置
    HANDLE_MAN_FEEDBACK_COMPELETED(301,"处理完成"),
    HANDLE_MAN_FEEDBACK_ADJUSTMENT(302,"申请调整"),
    HANDLE_MAN_FEEDBACK_DELAY(303,"申请延期"),
    HANDLE_MAN_FEEDBACK_POSTPONE(304,"申请缓办");

    private int state;
    private String stateName;

    private CaseStateEnum(int state,String stateName){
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
     * Codes are unique among the constants, so the first match is the only match. For example,
     * stateOf(39) yields APP_HANDLE, while stateOf(2) and stateOf(300) yield null.
     */
    public static CaseStateEnum stateOf(int index){
        for (CaseStateEnum state : values()) {
            if(state.getState()==index){
                return state;
            }
        }
        return null;
    }

    /**
     * Returns only the display text, so a caller that needs the constant itself should use
     * stateOf.
     */
    public static String stateNameOf(int state){
        for(CaseStateEnum caseStateEnum : values()){
            if(caseStateEnum.getState()==state){
                return caseStateEnum.getStateName();
            }
        }
        return null;
    }
}
