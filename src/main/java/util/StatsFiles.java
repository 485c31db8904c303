package util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import l2.ResultRow;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsFiles {
    private static final String TOTAL = new String(new byte[]{6});
    private static final String FIRST = new String(new byte[]{7});
    private static final String SECOND = new String(new byte[]{8});

    public static String readText(File f) {
        try (FileInputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static ResultRow readRow(String json, String key) {
        ResultRow row = new ResultRow(key);
        try {
            JSONObject record = new JSONObject(json).optJSONObject(key);
            if (record != null) {
                row.total = record.optInt(TOTAL);
                row.first = record.optInt(FIRST);
                row.second = record.optInt(SECOND);
            }
        } catch (JSONException e) {
        }
        return row;
    }

    public static JSONObject toJson(ResultRow row) {
        try {
            return new JSONObject().put(TOTAL, row.total).put(FIRST, row.first).put(SECOND, row.second);
        } catch (JSONException e) {
            return null;
        }
    }
}
