package com.privania.enlargepic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The reply envelope every screen reads (parseResult / parseData). */
public class ResultEntityTest {

    @Test
    public void envelopeAndPayload() {
        String good = "{\"status\":0,\"msg\":\"\",\"data\":[{\"zid\":1},{\"zid\":2}]}";
        assertTrue(ResultEntity.parse(good).isSuccess());
        List<Map<String, Object>> list = (List<Map<String, Object>>) ResultEntity.parseData(good,
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        assertEquals(2, list.size());
        Map<String, Object> object = (Map<String, Object>) ResultEntity.parseData(
                "{\"status\":0,\"data\":{\"huiyuan\":\"x\"}}", Map.class);
        assertEquals("x", object.get("huiyuan"));

        ResultEntity failed = ResultEntity.parse("{\"status\":1,\"msg\":\"wrong\"}");
        assertFalse(failed.isSuccess());
        assertEquals("wrong", failed.getMsg());
        assertFalse(ResultEntity.parse("{\"msg\":\"no status\"}").isSuccess());
        assertNull(ResultEntity.parseData("{\"status\":1,\"msg\":\"wrong\"}", Map.class));

        assertNull(ResultEntity.parse("<html>502</html>"));
        assertNull(ResultEntity.parse("[1,2]"));
        assertNull(ResultEntity.parseData("{\"status\":0,\"data\":", Map.class));
        assertNull(ResultEntity.parseData("{\"status\":0,\"data\":\"text\"}", List.class));
    }
}
