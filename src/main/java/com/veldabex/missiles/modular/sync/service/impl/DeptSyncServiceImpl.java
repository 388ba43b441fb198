/*
 * Receives department data from three kinds of push and hands it to the shared receive service,
 * each time with a handler for that source. A full sync replaces the dept sync table with the
 * pushed records and passes them to addDepts with the call-sync handler. It then reports the
 * record count through the webservice service. An incremental push splits records by table type
 * into depts and users, applies both through the incremental handler, and sends the highest serial
 * number back to the remote service. A user-center push rebuilds the temp table and applies the
 * stored rows through the user-center handler.
 */
package com.veldabex.missiles.modular.sync.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.config.CallSyncConfig;
import com.veldabex.missiles.core.common.exception.BizExceptionEnum;
import com.veldabex.missiles.core.exception.GunsException;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.sync.dto.BaseInfoListRecordsDTO;
import com.veldabex.missiles.modular.sync.dto.SiteBean;
import com.veldabex.missiles.modular.sync.handler.CallSyncProcessHandler;
import com.veldabex.missiles.modular.sync.handler.IncrementalDataHandler;
import com.veldabex.missiles.modular.sync.service.ICommonReceiveSyncDataService;
import com.veldabex.missiles.modular.sync.service.IDeptSyncService;
import com.veldabex.missiles.modular.sync.service.IDeptSyncTempService;
import com.veldabex.missiles.modular.sync.service.IWebserviceSyncService;
import com.veldabex.missiles.modular.sync.uc.dto.UcDeptDTO;
import com.veldabex.missiles.modular.sync.uc.handler.UserCenterProcessHandler;
import com.veldabex.missiles.modular.system.dao.DeptSyncMapper;
import com.veldabex.missiles.modular.system.model.DeptSync;
import com.veldabex.missiles.modular.system.model.DeptSyncTemp;
import com.veldabex.missiles.modular.system.model.UserSync;
import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeptSyncServiceImpl extends ServiceImpl<DeptSyncMapper, DeptSync> implements IDeptSyncService {

    private static final Logger logger = LoggerFactory.getLogger(DeptSyncServiceImpl.class);

    @Autowired
    private CallSyncConfig config;
    @Autowired
    private ICommonReceiveSyncDataService commonReceiveSyncDataService;

    @Autowired
    private CallSyncProcessHandler callSyncProcessHandler;

    @Autowired
    private IWebserviceSyncService webserviceSyncService;
    @Autowired
    private IncrementalDataHandler dataHandler;
    @Autowired
    private IDeptSyncTempService deptSyncTempService;
    @Autowired
    private UserCenterProcessHandler userCenterProcessHandler;

    /**
     * Runs in one transaction, so a failure in the insert or in addDepts also undoes the delete.
     * With null or empty records the table is still cleared, and nothing is inserted or reported.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSyncBeans(BaseInfoListRecordsDTO<SiteBean> dto) {
        // A null wrapper deletes every row, so the table only ever holds the latest full batch.
        this.delete(null);

        if (ToolUtil.isNotEmpty(dto.getRecords())) {
            List<DeptSync> deptSyncList = new ArrayList<>();

            dto.getRecords().forEach(deptBean -> {
                DeptSync deptSync = new DeptSync();
                // Properties with matching names are copied from the incoming bean. The sync id is
                // set afterwards, so every row carries this batch's id.
                BeanUtils.copyProperties(deptBean, deptSync);
                deptSyncList.add(deptSync);
                deptSync.setSyncId(dto.getSyncId());
            });

            this.insertBatch(deptSyncList);

            //调用公用方法，新增或者修改 中间表信息
            commonReceiveSyncDataService.addDepts(deptSyncList, callSyncProcessHandler);

            // A failed count report is printed and swallowed, so the stored rows stay committed.
            // The count is the number of received records: 40 records report 40, however many
            // addDepts applied.
            try {
                //更新中间库成功条数
                webserviceSyncService.syncResult(dto.getSyncId(), dto.getRecords().size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * TABLE_TYPE "1" routes a record to the dept list and "2" to the user list; other types are
     * skipped. Depts are applied before users. Then the largest SERIAL_NO seen is sent back
     * together with the sync id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveIncrementalData(JSONObject data) throws Exception {
        List<DeptSync> depts = new ArrayList<>();
        List<UserSync> usersyncs = new ArrayList<>();

        //获取Record 数组
        JSONArray records = data.getJSONArray("records");
        // Starts at 0, so a push without SERIAL_NO fields reports 0. For serials 5, 12 and 9 it
        // ends at 12.
        Integer maxSerialNo = 0;
        String syncId = data.getString("SYNC_ID");


        for (Object record : records) {
            JSONObject recordObj = (JSONObject) record;
            if (recordObj.containsKey("SERIAL_NO")) {
                Integer serialNo = recordObj.getInteger("SERIAL_NO");
                if (serialNo > maxSerialNo) {
                    maxSerialNo = serialNo;
                }
            }
            switch (recordObj.getString("TABLE_TYPE")) {
                case "1":
                    DeptSync deptSync = dataHandler.processDept(recordObj.getString("DATA"), recordObj.getString("OPERATE_TYPE"));
                    depts.add(deptSync);
                    break;
                case "2":
                    UserSync userSync = dataHandler.processUser(recordObj.getString("DATA"), recordObj.getString("OPERATE_TYPE"));
                    usersyncs.add(userSync);
                    break;
                default:
                    break;
            }

        }
        //同步部门
        commonReceiveSyncDataService.addDepts(depts, dataHandler);
        //同步用户
        commonReceiveSyncDataService.addUsers(usersyncs, dataHandler);

        // Only non-empty pushes are reported back. A response code below zero throws, which rolls
        // back this method's transaction because of rollbackFor.
        if (ToolUtil.isNotEmpty(records)) {
            Object[] results = WebserviceClientUtils.invoke(config.getHost() + config.getIncrementalDataWsdl(), "syncResult", config.getAppId(), syncId, maxSerialNo);
            // The first element of the returned array is parsed as a JSON object that carries a
            // code field.
            JSONObject res = (JSONObject) JSON.parse(String.valueOf(results[0]));
            if (res.getInteger("code") < 0) {
                logger.info("增量同步失败.....");
                throw new GunsException(BizExceptionEnum.SERVER_ERROR);
            }
        }
    }

    @Override
    public void saveUcDeptData(String json) throws Exception {
        //先把数据保存到中间库
        JSONObject jsonObject = (JSONObject) JSONObject.parse(json);

        // The records array sits under the data object and is bound to a list of UcDeptDTO through
        // the TypeReference.
        List<UcDeptDTO> dtos = jsonObject.getJSONObject("data").getObject("records", new TypeReference<List<UcDeptDTO>>(List.class) {
        });

        List<DeptSyncTemp> list = dtos.stream().map(ucDeptDTO -> processDept(new DeptSyncTemp(), ucDeptDTO)).collect(Collectors.toList());
        // The temp table is emptied and refilled so that it holds only this push. The rows are
        // then read back and given to addDepts, so the handler works from what was stored.
        deptSyncTempService.delete(null);
        deptSyncTempService.insertBatch(list);

        List<DeptSyncTemp> bakList = deptSyncTempService.selectList(null);
        commonReceiveSyncDataService.addDepts(bakList, userCenterProcessHandler);

    }

    /**
     * 将用户中心部门数据转换为部门中间表记录
     */
    private DeptSyncTemp processDept(DeptSyncTemp dept, UcDeptDTO dto) {
        // Every converted dept gets the same type, order number, root parent and sync flag. The
        // user-center ids go into the target id and target pid sync fields.
        dept.setDepttype("03");
        dept.setNum(99L);
        dept.setPid(0L);
        dept.setIsSync(1);
        dept.setSimplename(dto.getTargetSimplename());
        dept.setFullname(dto.getTargetFullname());
        dept.setTargetIdSync(dto.getTargetId());
        dept.setTargetPidSync(dto.getTargetPid());
        dept.setOperation(dto.getTargetOperation());

        // Status "1" becomes 0 and "-1" becomes 1. Any other value leaves the status unset.
        switch (dto.getStatus()) {
            case "1":
                dept.setStatus(0);
                break;
            case "-1":
                dept.setStatus(1);
                break;
        }

        return dept;
    }

}
