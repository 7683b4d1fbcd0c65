package com.example.hc_mg01;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import standin.sensor.StandInSensor;

/**
 * The start command: runs the app under Robolectric as Android would start it (Base_App, then the
 * manifest's launcher activity) and saves a screenshot of the main screen under target/. Before the
 * start, the stand-ins of stubs/host run: a displacement and a pressure sensor numbered TEST
 * advertising, registered as the sensor screen registers them (so the title bar shows them), and
 * the maker's server on loopback, where the app's Bean_Info points.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Start_App {

    @Test
    public void start() throws Exception {
        Host.start();
        Host.registerTestSensors();
        StandInSensor.weiYi("TEST", "00:11:22:33:44:01").start();
        StandInSensor.youYa("TEST", "00:11:22:33:44:02").start();
        Net.startServer(Files.createTempDirectory("standin_server").toFile());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Host.idle();
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main_screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + png);
    }
}
