package com.veldabex.missiles.modular.webservice.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * 工单流转服务接口
 */
@WebService(targetNamespace = "http://service.veldabex.com", name = "CallCenterCaseService")
public interface ICallCenterCaseService {

    /**
     * 工单回复接口
     *
     * @param appRequest 请求参数字符串
     * @return
     */
    @WebMethod
    @WebResult(name = "String")
    public String feedback(@WebParam(name = "appRequest") String appRequest);


    /**
     * 工单上报
     *
     * @param appRequest 请求参数字符串
     * @return
     */
    @WebMethod
    @WebResult(name = "String")
    public String uploadCase(@WebParam(name = "appRequest") String appRequest);
}
