/*
 * Holds int codes that tell Wi-Fi configuration, connection and upload events apart. Codes run
 * from 0 to 12, with one more at 50. Because they start at 0, they overlap the codes in
 * Const_HandlerWhat_Wifi and Const_BroadCast_CopyFile, so any receiver must switch on one class's
 * codes only.
 */
package com.example.hc_mg01.constant;

/*******************************************************************************************************************************************************************
 * 功能描述: 上传的what
 ***********************************************************************************************************************************************************/
public class Const_HandlerWhat_Upload {
	 public final static int WIFI_CONFIG =0;//配置wifi密码
     public final static int WIFI_CONNECT =1;//开始连接wifi
     public final static int WIFI_SET_CONNECT =2;
     public final static int WIFI_SET_STOP =3;

     /**
      * Result codes start at 4, after the four request codes 0 to 3.
      */
     public final static int WIFI_CONNECT_SUCCESS =4;//连接wifi成功
     public final static int WIFI_CONNECT_FAIL =5;//链接wifi失败
     public final static int WIFI_CONNECT_STOP =6;//停止链接wifi
	

     public final static int UPLOAD =7; 
     public final static int UPLOAD_SUCCESS =8; 
     public final static int UPLOAD_FAIL =9; 
     public final static int UPLOAD_STOP =10; 
     public final static int UPLOAD_PROGRESS_UPDATE =11; 
     public final static int UPLOAD_FINISH =12; 
     /**
      * Stands apart at 50, so it cannot collide with the consecutive 0 to 12 range above.
      */
     public final static int Upload_SetView =50; 

}
