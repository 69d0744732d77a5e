package com.dornezo.triplingo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.StandInServer;

/**
 * The start command: {@code mvn -q test -Dtest=StartApp}. Starts the stand-in server (which points the
 * app's base URLs at itself), launches the app through its manifest (the application class and the
 * launcher activity it names), lets the start settle, saves a screenshot to target/screen.png and
 * prints the text on screen.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        settle(8000);

        List<View> roots = rootViews();
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        StringBuilder text = new StringBuilder();
        for (View root : roots) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            root.draw(canvas);
            text.append(allText(root));
        }
        File out = new File("target/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== " + activity.getClass().getName() + " (" + width + "x" + height + "), screenshot: "
                + out.getAbsolutePath());
        System.out.println(text);
        System.out.println("=== requests served by the stand-in server:");
        for (StandInServer.Request request : server.requests()) {
            System.out.println(request.method + " " + request.route);
        }
    }
}
