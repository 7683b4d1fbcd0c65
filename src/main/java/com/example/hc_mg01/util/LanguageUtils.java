/*
 * Stores the app language in Utl_SP under one key and applies it to a Context's resources. Each
 * value is reduced to "en" or "zh" both when it is read and when it is saved.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 语言设置：保存为 "zh" 或 "en"，默认中文。
 */
public class LanguageUtils {

    private static final String KEY_LANGUAGE = "appLanguage";

    //返回 "zh" 或 "en"（常量字符串）
    public static String getAppLanguage(Context context) {
        String lan = Utl_SP.getObject(context, KEY_LANGUAGE, "zh");
        // Any stored value other than "en" counts as Chinese, including a value from an older or
        // corrupted setting.
        return "en".equals(lan) ? "en" : "zh";
    }

    public static Locale getAppLocale(Context context) {
        return getAppLanguage(context).equals("en") ? Locale.US : Locale.SIMPLIFIED_CHINESE;
    }

    //把语言应用到context的资源上，persistence为true时同时保存
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        // This changes the Resources configuration in place. Strings that are already loaded keep
        // their old language until they are read again.
        conf.locale = locale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        // With persistence false the switch lasts only as long as these Resources, which makes a
        // temporary preview possible.
        if (persistence) {
            saveLanguageSetting(context, locale);
        }
    }

    public static void saveLanguageSetting(Context context, Locale locale) {
        // Only the language part is compared. For example, Locale.FRENCH is saved as "zh" and
        // Locale.UK as "en".
        Utl_SP.setObject(context, KEY_LANGUAGE, locale.getLanguage().equals("en") ? "en" : "zh");
    }
}
