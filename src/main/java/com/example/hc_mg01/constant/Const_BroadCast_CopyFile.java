/*
 * Holds three consecutive int codes, 0 to 2, that tell copy-file events apart.
 */
package com.example.hc_mg01.constant;

public class Const_BroadCast_CopyFile {
    public final static int UPDATE_File_PROGRESS = 0;
    public final static int SHOW_FUGAI_DIALOG = 1;
    public final static int SAVE_UNMOUNT_U=2;
}
