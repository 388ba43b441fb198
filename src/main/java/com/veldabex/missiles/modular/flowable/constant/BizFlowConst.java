package com.veldabex.missiles.modular.flowable.constant;

/**
 * 定义流程常量
 */
public class BizFlowConst {

    //排查发起
    public static final Integer TWELVE =12;
    //整改发起
    public static final Integer THIRTEEN=13;
    //专家问诊 独立发起
    public static final Integer NINE=9;
    //待办
    public static final Integer FOUR=4;
    //办结
    public static final Integer FIVE=5;
    //退回
    public static final Integer SIX=6;
    //挂起
    public static final Integer TEN=10;
    //作废
    public static final Integer SEVEN=7;
    //下属发起
    public static final Integer TWO=2;
    //集合变量名称
    public static final String SIGNCOUNT="signCount";
    //未签收集合变量名称
    public static final String UNSIGNCOUNT="unSignCount";
    //会签人数总数
    public static final String SIGNTOTAL="signTotal";
    //上报
    public static final String KEY_04="04";
    //上报信息审核
    public static final String KEY_06="06";
    //下派
    public static final String KEY_010="010";
    //处置
    public static final String KEY_14="14";
    //处置信息审核
    public static final String KEY_16="16";
    //委办局信息调整
    public static final String KEY_110="110";
    //事件处置流程共用
    public static final String KEY_31="31";
    //事件处置责任人变更
    public static final String KEY_34="34";
    //事件处置责任人变更
    public static final String KEY_36="36";
    //信访核查、照管对象流程中使用
    public static final String KEY_310="310";
    //调整时间
    public static final String KEY_105="104";
    //编辑
    public static final String KEY_112="112";
    //重启
    public static final String KEY_119="119";
    //延长
    public static final String KEY_1131="1131";
    //暂停
    public static final String KEY_633="633";
    //恢复
    public static final String KEY_631="631";
    //催办
    public static final String KEY_62="62";
    //督办
    public static final String KEY_69="69";
    //领导件
    public static final String KEY_26="26";
    //网信转办
    public static final String KEY_22="22";
    //督办流程转办
    public static final String KEY_25="65";
    //请示
    public static final String KEY_57="57";
    //审批
    public static final String KEY_56="56";
    //结果采集机构审核审核通过
    public static final String KEY_76="76";
    //结果采集数据录入不通过
    public static final String KEY_74="74";
    //照管对象分配牵头部门
    public static final String KEY_332="332";
    //拟人事件时是否建议处置部门补充照管对象确认
    public static final String KEY_334="334";
    //照管对象补充确认节点
    public static final String KEY_335="335";
    //发布时 针对精神障碍流程照管对象是否适用风险预警文件驳回重新补充
    public static final String KEY_339="339";
    //拟制文件确认照管对象
    public static final String KEY_3331="3331";
    //是否需要发预警文件
    public static final String KEY_336="336";
    //联动响应
    public static final String KEY_95="95";
    //风险排查
    public static final String KEY_96="96";
    //照管住院节点判断跳转
    public static final String KEY_312="312";
    //随访是否访视节点判断跳转
    public static final String KEY_315="315";
    //谈话访视节点判断跳转
    public static final String KEY_319="319";
    //结果采集
    public static final String KEY_65="65";
    //撤销发布
    public static final String KEY_67="67";


}
