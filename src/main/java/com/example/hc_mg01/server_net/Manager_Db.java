/*
 * Sends framed requests over a fresh TCP connection and turns each answer into either null
 * (success) or an error text. execSQL and querySQL both follow the same steps: connect, writeHead,
 * the request body, flush, then readAnswer. Manager_File reuses connect, writeHead, readAnswer and
 * report for downloads. Any IOException, including a timeout, is caught and returned or reported
 * as its toString text, so callers never see an exception from these entry points.
 */
package com.example.hc_mg01.server_net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * 经TCP向服务器 Bean_Info.IP:Bean_Info.Port 发送请求，每个请求一个连接。
 * 请求：writeUTF 类型("SQL"/"QUERY"/"FILE")，writeUTF 机器ID、类型、版本，然后：
 *   SQL   - SQL语句(字节)，blob(字节，无则长度-1)
 *   QUERY - SQL语句(字节)
 *   FILE  - writeUTF 服务器路径
 * 字节 = writeInt 长度 + 内容(文本为UTF-8)。
 * 回答：writeBoolean 成功，信息(字节)；成功时 QUERY 再跟 writeInt 行数和每行(字节，各列文本以\t分隔)，
 * FILE 再跟 writeLong 文件长度和文件内容。
 */
public class Manager_Db {

    /**
     * Both values are in milliseconds. CONNECT_TIMEOUT limits the TCP handshake; READ_TIMEOUT is
     * set as SO_TIMEOUT, so it limits each blocking read on its own, not the whole request.
     */
    static final int CONNECT_TIMEOUT = 3000;
    static final int READ_TIMEOUT = 10000;

    /**
     * 执行SQL语句，返回前调用且只调用一次 onSuccess 或 onFailure。
     */
    public static void execSQL(Bean_SQLConfiguration con, OnNetWorkListener listener) {
        String strErr;
        // try-with-resources closes the socket on success and on every exception path.
        try (Socket socket = connect()) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            writeHead(out, "SQL", con.strDevID, con.strDevType, con.strDevVer);
            writeBytes(out, con.strSQL.getBytes(StandardCharsets.UTF_8));
            // A null blob is sent as length -1, so the server can tell "no blob" apart from an
            // empty one.
            writeBytes(out, con.arrBlob);
            // Both streams are buffered, so without this flush the request could stay in memory
            // while readAnswer blocks until READ_TIMEOUT.
            out.flush();
            strErr = readAnswer(in);
        } catch (IOException e) {
            strErr = e.toString();
        }
        // This runs after the socket is closed and outside the try, so the listener gets exactly
        // one callback even if it throws.
        report(listener, strErr);
    }

    //结束一次请求：strErr为null时成功，否则失败
    static void report(OnNetWorkListener listener, String strErr) {
        if (strErr == null) {
            listener.onSuccess();
        } else {
            listener.onFailure(strErr);
        }
    }

    /**
     * 查询，行放入 result；成功返回null，否则返回错误信息。
     */
    static String querySQL(Bean_SQLConfiguration con, Bean_QueryResult result) {
        try (Socket socket = connect()) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            writeHead(out, "QUERY", con.strDevID, con.strDevType, con.strDevVer);
            writeBytes(out, con.strSQL.getBytes(StandardCharsets.UTF_8));
            out.flush();
            String strErr = readAnswer(in);
            if (strErr == null) {
                // The row count is read only after a success answer, because the server sends rows
                // only when it reports success.
                int nRows = in.readInt();
                for (int i = 0; i < nRows; i++) {
                    // Rows are appended; entries already in result are kept.
                    result.mResult.add(readBytes(in));
                }
            }
            return strErr;
        } catch (IOException e) {
            return e.toString();
        }
    }

    /**
     * Bean_Info is read at call time, so a changed IP or port takes effect on the next request.
     */
    static Socket connect() throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(Bean_Info.IP, Bean_Info.Port), CONNECT_TIMEOUT);
            socket.setSoTimeout(READ_TIMEOUT);
        } catch (IOException e) {
            // The socket is not yet owned by a caller's try-with-resources here, so it has to be
            // closed before the exception is rethrown.
            socket.close();
            throw e;
        }
        return socket;
    }

    /**
     * writeUTF adds a 2-byte length prefix and rejects strings longer than 65535 encoded bytes
     * with UTFDataFormatException, which callers catch as an IOException.
     */
    static void writeHead(DataOutputStream out, String strType, String strDevID, String strDevType, String strDevVer) throws IOException {
        out.writeUTF(strType);
        out.writeUTF(strDevID);
        out.writeUTF(strDevType);
        out.writeUTF(strDevVer);
    }

    /**
     * For example, "abc" in UTF-8 is written as int 3 followed by 3 bytes.
     */
    static void writeBytes(DataOutputStream out, byte[] arr) throws IOException {
        if (arr == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(arr.length);
            out.write(arr);
        }
    }

    /**
     * This mirrors writeBytes. readFully blocks until all nLen bytes arrive, or throws
     * EOFException if the stream ends first.
     */
    static byte[] readBytes(DataInputStream in) throws IOException {
        int nLen = in.readInt();
        if (nLen < 0) {
            return null;
        }
        byte[] arr = new byte[nLen];
        in.readFully(arr);
        return arr;
    }

    /**
     * 读回答的状态和信息：成功返回null，失败返回服务器给的信息。
     */
    static String readAnswer(DataInputStream in) throws IOException {
        // The message is consumed even on success, so the next item in the stream (QUERY rows or
        // the FILE length) starts in the right place.
        boolean bOk = in.readBoolean();
        String strMsg = new String(readBytes(in), StandardCharsets.UTF_8);
        return bOk ? null : strMsg;
    }
}
