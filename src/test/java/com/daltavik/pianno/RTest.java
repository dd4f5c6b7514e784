/*
 * Checks the generated resource ID tables: each styleable index constant must pick out its
 * matching attribute ID, and within each resource class every ID must share package 0x7f, one type
 * and a unique entry number.
 */
package com.daltavik.pianno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void adsAttrsIndexesPickOutTheirAttrs() {
        // The styleable array holds attribute IDs, and each index constant must land on its own
        // attribute.
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }

    @Test
    public void eachTypeHasOnePackageOneTypeAndDistinctEntries() throws Exception {
        Class<?>[] types = { R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class };
        for (Class<?> type : types) {
            Set<Integer> entries = new HashSet<>();
            // The upper 16 bits of the first field hold package and type, so 0x7f010003 gives
            // 0x7f01, which every other field must match.
            int typeId = type.getFields()[0].getInt(null) >>> 16;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeId, id >>> 16);
                // Set.add returns false when a low 16-bit entry number repeats, which fails the
                // test.
                assertTrue(field.getName(), entries.add(id & 0xffff));
            }
        }
    }
}
