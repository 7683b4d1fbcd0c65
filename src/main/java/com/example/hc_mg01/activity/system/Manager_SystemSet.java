/*
 * Holds one process-wide Bean_SystemSet, loaded from the Utl_SP store when the singleton is first
 * created. Callers edit the bean obtained from getSystemSet and then call saveData, which writes
 * every field back under the same keys that initData reads.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.util.Utl_SP;

public class Manager_SystemSet {

    private static Manager_SystemSet mInstance = null;

    /**
     * Creates the instance lazily on the first call. Later calls return the same object and the
     * same bean, so an edit made through one caller is seen by all of them.
     */
    public static Manager_SystemSet getInstance(){
        if(mInstance == null){
            mInstance = new Manager_SystemSet();
        }
        return mInstance;
    }

    private Manager_SystemSet(){
        initData();
    }

    /**
     * Field initializers run before the constructor body, so this bean already exists when the
     * constructor calls initData.
     */
    private Bean_SystemSet set = new Bean_SystemSet();

    public Bean_SystemSet getSystemSet(){
        return set;
    }

    /**
     * Overwrites all seven bean fields from the store. Calling it again discards any edits that
     * have not yet been saved.
     */
    public void initData(){
        set.setRealTimeUpload((int)Utl_SP.getObject(Base_App.getInstance(), "nRealTimeUpload", 0));
        set.setPhoneUpload((boolean)Utl_SP.getObject(Base_App.getInstance(), "isPhoneUpload", true));
        set.setNetWorkUpdateTime((boolean)Utl_SP.getObject(Base_App.getInstance(), "isNetWorkUpdateTime", true));
        set.setSelfTurnOn((boolean)Utl_SP.getObject(Base_App.getInstance(), "isSelfTurnOn", false));
        set.setOpenSound((boolean)Utl_SP.getObject(Base_App.getInstance(), "isOpenSound", false));
        set.setFuWuQiSelect((int)Utl_SP.getObject(Base_App.getInstance(), "FuWuQiSelect", 0));
        set.setSoundValues((int)Utl_SP.getObject(Base_App.getInstance(), "SoundValues", 1));
    }

    /**
     * Each key here must match its key in initData exactly, or a saved value will not be read back
     * on the next load.
     */
    public void saveData(){
        Utl_SP.setObject(Base_App.getInstance(), "nRealTimeUpload", set.getRealTimeUpload());
        Utl_SP.setObject(Base_App.getInstance(), "isPhoneUpload", set.isPhoneUpload());
        Utl_SP.setObject(Base_App.getInstance(), "isNetWorkUpdateTime", set.isNetWorkUpdateTime());
        Utl_SP.setObject(Base_App.getInstance(), "isSelfTurnOn", set.isSelfTurnOn());
        Utl_SP.setObject(Base_App.getInstance(), "isOpenSound", set.isOpenSound());
        Utl_SP.setObject(Base_App.getInstance(), "FuWuQiSelect", set.getFuWuQiSelect());
        Utl_SP.setObject(Base_App.getInstance(), "SoundValues", set.getSoundValues());
    }
}
