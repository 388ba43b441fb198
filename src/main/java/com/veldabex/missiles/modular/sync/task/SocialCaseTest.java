/*
 * Standalone main that requests a token: it sends the current time and a hash of that time joined
 * with a salt as POST parameters, then prints the raw reply.
 */
package com.veldabex.missiles.modular.sync.task;

import com.veldabex.missiles.core.util.MD5Util;
import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;
import com.veldabex.missiles.modular.system.utils.HttpUtils;
import lombok.SneakyThrows;

import java.util.HashMap;
import java.util.Map;

public class SocialCaseTest {

    @SneakyThrows
    public static void main(String[] args) {
        String random = String.valueOf((int) (Math.random() * 100000));
        String time = String.valueOf(System.currentTimeMillis());
        String salt = "YOUR_SECRET";
        Map<String, String> loginMap = new HashMap<>(3);
        // The same time string is hashed here and sent below, so the two stay paired within one
        // request.
        String secret = MD5Util.encrypt(time + salt);
        loginMap.put("secret", secret);
        loginMap.put("time", time);
        String url = "http://203.0.113.10:9999/ksj_api/getToken?user=demo";
        String result = HttpUtils.sendPost(url, loginMap, null, new DefaultHttpHeaderHandler());
        System.out.println(result);
    }
}
