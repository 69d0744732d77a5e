package com.dornezo.triplingo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric's runner, but with the manifest's content providers started before the application's
 * onCreate, as on a device (the SDKs' init providers: Facebook, Firebase). The standard runner leaves
 * them out. Also sets what Android sets at a process's start and Robolectric leaves unset: the system
 * property http.agent (the app's network interceptor sends it as the User-Agent) and the application's
 * process name (the package name; WorkManager runs the app's workers only in that process). Each test is a new start
 * of the process, so WorkManager is made anew for its application, as on a device (Robolectric keeps statics).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric Build/AP3A)");
        Class<?> workManager = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        for (String instance : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = workManager.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Object application = sandbox.getRobolectricClassLoader().loadClass("org.robolectric.RuntimeEnvironment")
                .getMethod("getApplication").invoke(null);
        Object info = application.getClass().getMethod("getApplicationInfo").invoke(application);
        info.getClass().getField("processName").set(info, application.getClass().getMethod("getPackageName").invoke(application));
    }
}
