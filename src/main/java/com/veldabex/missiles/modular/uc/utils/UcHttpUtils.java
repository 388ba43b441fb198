/*
 * Sends a map as a JSON POST body and returns the response text, or an empty string when the
 * status is not 200 or anything throws. Each call builds its own default client and sets a fixed
 * User-Agent. The given header handler then adds headers using the token, and jsonParams attaches
 * the body. The reply is decoded with the handler's charset. Try-with-resources closes the client,
 * and the finally block closes the response.
 */
package com.veldabex.missiles.modular.uc.utils;

import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class UcHttpUtils {

    public static String sendPostDataByMap(String url, Map<String, Object> map, String encoding , String token, DefaultHttpHeaderHandler httpHeaderHandler) {
        // The same empty string comes back for a non-200 status, for any caught exception and for
        // an empty body, so callers cannot tell these cases apart by the result.
        String result = "";
        CloseableHttpResponse resData = null;
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            HttpPost post = new HttpPost(url);
            post.setHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");


            // A null handler throws NullPointerException here; the catch below swallows it and the
            // method returns "".
            httpHeaderHandler.setHeader(post, token);
            jsonParams(map, post);
            //发送请求
            resData = client.execute(post);
            // Only exactly 200 reads the body, so a 201 or 204 reply also yields "".
            if (resData.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = resData.getEntity();
                // The body is decoded with the handler's charset, while the request body is always
                // sent as UTF-8.
                result = EntityUtils.toString(entity,httpHeaderHandler.getChartSet());
            }
        } catch (Exception e) {
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
        } finally {
            if (resData != null) {
                try {
                    resData.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Serializes the map with fastjson, prints it to stdout and sets it as the request entity,
     * replacing any earlier one. For example, a map of a to 1 is sent as {"a":1} with content type
     * application/json and charset UTF-8.
     */
    public static void jsonParams(Map<String, Object> paramMap, HttpPost post) {
        String params = JSONObject.toJSONString(paramMap);
        System.out.println("paramJson:"+params);
        StringEntity entity = new StringEntity(params, ContentType.create("application/json", "UTF-8"));
        post.setEntity(entity);
    }


}
