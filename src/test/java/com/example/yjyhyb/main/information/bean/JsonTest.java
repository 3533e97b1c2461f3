/*
 * Unit tests that parse each of Json's three payloads through one helper and check the entry
 * count, the presence and type of fields, and that bank names and loan product ids don't collide.
 * Each test reads only a static string, so the tests share no state and can run in any order.
 */
package com.example.yjyhyb.main.information.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Parses each payload with org.json, as a caller would, and checks what the comments in
 * {@link Json} promise about it.
 */
public class JsonTest {

    /**
     * Unwraps the top-level list array; a payload without one fails the calling test with
     * JSONException.
     */
    private static JSONArray list(String json) {
        return new JSONObject(json).getJSONArray("list");
    }

    @Test
    public void articlesKeepTheirTypesAndFullWidthColon() throws Exception {
        JSONArray articles = list(Json.jsons);
        assertEquals(8, articles.length());
        // The pattern has a full-width colon between hour and minute, so a time written with an
        // ASCII colon fails to parse; non-lenient mode also rejects out-of-range fields such as
        // hour 25.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH：mm");
        format.setLenient(false);
        for (int i = 0; i < articles.length(); i++) {
            JSONObject article = articles.getJSONObject(i);
            // Called only for its check: a missing title throws and fails the test.
            article.getString("title");
            assertTrue(article.getString("subtitle").matches("阅读\\d+"));
            format.parse(article.getString("time"));
            // image must arrive as a JSON integer, not as a string.
            assertTrue(article.get("image") instanceof Integer);
        }
    }

    @Test
    public void banksKeyedByRawNameStaySeparate() {
        JSONArray banks = list(Json.BankTelJson);
        assertEquals(31, banks.length());
        Map<String, String> telByName = new HashMap<String, String>();
        for (int i = 0; i < banks.length(); i++) {
            JSONObject bank = banks.getJSONObject(i);
            telByName.put(bank.getString("name"), bank.getString("tel"));
        }
        // A size of 31 shows that no two raw names collide; the next two lookups rely on the
        // leading space keeping those entries apart.
        assertEquals(31, telByName.size());
        assertEquals("96528", telByName.get(" 宁波银行"));
        assertEquals("96528", telByName.get("宁波银行"));
        assertEquals("010-64099988", telByName.get("中国进出口银行"));
    }

    @Test
    public void loanProductsHaveAllKeysAsStringsAndDistinctIds() {
        String[] keys = {"id", "name", "logo", "tag", "repay_type", "money_str", "deadline",
                "rate", "rate_type", "lending_time", "app_amount", "is_hot"};
        JSONArray products = list(Json.testJson);
        assertEquals(35, products.length());
        Set<String> ids = new HashSet<String>();
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            for (String key : keys) {
                // Each of the twelve keys must be present and hold a value getString accepts;
                // otherwise it throws and the test fails.
                product.getString(key);
            }
            ids.add(product.getString("id"));
        }
        // 35 distinct ids among 35 products means no id repeats.
        assertEquals(35, ids.size());
    }
}
