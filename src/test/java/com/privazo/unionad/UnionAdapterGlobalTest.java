/*
 * Checks the lookup that merges server and local extras. A key present in both takes the server
 * value (7 over 8), a key present only locally is found there, and a key in neither gives null.
 * The int form parses the found string or returns the given default.
 */
package com.privazo.unionad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnionAdapterGlobalTest {

    private final Map<String, Object> server = Map.of("slot_id", "7", "refresh", "");
    private final Map<String, Object> local = Map.of("slot_id", "8", "unit_type", "2");

    @Test
    public void serverValueWinsOverLocalOne() {
        assertEquals("7", UnionAdapterGlobal.getValueByKey(server, local, "slot_id"));
        assertEquals("2", UnionAdapterGlobal.getValueByKey(server, local, "unit_type"));
        assertNull(UnionAdapterGlobal.getValueByKey(server, local, "request_count"));
    }

    @Test
    public void intFallsBackToDefaultForMissingOrEmptyValue() {
        assertEquals(2, UnionAdapterGlobal.getIntByKey(server, local, "unit_type", 1));
        // refresh is an empty string on the server and absent locally, so the default 30 comes
        // back instead of a parse failure.
        assertEquals(30, UnionAdapterGlobal.getIntByKey(server, local, "refresh", 30));
        assertEquals(5, UnionAdapterGlobal.getIntByKey(server, local, "request_count", 5));
    }
}
