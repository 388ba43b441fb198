/*
 * Spring MVC controller under /customer that creates, pages, deletes and updates call customer
 * records through ICallCustomerService and answers with ResponseData. After each write it reports
 * the change to ICredibleService, passing an event type and a CallCustomerDTO built by convertDTO;
 * the store write always happens first and the report second. Paging combines PageFactory's
 * default page with a MyBatis-Plus EntityWrapper of optional LIKE filters.
 */
package com.veldabex.missiles.modular.customer.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.credible.dto.CallCustomerDTO;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import com.veldabex.missiles.modular.credible.enums.EventTypeEnums;
import com.veldabex.missiles.modular.credible.service.ICredibleService;
import com.veldabex.missiles.modular.customer.model.CallCustomer;
import com.veldabex.missiles.modular.customer.service.ICallCustomerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 客户机构
 *
 */
@Controller
@RequestMapping("/customer")
public class CallCustomerController extends BaseController{

    @Autowired
    private ICallCustomerService callCustomerService;

    @Autowired
    private ICredibleService credibleService;

    /**
     * 新增客户
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add(CallCustomer customer) {
        // New customers are always stored with delFlag "0", whatever the request sent.
        customer.setDelFlag("0");
        callCustomerService.insert(customer);
        credibleService.uploadCredibleData(EventTypeEnums.ADD,CredibleEnums.CALL_CUSTOMER,convertDTO(customer));
        return ResponseData.success();
    }

    /**
     * 客户分页列表查询
     */
    @RequestMapping(value = "/listPage")
    @ResponseBody
    public Object listPage(String name,String tel,String address) {
        Page<CallCustomer> page = new PageFactory<CallCustomer>().defaultPage();
        EntityWrapper<CallCustomer> query = new EntityWrapper<>();
        if(ToolUtil.isNotEmpty(name)){
            query.like("NAME",name);
        }
        if(ToolUtil.isNotEmpty(tel)){
            // andNew puts the two phone matches in their own group, so the filter reads name AND
            // (TEL1 like OR TEL2 like) AND address, instead of the OR spanning the other
            // conditions.
            query.andNew().like("TEL1",tel).or().like("TEL2",tel);
        }
        if(ToolUtil.isNotEmpty(address)){
            query.andNew().like("ADDRESS",address);
        }
        page = callCustomerService.selectPage(page,query);
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 删除
     */
    @RequestMapping(value="/delete")
    @ResponseBody
    public Object delete(@RequestParam("ids") List<String> ids){
        // All ids are deleted in one batch call. A delete event is then reported for each id, and
        // each DTO carries only the id, with every other field null.
        callCustomerService.deleteBatchIds(ids);

        ids.forEach(id -> {
            CallCustomer customer = new CallCustomer();
            // A non-numeric id throws NumberFormatException here, which happens only after the
            // batch delete has already run.
            customer.setId(new Long(id));
            credibleService.uploadCredibleData(EventTypeEnums.DEL,CredibleEnums.CALL_CUSTOMER,this.convertDTO(customer));
        });
        return ResponseData.success();
    }

    /**
     * 客户修改
     * @param customer
     */
    @RequestMapping(value="/update")
    @ResponseBody
    public Object update(CallCustomer customer){
        // Updates by id with the submitted fields, then reports the same submitted object, so the
        // DTO reflects the request rather than a re-read row.
        callCustomerService.updateById(customer);
        credibleService.uploadCredibleData(EventTypeEnums.UPDATE,CredibleEnums.CALL_CUSTOMER,this.convertDTO(customer));
        return ResponseData.success();
    }

    /**
     * Copies seven customer fields into the DTO one to one; the address goes into setAddres.
     */
    private CallCustomerDTO convertDTO(CallCustomer customer){
        CallCustomerDTO customerDTO = new CallCustomerDTO();
        customerDTO.setId(customer.getId());
        customerDTO.setName(customer.getName());
        customerDTO.setType(customer.getType());
        customerDTO.setTel1(customer.getTel1());
        customerDTO.setTel2(customer.getTel2());
        customerDTO.setAddres(customer.getAddress());
        customerDTO.setRemarks(customer.getRemarks());

        return customerDTO;
    }
}
