/*
 * Forwards a JSON-described call to a configured backend and wraps that backend's JSON reply in a
 * ResponseData. The request bean names a method path, an HTTP type, parameters and a token, and
 * HttpUtils sends these to host:port/methodName as a POST or a GET. An empty reply or any
 * exception is turned into the same generic error.
 */
package com.veldabex.missiles.controller;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.dto.ParamsVeldabexBean;
import com.veldabex.missiles.util.HttpUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/server")
public class CommonSyncController extends BaseController {

    private static final Logger logger = LoggerFactory.getLogger(CommonSyncController.class);

    @Value("${veldabex.invoke.port:8081}")
    private String port;

    @Value("${veldabex.invoke.host:http://203.0.113.10}")
    private String host;

    @PostMapping("/invoke")
    @ResponseBody
    public Object prepositionInvoke(HttpServletRequest request, @RequestBody ParamsVeldabexBean requestBaseBean){
        try {
            logger.info(requestBaseBean.getType() + " " + requestBaseBean.getMethodName());
            Map<String, String> map = requestBaseBean.getParams();
            String json = null;
            String localhostIp =host+":"+port+"/";
            // Only the exact string "POST" selects a POST request. A null type, lower-case "post"
            // or any other value falls through to GET.
            if(RequestMethod.POST.name().equals(requestBaseBean.getType())){
                json = HttpUtils.sendPost(localhostIp+requestBaseBean.getMethodName(), map,requestBaseBean.getToken());
            }else{
                json = HttpUtils.sendGet(localhostIp+requestBaseBean.getMethodName(), map,requestBaseBean.getToken());
             }
            if(ToolUtil.isEmpty(json)) return ResponseData.error("请求失败");
            // JSON.parse can yield an object, an array or a plain value. A reply that is not JSON
            // throws, and the catch below turns it into an error.
            return ResponseData.success(JSON.parse(json));
        } catch (Exception e) {
            e.printStackTrace();
            return ResponseData.error("请求失败");
        }
    }


}
