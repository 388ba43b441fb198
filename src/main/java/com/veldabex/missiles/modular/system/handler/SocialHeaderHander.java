/*
 * Sets headers for form-encoded requests to the social platform, adding the caller's token as an
 * accessToken header only when one is given. A standalone main performs a salted client login and
 * prints the returned app token.
 */
package com.veldabex.missiles.modular.system.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.veldabex.missiles.core.util.MD5Util;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dto.SocialLoginDto;
import com.veldabex.missiles.modular.system.dto.SocialResponseDto;
import com.veldabex.missiles.modular.system.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

public class SocialHeaderHander extends DefaultHttpHeaderHandler {

    /**
     * Login calls pass a null token, so only the content type is set; later calls pass the access
     * token returned by the login.
     */
    @Override
    public void setHeader(HttpRequestBase base, String token) {
        base.addHeader("Content-type", "application/x-www-form-urlencoded");
        if(ToolUtil.isNotEmpty(token)){
            base.addHeader("accessToken", token);
        }

    }


    public static void main(String[] args) {
        String result;
        // The salt is a random integer from 0 to 99999 in text form.
        String salt = new String(String.valueOf((int)(Math.random() * 100000)));
        Map<String, String> loginMap = new HashMap<>(3);
        loginMap.put("clientId", "YOUR_CLIENT_ID");
        // The secret is MD5-hashed together with the salt, and the salt itself is sent in the same
        // form.
        loginMap.put("clientSecret", MD5Util.encrypt("YOUR_CLIENT_SECRET"+salt));
        loginMap.put("salt",salt);
        result = HttpUtils.sendPost("http://203.0.113.10:8085/geosocial-sso-manage/client/login", loginMap, null, new SocialHeaderHander());
        SocialResponseDto<SocialLoginDto> responseDto = JSON.parseObject(result, new TypeReference<SocialResponseDto<SocialLoginDto>>(SocialResponseDto.class) {
        });
        // Reads appToken from the reply data, so a reply without data makes this line throw.
        System.out.println(responseDto.getData().getAppToken());
    }


}
