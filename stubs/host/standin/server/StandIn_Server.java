package standin.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Stand-in for the maker's server (not part of the app; replaces the remote server the app reaches
 * at Bean_Info.IP:Bean_Info.Port). A plain TCP server on loopback speaking the framing described in
 * com.example.hc_mg01.server_net.Manager_Db: it executes statements and queries on an in-memory H2
 * database (MySQL mode) holding the hc_mg01 table that the upload writes, and serves files from a
 * folder (server paths like UpdateFile\PhoneUpdate\HCMG01\UpdateInfo.txt, taken relative to it).
 * Start command: java standin.server.StandIn_Server <port> <folder>
 */
public class StandIn_Server {

    private final File mFolder;
    private int mPort;
    private JdbcDataSource mDataSource;
    private Connection mDb;
    private ServerSocket mServer;
    private Thread mThread;

    /** port 0 = any free port */
    public StandIn_Server(int port, File folder) {
        mPort = port;
        mFolder = folder;
    }

    public void start() throws IOException, SQLException {
        mDataSource = new JdbcDataSource();
        mDataSource.setURL("jdbc:h2:mem:hc_mg01_" + System.identityHashCode(this) + "_" + System.nanoTime() + ";MODE=MySQL");
        mDb = mDataSource.getConnection(); // keeps the in-memory database alive until stop()
        try (Statement st = mDb.createStatement()) {
            st.execute("create table hc_mg01(ProjectName varchar(255), PileName varchar(255), DevNo varchar(64),"
                    + " isEnd varchar(8), SerialNumber varchar(32), DataNum varchar(32), jsonPileInfo longtext,"
                    + " TestTime varchar(32), UploadTime varchar(32))");
        }
        mServer = new ServerSocket(mPort, 50, InetAddress.getLoopbackAddress());
        mPort = mServer.getLocalPort();
        mThread = new Thread(this::acceptLoop, "StandIn_Server");
        mThread.setDaemon(true);
        mThread.start();
    }

    public void stop() throws IOException, SQLException {
        mServer.close();
        mDb.close();
    }

    public int getPort() {
        return mPort;
    }

    /** A new connection to the server's database (valid until stop()); the caller closes it. */
    public Connection getConnection() throws SQLException {
        return mDataSource.getConnection();
    }

    private void acceptLoop() {
        while (!mServer.isClosed()) {
            try {
                Socket socket = mServer.accept();
                new Thread(() -> serve(socket)).start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            socket.setSoTimeout(10000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            String type = in.readUTF();
            in.readUTF(); // device id, type, version: not used here
            in.readUTF();
            in.readUTF();
            try {
                if ("SQL".equals(type)) {
                    String sql = new String(readBytes(in), StandardCharsets.UTF_8);
                    byte[] blob = readBytes(in);
                    try (PreparedStatement st = mDb.prepareStatement(sql)) {
                        if (blob != null) {
                            st.setBytes(1, blob);
                        }
                        st.execute();
                    }
                    answer(out, true, "");
                } else if ("QUERY".equals(type)) {
                    List<byte[]> rows = query(new String(readBytes(in), StandardCharsets.UTF_8));
                    answer(out, true, "");
                    out.writeInt(rows.size());
                    for (byte[] row : rows) {
                        writeBytes(out, row);
                    }
                } else if ("FILE".equals(type)) {
                    String path = in.readUTF();
                    File file = new File(mFolder, path.replace('\\', '/'));
                    if (!file.isFile()) {
                        throw new FileNotFoundException(path);
                    }
                    answer(out, true, "");
                    out.writeLong(file.length());
                    Files.copy(file.toPath(), out);
                } else {
                    answer(out, false, "unknown request " + type);
                }
            } catch (SQLException | FileNotFoundException e) {
                answer(out, false, e.toString());
            }
            out.flush();
        } catch (IOException e) {
            // client went away
        }
    }

    /** Each row as its columns' text joined by tabs; timestamps as yyyy-MM-dd HH:mm:ss. */
    private List<byte[]> query(String sql) throws SQLException {
        List<byte[]> rows = new ArrayList<>();
        try (Statement st = mDb.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= columns; i++) {
                    int type = rs.getMetaData().getColumnType(i);
                    if (i > 1) {
                        row.append('\t');
                    }
                    if (type == Types.TIMESTAMP || type == Types.TIMESTAMP_WITH_TIMEZONE) {
                        row.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(rs.getTimestamp(i)));
                    } else {
                        row.append(rs.getString(i));
                    }
                }
                rows.add(row.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return rows;
    }

    private static void answer(DataOutputStream out, boolean ok, String msg) throws IOException {
        out.writeBoolean(ok);
        writeBytes(out, msg.getBytes(StandardCharsets.UTF_8));
    }

    private static void writeBytes(DataOutputStream out, byte[] arr) throws IOException {
        out.writeInt(arr.length);
        out.write(arr);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int len = in.readInt();
        if (len < 0) {
            return null;
        }
        byte[] arr = new byte[len];
        in.readFully(arr);
        return arr;
    }

    public static void main(String[] args) throws Exception {
        StandIn_Server server = new StandIn_Server(Integer.parseInt(args[0]), new File(args[1]));
        server.start();
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort());
        server.mThread.join();
    }
}
