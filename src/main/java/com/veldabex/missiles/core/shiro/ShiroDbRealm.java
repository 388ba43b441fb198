/*
 * Authenticates a username token. It loads the user by account, builds a ShiroUser principal with
 * role tips and devices, lets every BizCheckLoginHandler inspect it, and then picks the
 * credentials that Shiro's matcher must compare against. The authorization info it returns is
 * empty, so roles exist only on the principal.
 */
package com.veldabex.missiles.core.shiro;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.veldabex.missiles.core.handler.BizCheckLoginHandler;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dao.RoleMapper;
import com.veldabex.missiles.modular.system.dao.UserDeviceMapper;
import com.veldabex.missiles.modular.system.model.Role;
import com.veldabex.missiles.modular.system.model.User;
import com.veldabex.missiles.modular.system.model.UserDevice;
import com.veldabex.missiles.modular.system.service.IUserService;

import java.util.Arrays;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;

/**
 * 登录认证：按账号加载用户，免密token直接通过，其余比对密码
 */
public class ShiroDbRealm extends AuthorizingRealm {

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authcToken) throws AuthenticationException {
        // Any token that is not a UsernamePasswordToken fails this cast.
        UsernamePasswordToken token = (UsernamePasswordToken) authcToken;
        User user = SpringContextHolder.getBean(IUserService.class).getByAccount(token.getUsername());
        if (user == null) {
            // An unknown account fails here, before any handler or credential check runs.
            throw new UnknownAccountException("账号不存在:" + token.getUsername());
        }
        ShiroUser shiroUser = new ShiroUser();
        shiroUser.setId(user.getId());
        shiroUser.setAccount(user.getAccount());
        shiroUser.setName(user.getName());
        shiroUser.setDeptId(user.getDeptid());
        if (ToolUtil.isNotEmpty(user.getRoleid())) {
            // roleid holds comma-separated role ids: "1,3" loads roles 1 and 3 and adds each one's
            // tip. Ids with no matching row are left out of the result.
            for (Role role : SpringContextHolder.getBean(RoleMapper.class).selectBatchIds(Arrays.asList(user.getRoleid().split(",")))) {
                shiroUser.getRoleTips().add(role.getTips());
            }
        }
        // These are the devices bound to the user at login, held as a snapshot in the principal.
        shiroUser.setDevices(SpringContextHolder.getBean(UserDeviceMapper.class)
                .selectList(new EntityWrapper<UserDevice>().eq("USER_ID", user.getId())));

        // The flag is read from the session before authentication finishes, so it is null when
        // nothing has set "isApp", and handlers receive that null as is.
        Boolean isApp = (Boolean) ShiroKit.getSession().getAttribute("isApp");
        // Handlers run before credentials are compared, so they see the principal even for a login
        // that then fails on its password; any exception a handler throws ends the login.
        for (BizCheckLoginHandler handler : SpringContextHolder.getBeansOfType(BizCheckLoginHandler.class)) {
            handler.checkUser(shiroUser, isApp);
        }

        // Only a VeldabexCustomeToken whose type is NOPASSWD skips the stored password.
        boolean noPasswd = token instanceof VeldabexCustomeToken
                && LoginType.NOPASSWD.equals(((VeldabexCustomeToken) token).getType());
        // For that token the expected credentials are the token's own, so the matcher compares the
        // token with itself; for every other token they are the stored password.
        Object credentials = noPasswd ? token.getCredentials() : user.getPassword();
        return new SimpleAuthenticationInfo(shiroUser, credentials, getName());
    }

    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
        // No roles or permissions are granted, so Shiro's hasRole and isPermitted checks return
        // false.
        return new SimpleAuthorizationInfo();
    }
}
