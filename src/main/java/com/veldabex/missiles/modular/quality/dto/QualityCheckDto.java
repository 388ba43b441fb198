/*
 * Turns a stored quality check into the row shown in the check list, drawing on three services.
 * The call-sound service supplies the recording behind the call id, the module service supplies
 * the module name, and the permission service supplies the agent and checker names. Raw values
 * become display text along the way: the review flag becomes a label, the score is reformatted to
 * one decimal place, and the check time becomes a formatted string. ConvertToDtoList runs this
 * conversion once per check, so each row costs several service lookups.
 */
package com.veldabex.missiles.modular.quality.dto;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.quality.model.QualityCheck;
import com.veldabex.missiles.modular.quality.service.IQualityModularService;
import com.veldabex.missiles.modular.sound.service.ICallSoundService;
import com.veldabex.missiles.modular.system.model.CallSound;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * 质检Dto
 */
public class QualityCheckDto {

    /*
    *呼叫ID
     */
    private String callid;
    /*
    *放音用户
     */
    private String agentUser;
    /*
    *放音用户姓名
     */
    private String agentUserName;

    /*
    *录音文件名
     */
    private String recordName;
    /*
    *是否需要二次复核
     */
    private String checkTwice;
    /*
    *质检模块
     */
    private String checkModular;
    /*
    *质检模块名称
     */
    private String checkModularName;
    /*
    *点评
     */
    private String checkComment;
    /*
    *质检分数
     */
    private String checkScore;
    /*
    *质检人ID
     */
    private String checkUser;
    /*
    *质检人姓名
     */
    private String checkUserName;
    /*
    *点评时间
     */
    private String checkTime;

    public String getCallid() {
        return callid;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }

    public String getAgentUser() {
        return agentUser;
    }

    public void setAgentUser(String agentUser) {
        this.agentUser = agentUser;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getCheckTwice() {
        return checkTwice;
    }

    public void setCheckTwice(String checkTwice) {
        this.checkTwice = checkTwice;
    }

    public String getCheckModular() {
        return checkModular;
    }

    public void setCheckModular(String checkModular) {
        this.checkModular = checkModular;
    }

    public String getCheckModularName() {
        return checkModularName;
    }

    public void setCheckModularName(String checkModularName) {
        this.checkModularName = checkModularName;
    }

    public String getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(String checkComment) {
        this.checkComment = checkComment;
    }

    public String getCheckScore() {
        return checkScore;
    }

    public void setCheckScore(String checkScore) {
        this.checkScore = checkScore;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    /**
     * FastDateFormat instances are immutable and can be shared across threads, so this one static
     * formatter serves every conversion.
     */
    public final static FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");;


    /*
    *转换为质检列表(Dto)
     */
    public static QualityCheckDto ConvertToDto(QualityCheck qualityCheck, ICallSoundService iCallSoundService, IQualityModularService iQualityModularService, ICommonPermissionService iCommonPermissionService){
        QualityCheckDto qualityCheckDto = new QualityCheckDto();
        CallSound callSound = iCallSoundService.getSoundByCallId(qualityCheck.getCallid());
        qualityCheckDto.setCallid(qualityCheck.getCallid());
        // With no matching recording, the agent and record fields are set to empty strings so the
        // row can still be shown.
        if(callSound==null){
            qualityCheckDto.setAgentUser("");
            qualityCheckDto.setAgentUserName("");
            qualityCheckDto.setRecordName("");
        }else{
            qualityCheckDto.setAgentUser(String.valueOf(callSound.getAgentUser()));
            // When the agent id resolves to no user, agentUserName is left null here, not set to
            // "" as in the no-recording branch.
            if(iCommonPermissionService.getUserById(callSound.getAgentUser(),null)!=null){
                qualityCheckDto.setAgentUserName(iCommonPermissionService.getUserById(callSound.getAgentUser(),null).getName());
            }
            qualityCheckDto.setRecordName(callSound.getRecordName());
        }

        // Only "0" and "1" are mapped, to the not-reviewed and reviewed labels. Any other value
        // leaves checkTwice null in the result.
        if(qualityCheck.getCheckTwice().equals("0")){
            qualityCheckDto.setCheckTwice("未复核");
        }else if(qualityCheck.getCheckTwice().equals("1")){
            qualityCheckDto.setCheckTwice("已复核");
        }
        qualityCheckDto.setCheckModular(qualityCheck.getCheckModular());
        if((qualityCheck.getCheckModular()!=null)&&iQualityModularService.selectById(qualityCheck.getCheckModular())!=null){
            qualityCheckDto.setCheckModularName(iQualityModularService.selectById(qualityCheck.getCheckModular()).getModularName());
        }else{
            qualityCheckDto.setCheckModularName("");
        }
        qualityCheckDto.setCheckComment(qualityCheck.getCheckComment());
        // checkScore is parsed as a double, so a non-numeric score throws NumberFormatException.
        // DecimalFormat "0.0" then keeps one decimal place: "85" becomes "85.0" and "87.46"
        // becomes "87.5".
        double f = Double.valueOf(qualityCheck.getCheckScore());
        DecimalFormat df = new DecimalFormat("0.0");
        qualityCheckDto.setCheckScore(df.format(f));
        qualityCheckDto.setCheckUser(qualityCheck.getCheckUser());
        // As with the agent, the checker is fetched twice. Unlike the agent case, a user that is
        // not found yields "" instead of null.
        if(iCommonPermissionService.getUserById(qualityCheck.getCheckUser(),null)!=null){
            qualityCheckDto.setCheckUserName(iCommonPermissionService.getUserById(qualityCheck.getCheckUser(),null).getName());
        }else{
            qualityCheckDto.setCheckUserName("");
        }
        // A null check time becomes "", so the formatter is never handed null.
        if(qualityCheck.getCheckTime()==null){
            qualityCheckDto.setCheckTime("");
        }else {
            qualityCheckDto.setCheckTime(sdf.format(qualityCheck.getCheckTime()));
        }
        return qualityCheckDto;
    }
    /*
    *转换为质检列表(Dto)
     */
    public static List<QualityCheckDto> ConvertToDtoList(List<QualityCheck> qualityCheckList, ICallSoundService iCallSoundService, IQualityModularService iQualityModularService, ICommonPermissionService iCommonPermissionService){
        // The result holds one DTO per check, in input order; an empty input gives an empty list.
        List<QualityCheckDto> qualityCheckDtoList = new ArrayList<>();
        for(QualityCheck qualityCheck:qualityCheckList){
            qualityCheckDtoList.add(ConvertToDto(qualityCheck,iCallSoundService,iQualityModularService,iCommonPermissionService));
        }
        return qualityCheckDtoList;
    }
}
