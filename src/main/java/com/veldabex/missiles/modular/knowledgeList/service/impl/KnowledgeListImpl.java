/*
 * Implements the knowledge list service: both queries pass every argument unchanged to
 * KnowledgeListMapper. readExcel builds one entity per row of the first sheet of an .xlsx file. It
 * fills their status fields with fixed defaults and their publisher with the logged-in user, so it
 * must run where a login user is available. It only returns the entities; storing them is left to
 * the caller.
 */
package com.veldabex.missiles.modular.knowledgeList.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.modular.knowledgeList.dao.KnowledgeListMapper;
import com.veldabex.missiles.modular.knowledgeList.model.KnowledgeList;
import com.veldabex.missiles.modular.knowledgeList.service.IKnowledgeListService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 知识列表数据表服务实现类
 * </p>
 *
 */
@Service
public class KnowledgeListImpl extends ServiceImpl<KnowledgeListMapper, KnowledgeList> implements IKnowledgeListService {
    /**
     * Source of the current login user, whose id becomes the publisher of every imported row.
     */
    @Autowired
    private ICommonPermissionService permissionService;

    @Override
    public List<KnowledgeList> search(Page<KnowledgeList> page, String keywords, String order, String sort) {
        return baseMapper.search(page, keywords, order, sort);
    }

    @Override
    public List<KnowledgeList> getPageList(Page<KnowledgeList> page, String keywords, String type, String checkStatus, String groundingStatus, String valid, String order, String sort, String deptId, DataScope dataScope) {
        return baseMapper.getPageList(page, keywords, type, checkStatus, groundingStatus, valid, order, sort, deptId, dataScope);
    }

    @Override
    public List<KnowledgeList> readExcel(File excelFile) throws IOException {
        List<KnowledgeList> knowledgeListList = new ArrayList<KnowledgeList>();
        // XSSFWorkbook parses the OOXML (.xlsx) format only; a legacy .xls file makes this
        // constructor throw.
        Workbook book = new XSSFWorkbook(new FileInputStream(excelFile));

        XSSFSheet sheet = (XSSFSheet) book.getSheetAt(0);

        // getLastRowNum is the zero-based index of the last row, so the loop bound is inclusive;
        // starting at 1 skips the first row, which is treated as a header.
        int rowNum = sheet.getLastRowNum();
        XSSFRow row = null;
        //单元格按显示的文本读，数字与空单元格都可
        DataFormatter formatter = new DataFormatter();
        //通过循环逐行添加数据到集合中，跳过空行
        for (int i = 1; i <= rowNum; i++) {
            KnowledgeList knowledgeList = new KnowledgeList();
            row = sheet.getRow(i);
            if (row == null) {
                continue;
            }

            // Column 0 is not read; columns 1 to 4 hold name, type, keywords and info.
            knowledgeList.setkName(formatter.formatCellValue(row.getCell(1)));
            // The type cell must display an integer: a blank cell formats to an empty string, and
            // Long.valueOf then throws NumberFormatException, which escapes the method and ends
            // the whole import.
            knowledgeList.setkType(Long.valueOf(formatter.formatCellValue(row.getCell(2))));
            knowledgeList.setKeyWords(formatter.formatCellValue(row.getCell(3)));
            knowledgeList.setInfo(formatter.formatCellValue(row.getCell(4)));
            knowledgeList.setPublisher(permissionService.getCurrLoginUser().getId());
            knowledgeList.setPublishTime(new Date());
            // New rows start with check, grounding and valid status all "0" and active 1.
            knowledgeList.setCheckStatus("0");
            knowledgeList.setGroundingStatus("0");
            knowledgeList.setValid("0");
            knowledgeList.setActive(1);
            knowledgeListList.add(knowledgeList);
        }

        return knowledgeListList;
    }
}
