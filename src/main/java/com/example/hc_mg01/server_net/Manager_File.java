/*
 * Downloads a server file over one connection and writes it to a local path in chunks. It reuses
 * Manager_Db's connect, writeHead and readAnswer, then streams exactly the announced byte count.
 * Another thread can clear m_bRun to stop the download between chunks. The listener sees onLoading
 * once per chunk, then a single final report.
 */
package com.example.hc_mg01.server_net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * 从服务器下载文件，请求格式见 Manager_Db。
 */
public class Manager_File {

    /* 每次下载开始时置true，置false停止下载 */
    public static boolean m_bRun;

    /**
     * 把服务器文件 strServerPath 存到 strClientFilePath，经 onLoading 报告进度，
     * 最后调用一次 onSuccess 或 onFailure。
     */
    public static void downloadFile(Bean_FileConfiguration con, OnNetWorkListener listener) {
        // This is reset at the start, so a stop request left over from an earlier download cannot
        // cancel this one.
        m_bRun = true;
        String strErr;
        try (Socket socket = Manager_Db.connect()) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            Manager_Db.writeHead(out, "FILE", con.strDevID, con.strDevType, con.strDevVer);
            out.writeUTF(con.strServerPath);
            out.flush();
            strErr = Manager_Db.readAnswer(in);
            if (strErr == null) {
                long lTotal = in.readLong();
                long lDone = 0;
                byte[] buf = new byte[8192];
                // The local file is created only after a success answer, so a refused request
                // leaves no file behind.
                try (FileOutputStream file = new FileOutputStream(con.strClientFilePath)) {
                    while (lDone < lTotal) {
                        // The flag is checked before each chunk. A stop keeps the partial file and
                        // ends with onFailure.
                        if (!m_bRun) {
                            strErr = "下载已停止";
                            break;
                        }
                        // Each read is limited to the bytes still expected, so nothing past the
                        // file is consumed. For lTotal 10000 the reads are 8192 then 1808. The
                        // cast is safe because the value is at most 8192.
                        int n = in.read(buf, 0, (int) Math.min(buf.length, lTotal - lDone));
                        if (n < 0) {
                            // The server closed the connection before sending the announced
                            // length, so this is treated as a failure.
                            throw new EOFException();
                        }
                        file.write(buf, 0, n);
                        lDone += n;
                        listener.onLoading(lTotal, lDone);
                    }
                }
            }
        } catch (IOException e) {
            // This also catches errors from opening or writing the local file.
            strErr = e.toString();
        }
        Manager_Db.report(listener, strErr);
    }
}
