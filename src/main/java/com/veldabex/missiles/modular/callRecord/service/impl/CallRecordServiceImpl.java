/*
 * Works out how many seconds have passed since a user's most recent matching call record.
 * getDuration resolves the user id and calls the private getTime, which fetches the newest
 * matching row ordered by ts descending. The public getTime parses that row's ts text and
 * subtracts it from now. Each failure path returns 0 instead of throwing.
 */
package com.veldabex.missiles.modular.callRecord.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.modular.callRecord.dao.CallRecordMapper;
import com.veldabex.missiles.modular.callRecord.model.CallRecord;
import com.veldabex.missiles.modular.callRecord.service.ICallRecordService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 * @package: com.veldabex.missiles.modular.callRecord.service.impl
 * @description: 座席
 */
@Service
public class CallRecordServiceImpl extends ServiceImpl<CallRecordMapper, CallRecord> implements ICallRecordService {
    @Override
    public int getDuration(String type, ShiroUser shiroUser) {
        int secondsResult=0;
        Long user=shiroUser==null?null:shiroUser.getId();
        try {
            secondsResult=getTime(type,user);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return secondsResult;
    }
    private int getTime(String type, Long user) {
        EntityWrapper ew = new EntityWrapper();
        // The type argument is matched against the RECORD_NAME column.
        ew.eq("RECORD_NAME", type);
        ew.eq("USER", user);
        ew.orderBy("ts", false);
        // selectMaps returns raw column maps; only the first row, the one with the latest ts, is
        // used.
        List<Map<String, Object>> obMap = selectMaps(ew);
        if (obMap.size() == 0) return 0;
        Map<String, Object> map = obMap.get(0);
        // The ts text must start in yyyy-MM-dd HH:mm:ss form for the parse below to succeed.
        String dt = map.get("ts").toString();
        return getTime(dt);
    }
    public int getTime(String oldTime) {
        try {
            Date newTime = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long NTime = newTime.getTime();
            long OTime = df.parse(oldTime).getTime();
            // The millisecond difference is divided by 1000 and truncated; for example, a row at
            // 10:00:00 read at 10:01:30.5 gives 90500 ms and so 90.
            return (int)((NTime-OTime)/1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


}
