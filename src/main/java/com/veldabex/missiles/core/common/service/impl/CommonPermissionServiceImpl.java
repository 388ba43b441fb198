/*
 * Answers ICommonPermissionService queries from the Shiro subject and the user, department and
 * dictionary mappers. The data scope depends on each department's PIDS column, which lists its
 * ancestors as bracketed ids; reloadLocalDeptPids writes that format. Dictionaries have two
 * levels: a type row with PID 0, and item rows whose PID is that type row's id.
 */
package com.veldabex.missiles.core.common.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.core.shiro.ShiroKit;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dao.DeptMapper;
import com.veldabex.missiles.modular.system.dao.DictMapper;
import com.veldabex.missiles.modular.system.dao.UserMapper;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.Dict;
import com.veldabex.missiles.modular.system.model.User;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonPermissionServiceImpl implements ICommonPermissionService {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private DeptMapper deptMapper;

    @Autowired
    private DictMapper dictMapper;

    @Override
    public ShiroUser getCurrLoginUser() {
        return ShiroKit.getUser();
    }

    @Override
    public DataScope getCurrUserDataScope() {
        ShiroUser user = ShiroKit.getUser();
        // A caller with no logged-in ShiroUser gets null, not an empty scope.
        if (user == null) {
            return null;
        }
        // A user without a department is treated as department 0.
        Long deptId = user.getDeptId() == null ? 0L : user.getDeptId();
        List<Long> deptIds = new ArrayList<>();
        deptIds.add(deptId);
        // The like condition matches any department whose PIDS contains the bracketed id, so
        // deptId 5 matches "[0],[1],[5]," and thus every descendant at any depth; the brackets
        // keep 5 from matching 15.
        for (Dept dept : deptMapper.selectList(new EntityWrapper<Dept>().like("PIDS", "[" + deptId + "]"))) {
            deptIds.add(dept.getId());
        }
        return new DataScope(deptIds);
    }

    @Override
    public String getDeptName(Long deptId) {
        // A null id and a missing row both give an empty string, never null.
        Dept dept = deptId == null ? null : deptMapper.selectById(deptId);
        return dept == null ? "" : dept.getSimplename();
    }

    @Override
    public String getDeptName(Integer deptId) {
        // The Integer is widened and handed to the Long overload, so null is handled the same way.
        return getDeptName(deptId == null ? null : deptId.longValue());
    }

    @Override
    public User getUserById(String id, String x) {
        // A null or empty id returns null without running a query.
        return ToolUtil.isEmpty(id) ? null : userMapper.selectById(id);
    }

    @Override
    public User getUserById(Long id, String x) {
        return id == null ? null : userMapper.selectById(id);
    }

    @Override
    public Dept getDeptById(String id) {
        return ToolUtil.isEmpty(id) ? null : deptMapper.selectById(id);
    }

    @Override
    public String getDictNameByCode(String dictCode, String itemCode) {
        // Scans the type's items in order and returns "" when nothing matches dictCode or
        // itemCode.
        for (Dict dict : findInDictByCode(dictCode)) {
            if (dict.getCode().equals(itemCode)) {
                return dict.getName();
            }
        }
        return "";
    }

    @Override
    public List<Dict> findInDictByCode(String dictCode) {
        // When several type rows share the code, only the first is used.
        List<Dict> types = dictMapper.selectList(new EntityWrapper<Dict>().eq("PID", 0).eq("CODE", dictCode));
        if (types.isEmpty()) {
            // An unknown type gives a new empty list, so callers can iterate without a null check.
            return new ArrayList<>();
        }
        // Items come back sorted by NUM.
        return dictMapper.selectList(new EntityWrapper<Dict>().eq("PID", types.get(0).getId()).orderBy("NUM"));
    }
}
