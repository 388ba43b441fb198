// Stand-in for the tmhc SSO common library's ticket check (com.tmhc.sso:sso-common), which no registry serves.
// It asks the sign-in server: GET <server>/ticket/verify?ticket=... answering {"code":200,"data":{"username":...}}.
package com.tmhc.sso.common.util;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.tmhc.sso.common.model.CommonResult;

public class CommonUtils {

    /**
     * The user the ticket was issued for, or null when the server does not accept the ticket.
     */
    public static CommonResult<JSONObject> verifyTicket(String server, String ticket) {
        try {
            JSONObject answer = JSONUtil.parseObj(HttpUtil.get(server + "/ticket/verify?ticket=" + ticket, 5000));
            if (answer.getInt("code", 0) == 200) {
                return new CommonResult<>(answer.getJSONObject("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
