/*
 * Manages phone blacklist entries: a paged search with operator names filled in, adds stamped with
 * the current user and time, and batch deletion by id. Each add or delete is first written through
 * the blacklist service. It is then reported to the credible service as an ADD or REMOVE event of
 * type CALL_BLACK, with convertDTO building the payload.
 */
package com.veldabex.missiles.modular.blacklist.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.blacklist.model.CallBlacklist;
import com.veldabex.missiles.modular.blacklist.service.ICallBlacklistService;
import com.veldabex.missiles.modular.credible.dto.CallBlackDTO;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import com.veldabex.missiles.modular.credible.enums.EventTypeEnums;
import com.veldabex.missiles.modular.credible.service.ICredibleService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 电话黑名单Controller
 *
 */
@Controller
@RequestMapping("/black")
public class CallBlacklistController extends BaseController {

    @Autowired
    private ICredibleService credibleService;

    @Autowired
    private ICallBlacklistService callBlacklistService;

    @Autowired
    private ICommonPermissionService permissionService;


    @RequestMapping("/listPage")
    @ResponseBody
    public Object listPage(String name, String tel, String keywords, String startTime, String endTime) {

        Page<CallBlacklist> page = new PageFactory().defaultPage();
        // Each supplied filter adds one more condition to the same query, so the filters combine.
        // Both tel and keywords match against the TEL column, so when both are given a row must
        // contain both substrings.
        EntityWrapper<CallBlacklist> query = new EntityWrapper<>();
        if (ToolUtil.isNotEmpty(name)) {
            query.like("NAME", name);
        }
        if (ToolUtil.isNotEmpty(tel)) {
            query.like("TEL", tel);
        }
        if (ToolUtil.isNotEmpty(keywords)) {
            query.like("TEL", keywords);
        }
        // Both time bounds are inclusive and are compared against TS as the strings passed in;
        // either bound may be given alone.
        if (ToolUtil.isNotEmpty(startTime)) {
            query.ge("TS", startTime);
        }
        if (ToolUtil.isNotEmpty(endTime)) {
            query.le("TS", endTime);
        }
        page = callBlacklistService.selectPage(page, query);
        // Operator holds a user id, and each record that has one makes its own user lookup for the
        // display name, so a page of n such records makes n lookups.
        for (CallBlacklist record : page.getRecords()) {
            if (ToolUtil.isNotEmpty(record.getOperator())) {
                record.setOperatorName(
                        permissionService.getUserById(
                                record.getOperator(), null).getName());
            }
        }
        return ResponseData.success(super.packForBT(page));
    }

    @RequestMapping("/add")
    @ResponseBody
    public Object add(CallBlacklist callBlacklist) {
        // Operator and timestamp come from the session and the server clock, replacing whatever
        // the request sent.
        callBlacklist.setOperator(permissionService.getCurrLoginUser().getId());
        callBlacklist.setTs(new Date());
        callBlacklistService.insert(callBlacklist);
        // The event is reported only after insert returns, so the DTO carries the id as it stands
        // on the entity after the insert.
        credibleService.uploadCredibleData(EventTypeEnums.ADD,
                CredibleEnums.CALL_BLACK, convertDTO(callBlacklist));
        return ResponseData.success();
    }

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(@RequestParam("ids") List<String> ids) {
        callBlacklistService.deleteBatchIds(ids);
        // Each removal event carries only the id, with tel left unset, because the deleted rows
        // are not read back. A non-numeric id throws in new Long only after the batch delete has
        // already run.
        ids.forEach(id -> {
            CallBlacklist callBlacklist = new CallBlacklist();
            callBlacklist.setId(new Long(id));
            credibleService.uploadCredibleData(EventTypeEnums.REMOVE,
                    CredibleEnums.CALL_BLACK, convertDTO(callBlacklist));
        });
        return ResponseData.success();
    }

    private CallBlackDTO convertDTO(CallBlacklist callBlacklist) {
        CallBlackDTO callBlackDTO = new CallBlackDTO();
        callBlackDTO.setId(callBlacklist.getId());
        callBlackDTO.setTel(callBlacklist.getTel());
        // The operator name is always the current login user, not the record's stored operator.
        callBlackDTO.setOperatorName(permissionService.getCurrLoginUser().getName());
        callBlackDTO.setTs(DateUtil.getTime());
        return callBlackDTO;
    }
}
