package com.dornezo.triplingo.presentation.main;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.dornezo.triplingo.AppTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import server.StandInServer;

@RunWith(AppTestRunner.class)
public class TmpShellDebugTest {
    @Test
    public void debug() throws Exception {
        StandInServer server = StandInServer.start();
        Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.tag.startsWith("WM-") || item.tag.equals("AppLogger")) System.out.println("DBG log " + item.tag + " " + item.msg + " " + item.throwable);
        for (StandInServer.Request r : server.requests()) System.out.println("DBG req " + r.route + " " + r.text());
        System.out.println("DBG airports=" + com.raizlabs.android.dbflow.sql.language.SQLite.select().from(com.dornezo.triplingo.db.EntryAirport.class).queryList().size());
        server.stop();
    }
}
