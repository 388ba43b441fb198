/*
 * Finds synchronized departments and users by their external target ids, repairs the department
 * tree, and reads and updates user devices by IMEI. Tree repair runs in two passes.
 * reloadSyncDeptPid sets each synced department's pid from its stored external parent id.
 * reloadLocalDeptPids then rebuilds the PIDS ancestor path from the pid values as stored, so pid
 * changes must be written before that second call if they are to appear in the path.
 */
package com.veldabex.missiles.core.common.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.veldabex.missiles.core.common.service.IExpandComponentService;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.system.dao.DeptMapper;
import com.veldabex.missiles.modular.system.dao.UserDeviceMapper;
import com.veldabex.missiles.modular.system.dao.UserMapper;
import com.veldabex.missiles.modular.system.model.Dept;
import com.veldabex.missiles.modular.system.model.User;
import com.veldabex.missiles.modular.system.model.UserDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExpandComponentServiceImpl implements IExpandComponentService {

    @Autowired
    private DeptMapper deptMapper;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private UserDeviceMapper userDeviceMapper;

    @Override
    public Dept getDeptByTargetId(String targetId, String x) {
        // Returns the first department with this TARGET_ID_SYNC, or null when there is none.
        return first(deptMapper.selectList(new EntityWrapper<Dept>().eq("TARGET_ID_SYNC", targetId)));
    }

    @Override
    public User getUserByTargetId(String targetId) {
        // Users are matched on the TARGETID column, unlike departments.
        return first(userMapper.selectList(new EntityWrapper<User>().eq("TARGETID", targetId)));
    }

    @Override
    public void reloadSyncDeptPid(String isSync) {
        // Each department whose IS_SYNC equals the argument gets exactly one update.
        for (Dept dept : deptMapper.selectList(new EntityWrapper<Dept>().eq("IS_SYNC", isSync))) {
            Dept parent = null;
            // An empty or "0" external parent id marks a root department and skips the lookup.
            if (ToolUtil.isNotEmpty(dept.getTargetPidSync()) && !"0".equals(dept.getTargetPidSync())) {
                parent = getDeptByTargetId(dept.getTargetPidSync(), null);
            }
            // This entity holds only the id and pid, so with the default field strategy only pid
            // is written.
            Dept update = new Dept();
            update.setId(dept.getId());
            // A parent that cannot be found locally also falls back to pid 0, which makes the
            // department a root.
            update.setPid(parent == null ? 0L : parent.getId());
            deptMapper.updateById(update);
        }
    }

    @Override
    public void reloadLocalDeptPids(String isSync) {
        // Every department is loaded, so the walk can pass through ancestors outside the selected
        // isSync group.
        Map<Long, Dept> depts = new HashMap<>();
        for (Dept dept : deptMapper.selectList(null)) {
            depts.put(dept.getId(), dept);
        }
        for (Dept dept : depts.values()) {
            // String.valueOf compares the flag by its text, so a stored 1 matches "1".
            if (!isSync.equals(String.valueOf(dept.getIsSync()))) {
                continue;
            }
            // pids为[0],[上级],...,[直接上级],
            String pids = "";
            Long pid = dept.getPid();
            // Walks up from the direct parent and prepends each id. It stops at null, at 0, at an
            // id not in the table, or after as many steps as there are departments, which ends any
            // cycle. For example, dept 7 with pid 5, 5 with pid 1 and 1 with pid 0 builds
            // "[1],[5],".
            for (int depth = 0; pid != null && pid != 0 && depts.containsKey(pid) && depth < depts.size(); depth++) {
                pids = "[" + pid + "]," + pids;
                pid = depts.get(pid).getPid();
            }
            Dept update = new Dept();
            update.setId(dept.getId());
            // That example becomes "[0],[1],[5],"; a root department gets "[0],".
            update.setPids("[0]," + pids);
            deptMapper.updateById(update);
        }
    }

    @Override
    public UserDevice getDeviceByImei(String imei) {
        // Returns the first device with this IMEI, or null.
        return first(userDeviceMapper.selectList(new EntityWrapper<UserDevice>().eq("IMEI", imei)));
    }

    @Override
    public void updateDevice(UserDevice userDevice) {
        userDeviceMapper.updateById(userDevice);
    }

    /**
     * Returns null for an empty list, otherwise element 0.
     */
    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
