/*
 * Sends HTTP GET and POST requests with Apache HttpClient. A DefaultHttpHeaderHandler supplies the
 * headers, the charset, and whether parameters travel as JSON or as a form. sendGet URL-encodes
 * the parameters into a query string and hands off to sendGetData; sendPost hands off to
 * sendPostDataByMap, which picks jsonParams or formParams for the body. Each send opens and closes
 * its own client. The send methods return an empty string on a non-200 status or an exception
 * instead of throwing.
 */
package com.veldabex.missiles.modular.system.handler.http;

import com.alibaba.fastjson.JSONObject;
import com.veldabex.missiles.modular.system.handler.DefaultHttpHeaderHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpCasUtils {


    /**
     * 发送get请求
     *
     * @param strUrl
     *            普通url地址，不包含参数
     * @param params
     *            请求参数，使用map保存
     * @return 服务器响应字符串
     */
    public static String sendGet(String strUrl, Map<String, String> params,String token,DefaultHttpHeaderHandler handler) {
        try {
            // 利用工具类构建get请求参数

            StringBuffer sb = new StringBuffer();
            // With UTF-8, the map {eventId=a b, x=1} gives "eventId=a+b&x=1" in the map's
            // iteration order, since URLEncoder turns a space into +.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                //发送方和接收方编码一致，不然会导致乱码
                sb.append(URLEncoder.encode(entry.getKey(),handler.getChartSet()) + "=");
                sb.append(URLEncoder.encode(entry.getValue(),handler.getChartSet()) + "&");
            }
            // Drops the trailing &. With no parameters the buffer is empty, nothing is removed,
            // and the URL ends in a bare ?.
            if (sb.lastIndexOf("&") > 0){
                sb.deleteCharAt(sb.length()-1);
            }
            String urlNameString = strUrl + "?" + sb.toString();
            return sendGetData(params,urlNameString, handler.getChartSet(),token,handler);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("发送GET请求出现异常！" + ex);
        }
        return "";
    }


    /**
     * The form body and the decoding of the reply in sendPostDataByMap both use the handler's
     * charset.
     */
    public static String sendPost(String url, Map<String, String> param,String token,DefaultHttpHeaderHandler handler) {
        return sendPostDataByMap(url,param,"utf8",token,handler);
    }

    /**
     * get请求推送数据
     * @param param
     * @param url
     * @return 响应结果
     */
    public static String sendGetData(Map<String, String> param,String url,String encoding,String token,DefaultHttpHeaderHandler httpHeaderHandler) {
        String result = "";
        CloseableHttpResponse response = null;
        // A null handler falls back to the default handler, so headers and the JSON flag always
        // have a source.
        if(httpHeaderHandler == null){
            httpHeaderHandler = new DefaultHttpHeaderHandler();
        }

        // 创建httpClient实例
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            // 创建httpget实例
            HttpGet httpGet = new HttpGet(url);



            //JSON方式
            HttpUriRequest request = null;




            // In JSON mode a second GET is built that also carries the parameters as a JSON body,
            // with headers from the handler. The plain httpGet still receives headers but is sent
            // only when no JSON request was built.
            if(httpHeaderHandler.isJson()){
                String paramJson = JSONObject.toJSONString(param);
                StringEntity stringEntity = new StringEntity(paramJson, ContentType.create("application/json", "UTF-8"));
                request = RequestBuilder.get().setUri(url).setEntity(stringEntity).addHeader("Content-Type", "application/json").build();
                httpHeaderHandler.setHeader((HttpRequestBase) request, token);

            }

            httpHeaderHandler.setHeader(httpGet,token);

            if (request == null){
                response = httpClient.execute(httpGet);
            }else {
                response = httpClient.execute(request);
            }
            // 判断返回状态是否为200
            if (response.getStatusLine().getStatusCode() == 200) {
                // Only a 200 reply sets the result, decoded with the caller's encoding; any other
                // status returns "".
                result = EntityUtils.toString(response.getEntity(), encoding);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("发送GET请求出现异常！" + ex);
        }finally {
            // The response is closed here, while try-with-resources closes the client.
            if(response != null){
                try{
                    response.close();
                }catch (IOException ioe){
                    ioe.printStackTrace();
                }
            }

        }
        return result;
    }


    /**
     * 推送数据
     * @param url
     * @param map
     * @param encoding
     * @return
     */
    public static String sendPostDataByMap(String url, Map<String, String> map, String encoding,String token,DefaultHttpHeaderHandler httpHeaderHandler) {
        String result = "";
        // 创建httpClient实例
        CloseableHttpResponse response=null;
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            // 创建httpPost远程连接实例
            HttpPost httpPost = new HttpPost(url);
            // 设置请求头 添加请求头消息
            httpPost.setHeader("User-Agent",
                    "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
            //自定义添加头信息
            httpHeaderHandler.setHeader(httpPost,token);
            // 配置请求参数实例

            //JSON方式
            if(httpHeaderHandler.isJson()){
                // The handler's isJson flag chooses the body: one JSON object, or a form encoded
                // in the handler's charset. Headers are already set by this point.
                jsonParams(map, httpPost);
            }else{
                //表单方式
                formParams(map,httpPost,httpHeaderHandler.getChartSet());
            }


            // 执行客户端请求
            response = httpClient.execute(httpPost);
            // 判断响应状态
            if (response.getStatusLine().getStatusCode() == 200) {
                // Only a 200 reply sets the result, decoded with the handler's charset; any other
                // status returns "".
                result = EntityUtils.toString(response.getEntity(), httpHeaderHandler.getChartSet());
            }
        } catch (Exception ex) {
            System.out.println("发送GET请求出现异常！" + ex);
            ex.printStackTrace();
        }finally {
            if(response != null){
                try{
                    response.close();
                }catch (IOException ioe){
                    ioe.printStackTrace();
                }
            }

        }
        return result;
    }


    /**
     * json方式推送
     * @param map
     * @param post
     */
    public static void jsonParams(Map<String, String> map, HttpPost post){
        // The map becomes one flat JSON object of string values, always sent as UTF-8 JSON
        // whatever the handler's charset.
        String paramJson = JSONObject.toJSONString(map);
        StringEntity stringEntity = new StringEntity(paramJson, ContentType.create("application/json", "UTF-8"));
        post.setEntity(stringEntity);

    }

    /**
     * 表单方式
     * @param map
     * @param post
     * @param chartSet
     * @throws UnsupportedEncodingException
     */
    public static void formParams(Map<String, String> map, HttpPost post,String chartSet) throws UnsupportedEncodingException {
        // 创建参数队列
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // A null map gives an empty form body rather than an error; the charset is used to encode
        // every name and value.
        if (null != map) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                nameValuePairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        post.setEntity(new UrlEncodedFormEntity(nameValuePairs, chartSet));
    }



}
