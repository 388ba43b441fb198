/*
 * Checks that a knowledge type stores its ancestors as a PIDS chain like "[a],[b]," and a LEVEL
 * one deeper than its parent. Both are taken from the parent at add time and rewritten for
 * descendants when a type moves. The test builds a three-level chain through /ktype/add, then
 * filters the list, moves the middle type to the top and deletes it.
 */
package com.veldabex.missiles.modular.knowledgeType;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.veldabex.missiles.AbstractIntegrationTest;

import java.util.Map;

import org.junit.Test;

public class KnowledgeTypeTest extends AbstractIntegrationTest {

    @Test
    public void typesTakeTheirPidsAndLevelFromTheParent() {
        jdbc.update("DELETE FROM KNOWLEDGE_TYPE");
        // pid -1 makes a root type with empty PIDS and level 1. deptid 1 appears in the list as
        // 总部.
        post("/ktype/add", null, "typeName", "政策", "pid", "-1", "deptid", "1");
        long root = jdbc.queryForObject("SELECT ID FROM KNOWLEDGE_TYPE WHERE TYPE_NAME = '政策'", Long.class);
        post("/ktype/add", null, "typeName", "环保政策", "pid", String.valueOf(root));
        long child = jdbc.queryForObject("SELECT ID FROM KNOWLEDGE_TYPE WHERE TYPE_NAME = '环保政策'", Long.class);
        post("/ktype/add", null, "typeName", "垃圾分类", "pid", String.valueOf(child));

        Map<String, Object> grandChild = jdbc.queryForMap("SELECT PIDS, LEVEL FROM KNOWLEDGE_TYPE WHERE TYPE_NAME = '垃圾分类'");
        // The grandchild's chain is its parent's PIDS plus "[parent],". Here that is "[root]," +
        // "[child]," at level 3.
        assertEquals("[" + root + "],[" + child + "],", grandChild.get("PIDS"));
        assertEquals(3, grandChild.get("LEVEL"));

        JSONArray roots = get("/ktype/list?pid=-1", null).getJSONArray("data");
        assertEquals(1, roots.size());
        assertEquals("总部", roots.getJSONObject(0).getString("deptName"));
        assertEquals(1, get("/ktype/list?keywords=环保", null).getJSONArray("data").size());

        // Moving the child under -1 empties its PIDS and sets level 1. The grandchild is rewritten
        // to "[child]," at level 2.
        post("/ktype/update", null, "id", child, "typeName", "环境政策", "pid", "-1");
        assertEquals("/1", jdbc.queryForObject("SELECT CONCAT(PIDS, '/', LEVEL) FROM KNOWLEDGE_TYPE WHERE ID = " + child, String.class));
        assertEquals("[" + child + "],/2", jdbc.queryForObject("SELECT CONCAT(PIDS, '/', LEVEL) FROM KNOWLEDGE_TYPE WHERE TYPE_NAME = '垃圾分类'", String.class));
        post("/ktype/delete", null, "id", child);
        // After the child is deleted, the list holds two types: the root and the grandchild.
        assertEquals(2, get("/ktype/list", null).getJSONArray("data").size());
    }
}
