/*
 * Holds query results as a list of byte arrays, starting empty rather than null.
 */
package com.example.hc_mg01.server_net;

import java.util.ArrayList;
import java.util.List;

public class Bean_QueryResult{
    public List<byte[]> mResult   = new ArrayList<>();
}
