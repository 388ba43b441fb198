/*
 * Supplies headers for form-encoded requests to the PEMS service. The constructor turns JSON mode
 * off, so callers such as HttpCasUtils.sendPostDataByMap post a form. setHeader adds the form
 * content type, a millisecond timestamp that also serves as the nonce, a random 32-character
 * signature from IdWorker, and the auth token when one is given. main runs a stand-alone login
 * post through HttpUtils and parses the reply into a PemsResponse.
 */
package com.veldabex.missiles.modular.system.handler.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.toolkit.IdWorker;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dto.PemsLoginDto;
import com.veldabex.missiles.modular.system.dto.PemsResponse;
import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;
import com.veldabex.missiles.modular.system.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * @Description：PEMS推送信息
 */
@Data
public class PemsDataHeaderHandler extends DefaultHttpHeaderHandler {
    public PemsDataHeaderHandler(){
        this.isJson = false;
    }
    @Override
    public void setHeader(HttpRequestBase base,String token) {
        base.addHeader("Content-type", "application/x-www-form-urlencoded");
        // One timestamp string is reused for both headers, so X-Timestamp and X-Nonce always
        // match.
        String currTime = System.currentTimeMillis()+"";
        base.addHeader("X-Timestamp", currTime);
        base.addHeader("X-Nonce", currTime);
        base.addHeader("X-Signature", IdWorker.get32UUID());
        // A null or empty token, as during login, means no X-Auth-Token header is sent.
        if (ToolUtil.isNotEmpty(token)){
            base.addHeader("X-Auth-Token",token);
        }

    }
    /**
     * Posts the name, pwd and specialCode fields as a form to the token endpoint, then parses the
     * reply as a PemsLoginDto response.
     */
    public static void main(String[] args) {
        String url = "http://203.0.113.10:9002/pems/api/v2/session/token/third";
        Map<String,String> map = new HashMap<>();
        map.put("name", "YOUR_USERNAME");
        map.put("pwd","YOUR_PASSWORD");
        map.put("specialCode", "YOUR_SPECIAL_CODE");
        String result = HttpUtils.sendPost(url, map,null,new PemsDataHeaderHandler());

        PemsResponse<PemsLoginDto> pemsResponse =  JSON.parseObject(result, new TypeReference<PemsResponse<PemsLoginDto>>(PemsResponse.class) {
        });

    }
}
