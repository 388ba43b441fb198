/*
 * Serves quality-check endpoints for recorded calls: a paged list of check records, a first check,
 * a second check, and the checks of one call. A first check inserts a new QualityCheck with
 * checkTwice "0" and marks the call's sound as checked; a second check overwrites the record found
 * by call id with checkTwice "1". After a check is saved, a reduced DTO of it is sent through
 * ICredibleService under the matching event type. Every endpoint catches any exception and answers
 * with ResponseData.error.
 */
package com.veldabex.missiles.modular.quality.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.modular.credible.dto.QualityCheckDTO;
import com.veldabex.missiles.modular.credible.dto.QualityCheckTwiceDTO;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import com.veldabex.missiles.modular.credible.enums.EventTypeEnums;
import com.veldabex.missiles.modular.credible.service.ICredibleService;
import com.veldabex.missiles.modular.quality.dto.QualityCheckDetail;
import com.veldabex.missiles.modular.quality.dto.QualityCheckDto;
import com.veldabex.missiles.modular.quality.model.QualityCheck;
import com.veldabex.missiles.modular.quality.service.IQualityCheckService;
import com.veldabex.missiles.modular.quality.service.IQualityModularService;
import com.veldabex.missiles.modular.sound.service.ICallSoundService;
import com.veldabex.missiles.modular.system.model.CallSound;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 质检接口
 *
 */
@Controller
@RequestMapping("/qualityCheck")
public class QualityCheckController extends BaseController {
    /**
     * Gives the current login user, whose id is stored as checkUser, and is also passed to the DTO
     * conversion.
     */
    @Autowired
    private ICommonPermissionService iCommonPermissionService;
    @Autowired
    private IQualityCheckService iQualityCheckService;
    @Autowired
    private ICallSoundService iCallSoundService;
    @Autowired
    private IQualityModularService iQualityModularService;

    @Autowired
    private ICredibleService credibleService;


