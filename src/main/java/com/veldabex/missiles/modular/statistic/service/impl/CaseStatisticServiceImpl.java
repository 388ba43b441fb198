/*
 * Builds case statistics for dashboards from the case view, a statistics mapper and dictionary
 * lookups. Most methods build an EntityWrapper with a grouped SQL select, run it through
 * selectMaps, and then turn each returned row map, keyed by the select aliases, into report DTOs.
 * Several methods fill fixed rows first, from dictionary entries, street lists, case types or
 * month numbers, and then add the matching counts from the query, so categories with no cases
 * still show as zero. All public methods catch any exception, print it and return a fallback: a
 * zero DTO, a one-row list or null.
 */
package com.veldabex.missiles.modular.statistic.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeDetailService;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeService;
import com.veldabex.missiles.modular.sound.service.ICallSoundService;
import com.veldabex.missiles.modular.statistic.dao.CaseStatisticsMapper;
import com.veldabex.missiles.modular.statistic.dto.CaseDateStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseEorcStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseMonthStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseSatisfyStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseSourceStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseStateStatisticDto;
import com.veldabex.missiles.modular.statistic.dto.CaseYearStatisticDto;
import com.veldabex.missiles.modular.statistic.service.ICaseStatisticService;
import com.veldabex.missiles.modular.system.dao.CaseViewMapper;
import com.veldabex.missiles.modular.system.model.CaseView;
import com.veldabex.missiles.modular.system.model.Dict;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 警情表 服务实现类
 * </p>
 *
 */
@Service
public class CaseStatisticServiceImpl extends ServiceImpl<CaseViewMapper, CaseView> implements ICaseStatisticService {

    @Autowired
    private ICommonPermissionService iCommonPermissionService;
    @Autowired
    private ICaseTypeService iCaseTypeService;
    @Autowired
    private ICaseTypeDetailService iCaseTypeDetailService;

    @Autowired
    private ICallSoundService soundService;

    @Resource
    private CaseStatisticsMapper caseStatisticsMapper;

    /**
     * Level codes accepted by eorcStatistic; they match the keys in getStaticEorc, which maps each
     * one to the column used for grouping.
     */
    private static String[] levelArr = new String[]{"1", "2", "3"};


    @Override
    public CaseStateStatisticDto caseStateStatistic(String startTime, String endTime) {
        try {
            CaseStateStatisticDto dto = this.caseStatisticsMapper.countCase(startTime, endTime);
            // With no row from the mapper, a DTO built with "0" is returned and the call-record
            // count is skipped.
            if (ToolUtil.isEmpty(dto)) {
                dto = new CaseStateStatisticDto("0");
            } else {
                double overCaseRate = Double.valueOf(dto.getOverCaseNum()) / Double.valueOf(dto.getCaseNum()) * 100;
                double noOverCaseRate = Double.valueOf(dto.getNoOverCaseNum()) / Double.valueOf(dto.getCaseNum()) * 100;
                // The "#.00" pattern always keeps two decimal places, so 50 formats as "50.00".
                DecimalFormat df = new DecimalFormat("#.00");
                dto.setOverCaseNum(dto.getOverCaseNum() + "/" + df.format(overCaseRate) + '%');
                dto.setNoOverCaseNum(dto.getNoOverCaseNum() + "/" + df.format(noOverCaseRate) + '%');
                // Call records are counted by dial start time with inclusive bounds, using the raw
                // start and end strings as passed, with no time of day added.
                EntityWrapper wrapper = new EntityWrapper();
                wrapper.ge("DIAL_START_STAMP", startTime);
                wrapper.le("DIAL_START_STAMP", endTime);
                int callNum = this.soundService.selectCount(wrapper);
                dto.setCallNum(String.valueOf(callNum));
            }
            return dto;

        } catch (Exception ex) {
            ex.printStackTrace();
            return new CaseStateStatisticDto("0");
        }
    }

