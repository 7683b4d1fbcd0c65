/*
 * Asks the server for its clock by running the query "select now()" through Manager_Db.querySQL
 * and decoding the first row as UTF-8. It overwrites the caller's con.strSQL.
 */
package com.example.hc_mg01.server_net;

import java.nio.charset.StandardCharsets;

/**
 * 读取服务器时间。
 */
public class Manager_NetTime {

    /**
     * 返回服务器当前时间 yyyy-MM-dd HH:mm:ss；失败返回""。
     */
    public static String getNetTime(Bean_SQLConfiguration con) {
        con.strSQL = "select now()";
        Bean_QueryResult result = new Bean_QueryResult();
        // A failed query and an empty result both give "".
        if (Manager_Db.querySQL(con, result) != null || result.mResult.isEmpty()) {
            return "";
        }
        return new String(result.mResult.get(0), StandardCharsets.UTF_8);
    }
}