    /**
     * 获取录音列表
     */
    @RequestMapping(value = "/soundCheckList")
    @ResponseBody
    public Object soundCheckList(String callerid,String checkUser,String startTime, String endTime,String minScore,
                                 String maxScore,String checkTwice,String checkTemplate, String offset, String order, String sort){

        try {
            Page<QualityCheck> page = new PageFactory<QualityCheck>().defaultPage();
            // Turns the row offset into a one-based page number: with a page size of 10, offset 25
            // gives 25 / 10 + 1 = 3. A missing or non-numeric offset throws and yields the error
            // response.
            page.setCurrent(Integer.valueOf(offset) / page.getSize() + 1);
            // The paging goes to the service through page, and the total is read back from that
            // same object below.
            List<QualityCheck> qualityCheckList = iQualityCheckService.soundCheckList(page,callerid,checkUser,startTime,endTime,minScore,maxScore,checkTwice,checkTemplate,order,sort);
            // The records are converted to DTOs with help from the sound, modular and permission
            // services.
            List<QualityCheckDto> qualityCheckDtoList = QualityCheckDto.ConvertToDtoList(qualityCheckList,iCallSoundService,iQualityModularService,iCommonPermissionService);
            // A second page object carries the DTOs, since the query page is typed to
            // QualityCheck; it copies only the total from the query page and is handed to
            // packForBT.
            Page<QualityCheckDto> page1 = new PageFactory<QualityCheckDto>().defaultPage();
            page1.setTotal(page.getTotal());
            page1.setRecords(qualityCheckDtoList);
            return ResponseData.success(super.packForBT(page1));
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     * 单次质检接口
     * @param callid
     * @param checkComment
     * @param checkModular
     * @param scoreSituation
     */
    @RequestMapping(value = "/check")
    @ResponseBody
    public Object check(String callid,String checkComment,String checkModular,String scoreSituation){
        try {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();
            QualityCheck qualityCheck = new QualityCheck();
            qualityCheck.setCallid(callid);
            qualityCheck.setCheckComment(checkComment);
            qualityCheck.setCheckModular(checkModular);
            qualityCheck.setScoreSituation(scoreSituation);
            // The score is computed by the service from scoreSituation instead of being taken from
            // the client.
            qualityCheck.setCheckScore(iQualityCheckService.getCheckScore(scoreSituation));
            qualityCheck.setCheckTwice("0");
            // With no login user the check user is stored as an empty string.
            qualityCheck.setCheckUser(shiroUser == null?"":String.valueOf(shiroUser.getId()));
            qualityCheck.setCheckTime(new Date());
            qualityCheck.setActive(1);
            //录音变更状态，代表质检过
            CallSound callSound = iCallSoundService.getSoundByCallId(callid);
            callSound.setIsChecked("1");
            iCallSoundService.updateById(callSound);

            if (iQualityCheckService.insert(qualityCheck)){
                //可信平台上传数据
                credibleService.uploadCredibleData(EventTypeEnums.QUALITY_CHECK, CredibleEnums.CALL_QUALITY_CHECK,convertDTO(qualityCheck));
                return ResponseData.success();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     * Copies only id, call id, comment and checkTwice into the first-check DTO sent through
     * ICredibleService.
     */
    private QualityCheckDTO convertDTO(QualityCheck qualityCheck) {
        QualityCheckDTO qualityCheckDTO = new QualityCheckDTO();
        qualityCheckDTO.setId(qualityCheck.getId());
        qualityCheckDTO.setCallid(qualityCheck.getCallid());
        qualityCheckDTO.setCheckComment(qualityCheck.getCheckComment());
        qualityCheckDTO.setCheckTwice(qualityCheck.getCheckTwice());
        return qualityCheckDTO;
    }


    /**
     * The second-check DTO carries id, comment and checkTwice, without the call id.
     */
    private QualityCheckTwiceDTO convertTwiceDTO(QualityCheck qualityCheck) {
        QualityCheckTwiceDTO qualityCheckDTO = new QualityCheckTwiceDTO();
        qualityCheckDTO.setId(qualityCheck.getId());
        qualityCheckDTO.setCheckComment(qualityCheck.getCheckComment());
        qualityCheckDTO.setCheckTwice(qualityCheck.getCheckTwice());
        return qualityCheckDTO;
    }
    /**
     * 二次质检接口
     * @param callid
     * @param checkComment
     * @param checkModular
     * @param scoreSituation
     */
    @RequestMapping(value = "/checkTwice")
    @ResponseBody
    public Object checkTwice(String callid,String checkComment,String checkModular,String scoreSituation){
        try {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();
            // Loads the existing record by call id and updates that same row, so a second check
            // replaces the first check's comment, modular, score and user rather than adding a
            // row.
            QualityCheck qualityCheck = iQualityCheckService.getQualityCheckByCallId(callid);
            qualityCheck.setCallid(callid);
            qualityCheck.setCheckComment(checkComment);
            qualityCheck.setCheckModular(checkModular);
            qualityCheck.setScoreSituation(scoreSituation);
            qualityCheck.setCheckScore(iQualityCheckService.getCheckScore(scoreSituation));
            // "1" marks the record as second-checked; the sound's isChecked flag is not touched
            // here.
            qualityCheck.setCheckTwice("1");
            qualityCheck.setCheckUser(shiroUser == null?"":String.valueOf(shiroUser.getId()));
            qualityCheck.setCheckTime(new Date());
            qualityCheck.setActive(1);
            if (iQualityCheckService.updateById(qualityCheck)){
                //可信平台上传数据
                credibleService.uploadCredibleData(EventTypeEnums.QUALITY_CHECK_TWICE, CredibleEnums.CALL_QUALITY_CHECK,convertTwiceDTO(qualityCheck));

                return ResponseData.success();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

    /**
     * 获取录音质检详情
     * @param callid
     */
    @RequestMapping(value = "/detail")
    @ResponseBody
    public Object detail(String callid){
        try {
            Map<String,Object> map = new HashMap<>();
            // selectByMap keys are column names, so this returns every QualityCheck row whose
            // CALL_ID equals callid, then converts them with the modular service.
            map.put("CALL_ID",callid);
            List<QualityCheck> qualityCheckList = iQualityCheckService.selectByMap(map);
            List<QualityCheckDetail> qualityCheckDetailList = QualityCheckDetail.ConvertToDtoList(qualityCheckList,iQualityModularService);
            return ResponseData.success(qualityCheckDetailList);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }

}