    @Override
    public List<Map<String, Object>> eorcStatistic(String startTime, String endTime, String level) {
        try {
            List<Map<String, Object>> mapList = new ArrayList<>();
            List<Map<String, Object>> streetList = this.caseStatisticsMapper.streetList();
            Map<String, Object> resultMap = new HashMap<>();
            // The level string goes into the switch here, so a null level throws and the catch
            // returns null.
            String levelType = this.getStaticEorc(level);
            List<CaseEorcStatisticDto> caseEorcStatisticDtos = new ArrayList<>();
            EntityWrapper query = new EntityWrapper();
            // The grouping column is aliased LEVEL_TYPE and the street code STREET, so the row
            // maps below are read with those keys and COUNT.
            query.setSqlSelect(levelType + " LEVEL_TYPE,count(*) COUNT, STREET_CODE STREET");
            if (ToolUtil.isNotEmpty(startTime)) {
                query.ge("CREATE_TIME", startTime);
            }
            if (ToolUtil.isNotEmpty(endTime)) {
                // The end date gets " 23:59:59" so the whole end day is included.
                query.le("CREATE_TIME", endTime + " 23:59:59");
            }
            // Rows are grouped by street and category, so one street and category pair can give a
            // single row; counts are still added up in case several rows match.
            query.groupBy("STREET_CODE," + levelType);
            List<Map<String, Object>> obMap = this.selectMaps(query);
            String eorc = "LEVEL_TYPE";
            String count = "COUNT";
            String streetCode = "STREET";
            List<Dict> dictList = this.iCommonPermissionService.findInDictByCode("eorc");
            // Level "1" uses the "eorc" dictionary entries as the categories and matches rows by
            // dictionary code.
            if (levelArr[0].equals(level)) {
                for (Map<String, Object> streetMap : streetList) {
                    caseEorcStatisticDtos = new ArrayList<>();
                    Map<String, Object> resultMap1 = new HashMap<>();
                    resultMap1.put("area", streetMap.get("name").toString());
                    for (Dict dict : dictList) {
                        CaseEorcStatisticDto caseEorcStatisticDto = new CaseEorcStatisticDto();
                        caseEorcStatisticDto.setEorc(dict.getName());
                        for (Map<String, Object> map : obMap) {
                            // Street code, row street and row category must all be non-null before
                            // the string comparison, so rows with a null street or category are
                            // left out.
                            if(null!=streetMap.get("code")&&null!= map.get(streetCode)
                                    &&null!=map.get(eorc)
                                    && streetMap.get("code").toString().equals(map.get(streetCode).toString())
                                    &&dict.getCode().equals(map.get(eorc).toString())){
                                caseEorcStatisticDto.setCaseNum((caseEorcStatisticDto.getCaseNum() + Long.valueOf(map.get(count).toString())));
                            }
                        }
                        caseEorcStatisticDtos.add(caseEorcStatisticDto);
                    }
                    resultMap1.put("data",caseEorcStatisticDtos);
                    mapList.add(resultMap1);
                }
            } else if (levelArr[1].equals(level) || levelArr[2].equals(level)) {
                List<Map<String, Object>> caseTypeMap = levelArr[1].equals(level) ? this.caseStatisticsMapper.caseTypeList() : this.caseStatisticsMapper.caseTypeDetailList();
                for (Map<String, Object> streetMap : streetList) {
                    caseEorcStatisticDtos = new ArrayList<>();
                    Map<String, Object> resultMap1 = new HashMap<>();
                    resultMap1.put("area", streetMap.get("name").toString());
                    for (Map<String, Object> objectMap : caseTypeMap) {
                        CaseEorcStatisticDto caseEorcStatisticDto = new CaseEorcStatisticDto();
                        caseEorcStatisticDto.setEorc(objectMap.get("name").toString());

                        // When a type's "eorc" value matches a dictionary code, the label becomes
                        // "dictName-typeName"; otherwise the plain type name is kept.
                        for (Dict dict : dictList) {
                            if (dict.getCode().equals(objectMap.get("eorc").toString())) {
                                caseEorcStatisticDto.setEorc(dict.getName() + "-" + objectMap.get("name").toString());
                            }
                        }
                        for (Map<String, Object> map : obMap) {
                            if (null != streetMap.get("code") && null != map.get(streetCode) && null != map.get(eorc)
                                    && streetMap.get("code").toString().equals(map.get(streetCode).toString())
                                    && objectMap.get("code").toString().equals(map.get(eorc).toString())) {
                                caseEorcStatisticDto.setCaseNum((caseEorcStatisticDto.getCaseNum() + Long.valueOf(map.get(count).toString())));
                            }
                        }
                        caseEorcStatisticDtos.add(caseEorcStatisticDto);
                    }
                    resultMap1.put("data",caseEorcStatisticDtos);
                    mapList.add(resultMap1);
                }
            }

            return mapList;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public List<CaseDateStatisticDto> dateStatistic(String startTime, String endTime, String type) {
        try {
            List<CaseDateStatisticDto> caseDateStatisticDtoList = new ArrayList<>();
            EntityWrapper query = new EntityWrapper();
            query.setSqlSelect("count(*),DATE_FORMAT(CREATE_TIME,'" + getStatisticType(type) + "') dt");
            if (ToolUtil.isNotEmpty(startTime)) {
                query.ge("CREATE_TIME", startTime);
            }
            // Bounds are string comparisons on CREATE_TIME; appending " 24" to a date sorts after
            // every time on that day, so the whole day is included.
            if (ToolUtil.isNotEmpty(endTime)) {
                // For "hour" the upper bound comes from startTime, so the range ends on the start
                // day and the result gives counts by hour of day for that day.
                if (type.equals("hour")) {
                    query.le("CREATE_TIME", startTime + " 24");
                } else {
                    query.le("CREATE_TIME", endTime + " 24");
                }

            }
            query.groupBy("dt");
            List<Map<String, Object>> obMap = this.selectMaps(query);
            String dt = "dt";
            // The count column has no alias, so its map key is the literal expression "count(*)".
            String count = "count(*)";
            for (Map<String, Object> map : obMap) {
                CaseDateStatisticDto caseDateStatisticDto = new CaseDateStatisticDto();
                caseDateStatisticDto.setDate(map.get(dt).toString());
                caseDateStatisticDto.setCaseNum(map.get(count).toString());
                caseDateStatisticDtoList.add(caseDateStatisticDto);
            }
            return caseDateStatisticDtoList;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public List<CaseSourceStatisticDto> sourceStatistic(String startTime, String endTime) {
        try {
            List<Dict> dictList = this.iCommonPermissionService.findInDictByCode("caseSource");
            List<CaseSourceStatisticDto> caseSourceStatisticDtoList = new ArrayList<>();
            EntityWrapper query = new EntityWrapper();
            query.setSqlSelect("count(*) count,source source");
            if (ToolUtil.isNotEmpty(startTime)) {
                query.ge("CREATE_TIME", startTime);
            }
            if (ToolUtil.isNotEmpty(endTime)) {
                query.le("CREATE_TIME", endTime + " 24");
            }
            query.groupBy("source");
            List<Map<String, Object>> obMap = this.selectMaps(query);
            String source = "source";
            String count = "count";
            for (Dict dict : dictList) {
                CaseSourceStatisticDto caseSourceStatisticDto = new CaseSourceStatisticDto();
                caseSourceStatisticDto.setSource(dict.getName());
                for (Map<String, Object> map : obMap) {
                    // A source value in the data that has no dictionary entry appears in no result
                    // row. A row with a null source throws here, and the method returns null.
                    if (dict.getCode().equals(map.get(source).toString())) {
                        caseSourceStatisticDto.setCaseNum(Long.valueOf(map.get(count).toString()));
                    }
                }
                caseSourceStatisticDtoList.add(caseSourceStatisticDto);
            }
            return caseSourceStatisticDtoList;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;

        }
    }

    @Override
    public List<CaseYearStatisticDto> yearStatistic() {
        try {

            List<CaseYearStatisticDto> caseYearStatisticDtoList = new ArrayList<>();
            EntityWrapper query = new EntityWrapper();
            query.setSqlSelect("count(*) count,DATE_FORMAT(CREATE_TIME,'%Y') dt");
            query.groupBy("dt");
            List<Map<String, Object>> obMap = this.selectMaps(query);
            String dt = "dt";
            String count = "count";
            for (Map<String, Object> map : obMap) {
                CaseYearStatisticDto caseYearStatisticDto = new CaseYearStatisticDto();
                caseYearStatisticDto.setCaseNum(map.get(count).toString());
                caseYearStatisticDto.setYear(map.get(dt).toString());
                caseYearStatisticDtoList.add(caseYearStatisticDto);
            }
            // Called after every year row is in the list, since it works on the whole list.
            CaseYearStatisticDto.setRateToList(caseYearStatisticDtoList);
            return caseYearStatisticDtoList;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public List<CaseMonthStatisticDto> monthStatistic(String year) {
        try {
            List<CaseMonthStatisticDto> caseMonthStatisticDtoList = new ArrayList<>();
            // A blank year means the current year.
            if(ToolUtil.isEmpty(year)){
                year=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            }
            String lastYear=String.valueOf(Integer.valueOf(year)-1);
            // The mapper returns one row per year, with keys "num1" to "num12" for each month; the
            // code expects every key up to maxMonth to be present.
            Map<String, Object> monthNumMap  = caseStatisticsMapper.countCaseByMonth(year);
            Map<String, Object> LastYearmonthNumMap  = caseStatisticsMapper.countCaseByMonth(lastYear);
            Calendar cal=Calendar.getInstance();
            // The calendar starts at January of the chosen year and moves forward one month per
            // loop to label each entry "yyyy-MM".
            cal.set(Calendar.YEAR, Integer.valueOf(year));
            cal.set(Calendar.MONTH,0);
            int maxMonth=12;
            // For the current year only the months up to now are listed, e.g. up to 5 when the
            // current month is May.
            if(year.equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))))
                maxMonth=Calendar.getInstance().get(Calendar.MONTH)+1;
            for (int i = 1; i <=  maxMonth; i++) {
                CaseMonthStatisticDto dto=new CaseMonthStatisticDto();
                dto.setMonth(DateUtil.format(cal.getTime(), "yyyy-MM"));
                String key="num"+i;
                dto.setCaseNum(monthNumMap.get(key).toString());
                int lastyear=Integer.valueOf(LastYearmonthNumMap.get(key).toString());
                int thisyear=Integer.valueOf(dto.getCaseNum());
                // When last year's count is 0 the change is "--" if this year is also 0, and
                // "100.0%" otherwise, which avoids dividing by zero.
                if(lastyear==0){
                    if(thisyear==0)
                        dto.setYearErlier("--");
                    else
                        dto.setYearErlier("100.0%");
                }else{
                // Relative change in percent, e.g. last 10 and this 15 give (15-10)*100.0/10 =
                // 50.0, shown as "50.0%"; the double is printed without rounding.
                double yearErlier=(thisyear-lastyear)*100.0/lastyear;
                dto.setYearErlier(String.valueOf(yearErlier)+"%");
            }
                cal.add(Calendar.MONTH,1);
                caseMonthStatisticDtoList.add(dto);
            }
            // Month-on-month change starts from the second entry and uses the same zero rules and
            // formula as the yearly change.
            for (int i = 1; i < caseMonthStatisticDtoList.size(); i++) {
                int num_1=Integer.valueOf(caseMonthStatisticDtoList.get(i-1).getCaseNum());
                int num_2=Integer.valueOf(caseMonthStatisticDtoList.get(i).getCaseNum());
                if(num_1==0){
                    if(num_2==0)
                        caseMonthStatisticDtoList.get(i).setMonthErlier("--");
                    else
                        caseMonthStatisticDtoList.get(i).setMonthErlier("100.0%");
                }else{
                    double rate=(num_2-num_1)*100.0/num_1;
                    caseMonthStatisticDtoList.get(i).setMonthErlier(String.valueOf(rate)+"%");
                }
            }
            // The first month has no earlier month in the list; maxMonth is at least 1, so the
            // list always has this entry.
            caseMonthStatisticDtoList.get(0).setMonthErlier("--");
            return caseMonthStatisticDtoList;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public List<CaseSatisfyStatisticDto> satisfyStatistic(String startTime, String endTime) {
        List<CaseSatisfyStatisticDto> list=new ArrayList<>();
        try {
            Map<String,Object> map=caseStatisticsMapper.countSatisfy(startTime,endTime);
            int sum=0;
            // The total adds every value in the map, so any extra column returned by the mapper is
            // also counted in the total.
            for (String key : map.keySet()
                 ) {
                sum+= Integer.valueOf(map.get(key).toString());
            }
            int verySatisfied=Integer.valueOf(map.get("verySatisfied").toString());
            // Integer division truncates, e.g. 1 of 3 gives 33%. Percentages may sum to under 100.
            list.add(new CaseSatisfyStatisticDto("非常满意",String.valueOf(verySatisfied),String.valueOf(verySatisfied*100/sum)+"%"));
            int satisfied=Integer.valueOf(map.get("satisfied").toString());
            list.add(new CaseSatisfyStatisticDto("满意",String.valueOf(satisfied),String.valueOf(satisfied*100/sum)+"%"));
            int normal=Integer.valueOf(map.get("normal").toString());
            list.add(new CaseSatisfyStatisticDto("一般",String.valueOf(normal),String.valueOf(normal*100/sum)+"%"));
            int notSatisfied=Integer.valueOf(map.get("notSatisfied").toString());
            list.add(new CaseSatisfyStatisticDto("不满意",String.valueOf(notSatisfied),String.valueOf(notSatisfied*100/sum)+"%"));
            int notComment=Integer.valueOf(map.get("notComment").toString());
            list.add(new CaseSatisfyStatisticDto("未评价",String.valueOf(notComment),String.valueOf(notComment*100/sum)+"%"));
            return list;
        } catch (Exception ex) {
            // A zero total throws ArithmeticException in the divisions, and any other failure also
            // ends here. Rows added before the failure stay in the list, followed by the fallback
            // row.
            ex.printStackTrace();
        }
        // The fallback row is "非常满意" with count "0" and "100%".
        list.add(new CaseSatisfyStatisticDto("非常满意","0","100%"));
        return list;
    }


    /**
     * Maps a period name to a MySQL DATE_FORMAT pattern; an unknown type gives the empty pattern,
     * and a null type throws in the switch.
     */
    private String getStatisticType(String type) {
        String result = "";
        switch (type) {
            case "year":
                result = "%Y";
                break;
            case "month":
                result = "%Y-%m";
                break;
            case "day":
                result = "%Y-%m-%d";
                break;
            case "hour":
                result = "%H";
                break;
        }
        return result;
    }

    /**
     * Maps a level code to the column that eorcStatistic groups by; an unknown level gives "".
     */
    private String getStaticEorc(String level) {
        String result = "";
        switch (level) {
            case "1":
                result = "EORC";
                break;
            case "2":
                result = "CASE_TYPE_CODE";
                break;
            case "3":
                result = "CASE_DETAIL_TYPE_CODE";
                break;

        }
        return result;
    }

    /**
     * Finds a display name for a code: from the "eorc" dictionary, or from the case type or case
     * type detail record looked up by id; an unknown level gives "".
     */
    private String getEorcString(String level, String index) {
        String result = "";
        switch (level) {
            case "eorc":
                result = this.iCommonPermissionService.getDictNameByCode("eorc", index);
                break;
            case "caseType":
                result = this.iCaseTypeService.selectById(index).getTypeName();
                break;
            case "caseTypeDetail":
                result = this.iCaseTypeDetailService.selectById(index).getTypeDetailName();

                break;
        }
        return result;
    }

}
