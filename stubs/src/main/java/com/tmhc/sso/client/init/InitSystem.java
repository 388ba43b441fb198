// Stand-in for the tmhc SSO client library's init hook (com.tmhc.sso:sso-client), which no registry serves:
// the project implements it (InitSystemImpl) and SysInitFilter calls it with the signed-in user.
package com.tmhc.sso.client.init;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface InitSystem {

    boolean init(HttpServletRequest request, HttpServletResponse response, String username);
}
