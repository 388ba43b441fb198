/*
 * Calls the CallCenterCaseService web service through its WSDL and calls IFlowBizService.feedback
 * directly, checking the effects on one call_case row and its send-log rows. It also checks the
 * XML that CaseParseUtils builds for a response envelope. Before each test, a case in state 30 is
 * inserted with two log rows for config 5, tasks T-1 and T-2.
 */
package com.veldabex.missiles.modular.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.veldabex.missiles.AbstractIntegrationTest;
import com.veldabex.missiles.config.WebserviceClient;
import com.veldabex.missiles.modular.flowable.service.IFlowBizService;
import com.veldabex.missiles.modular.webservice.dto.CaseReponseDTO;
import com.veldabex.missiles.modular.webservice.dto.NodeDTO;
import com.veldabex.missiles.modular.webservice.util.CaseParseUtils;
import com.veldabex.missiles.modular.webservice.util.WebserviceClientUtils;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 工单流转的webservice与反馈
 */
public class CallCenterCaseServiceTest extends AbstractIntegrationTest {

    @Autowired
    private IFlowBizService flowBizService;

    /**
     * Id of the case inserted by sentCase; JUnit creates a new instance for each test, so it is
     * set afresh every time.
     */
    private long caseId;

    @Before
    public void sentCase() {
        jdbc.update("DELETE FROM call_case_send_log");
        jdbc.update("INSERT INTO call_case (TITLE, CASE_STATE) VALUES ('井盖缺失', 30)");
        caseId = jdbc.queryForObject("SELECT MAX(ID) FROM call_case", Long.class);
        jdbc.update("INSERT INTO call_case_send_log (RES_ID, CASE_ID, TASK_ID) VALUES ('5', ?, 'T-1'), ('5', ?, 'T-2')", caseId, caseId);
    }

    /**
     * Invokes the named operation of the service on this test's server with appRequest as the
     * payload and returns the raw answer.
     */
    private String call(String method, String appRequest) throws Exception {
        return WebserviceClientUtils.invoke(appRequest, url("/services/CallCenterCaseService?wsdl"), method);
    }

    /**
     * Case state and remarks as state/remarks, with null remarks shown as empty, e.g. 30/ before
     * any feedback.
     */
    private String state() {
        return jdbc.queryForObject("SELECT CONCAT(CASE_STATE, '/', IFNULL(REMARKS, '')) FROM call_case WHERE ID = " + caseId, String.class);
    }

    @Test
    public void feedbackRecordsTheAnswerOnTheCaseAndClosesItsLog() throws Exception {
        // Feedback state 1 is expected to become case state 302 below.
        String json = "{\"caseId\":\"" + caseId + "\",\"taskId\":\"T-1\",\"remarks\":\"已修复\",\"state\":1}";

        // The JSON is wrapped in WebserviceClient's test begin and end params to form the request
        // envelope.
        String answer = call("feedback", WebserviceClient.testBeginParam + json + WebserviceClient.testEndParam);

        assertEquals(200, JSON.parseObject(answer).getIntValue("code"));
        assertEquals("302/已修复", state());
        // Ordered by TASK_ID, only the T-1 row gets status 2, while T-2 stays null.
        assertEquals("2,null", String.join(",", jdbc.queryForList(
                "SELECT IFNULL(CIRCULATION_STATUS, 'null') FROM call_case_send_log ORDER BY TASK_ID", String.class)));
    }

    @Test
    public void feedbackThatDoesNotParseFails() throws Exception {
        // A bare <AppRequest> cannot be parsed, so the answer reports failure and the case keeps
        // state 30 with no remarks.
        assertEquals("处理失败", JSON.parseObject(call("feedback", "<AppRequest>")).getString("message"));
        assertEquals("30/", state());
    }

    @Test
    public void uploadCaseAnswersSuccess() throws Exception {
        assertEquals(200, JSON.parseObject(call("uploadCase", "<AppRequest/>")).getIntValue("code"));
    }

    @Test
    public void flowFeedbackMapsTheStateFrom301() {
        // Worked numbers: state 1 gave 302 in the web-service test and state 3 gives 304 here,
        // that is 301 plus the state. Only the T-2 log row moves to 2.
        flowBizService.feedback(String.valueOf(caseId), "3", "申请缓办", "T-2");

        assertEquals("304/申请缓办", state());
        assertEquals("2", jdbc.queryForObject("SELECT CIRCULATION_STATUS FROM call_case_send_log WHERE TASK_ID = 'T-2'", String.class));
    }

    @Test
    public void responseEnvelopeCarriesTheNodesAndBody() {
        // One NodeDTO fills target, local and next alike. The checks find its fields in order and
        // the BizBody inserted without escaping.
        NodeDTO node = new NodeDTO();
        node.setNodeName("呼叫中心");
        node.setNodeCode("N1");
        node.setMqPort("61616");
        CaseReponseDTO dto = new CaseReponseDTO();
        dto.setTarget(node);
        dto.setLocal(node);
        dto.setNext(node);
        dto.setBizBody("<BusinessData/>");

        String xml = CaseParseUtils.createResponseDtoXml(dto);

        assertTrue(xml.contains("<NodeName>呼叫中心</NodeName><NodeCode>N1</NodeCode>"));
        assertTrue(xml.contains("<MqPort>61616</MqPort>"));
        assertTrue(xml.contains("<BizBody><BusinessData/></BizBody>"));
    }
}
