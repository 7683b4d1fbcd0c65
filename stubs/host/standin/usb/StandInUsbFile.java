// Stand-in for a USB stick: a folder of this machine behind libaums' UsbFile interface, in place
// of the FAT32 file system libaums reads from a real stick over USB. It is test-side code, never
// part of the app; the app's own UsbFileOutputStream/UsbFileInputStream read and write it.
package standin.usb;

import com.example.hc_mg01.base.Base_App;
import com.github.mjdev.libaums.fs.UsbFile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * One file or folder of the stick. plugIn(folder) does what the app's USB receiver does when a
 * stick is inserted and readable: its root becomes Base_App.m_strUDiskPath and bUpan is set.
 */
public class StandInUsbFile implements UsbFile {
    private final File file;
    private final StandInUsbFile parent;

    /** Inserts a stick whose contents are the given folder (made if missing); returns its root. */
    public static StandInUsbFile plugIn(File folder) {
        folder.mkdirs();
        StandInUsbFile root = new StandInUsbFile(folder, null);
        Base_App.getInstance().m_strUDiskPath = root;
        Base_App.getInstance().bUpan = true;
        return root;
    }

    private StandInUsbFile(File file, StandInUsbFile parent) {
        this.file = file;
        this.parent = parent;
    }

    /** The folder or file of this machine behind this entry. */
    public File getFile() {
        return file;
    }

    /** A path below this folder ("a/b.MG"), or null when it does not exist, as libaums does. */
    @Override
    public UsbFile search(String path) throws IOException {
        StandInUsbFile found = this;
        for (String name : path.split(separator)) {
            if (found == null || !found.isDirectory()) {
                return null;
            }
            File child = new File(found.file, name);
            found = child.exists() ? new StandInUsbFile(child, found) : null;
        }
        return found;
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public void setName(String newName) throws IOException {
        if (!file.renameTo(new File(file.getParentFile(), newName))) {
            throw new IOException("cannot rename " + file);
        }
    }

    @Override
    public long createdAt() {
        return file.lastModified();
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public long lastAccessed() {
        return file.lastModified();
    }

    @Override
    public UsbFile getParent() {
        return parent;
    }

    @Override
    public String[] list() throws IOException {
        String[] names = file.list();
        if (names == null) {
            throw new UnsupportedOperationException("This is a file!");
        }
        return names;
    }

    @Override
    public UsbFile[] listFiles() throws IOException {
        String[] names = list();
        UsbFile[] files = new UsbFile[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new StandInUsbFile(new File(file, names[i]), this);
        }
        return files;
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public void setLength(long newLength) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(newLength);
        }
    }

    /** Fills the buffer's remaining space from the given offset. */
    @Override
    public void read(long offset, ByteBuffer destination) throws IOException {
        try (FileChannel channel = new RandomAccessFile(file, "r").getChannel()) {
            while (destination.hasRemaining()) {
                int n = channel.read(destination, offset);
                if (n < 0) {
                    throw new IOException("read past the end of " + file);
                }
                offset += n;
            }
        }
    }

    /** Writes the buffer's remaining bytes at the given offset; the file grows as needed. */
    @Override
    public void write(long offset, ByteBuffer source) throws IOException {
        try (FileChannel channel = new RandomAccessFile(file, "rw").getChannel()) {
            while (source.hasRemaining()) {
                offset += channel.write(source, offset);
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public UsbFile createDirectory(String name) throws IOException {
        File child = new File(file, name);
        if (child.exists() || !child.mkdir()) {
            throw new IOException("Item already exists or cannot be made: " + child);
        }
        return new StandInUsbFile(child, this);
    }

    @Override
    public UsbFile createFile(String name) throws IOException {
        File child = new File(file, name);
        if (!child.createNewFile()) {
            throw new IOException("Item already exists: " + child);
        }
        return new StandInUsbFile(child, this);
    }

    @Override
    public void moveTo(UsbFile destination) throws IOException {
        File target = new File(((StandInUsbFile) destination).file, file.getName());
        if (!file.renameTo(target)) {
            throw new IOException("cannot move " + file);
        }
    }

    @Override
    public void delete() throws IOException {
        if (isDirectory()) {
            for (UsbFile child : listFiles()) {
                child.delete();
            }
        }
        if (!file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }

    @Override
    public boolean isRoot() {
        return parent == null;
    }
}
