package com.lanretor.engineer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.google.gson.Gson;
import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Retrofit.ApiModule;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests share: the backend stand-in, waiting for answers, a signed-in engineer.
 */
public final class TestSupport {
    /** The seed's verified engineer, and the first-time one that still has to verify. */
    public static final String MOBILE = "9000000001", PASSWORD = "secret123";
    public static final String NEW_MOBILE = "9000000002", NEW_PASSWORD = "first123", NEW_OTP = "1234";

    private TestSupport() {
    }

    /**
     * Starts a fresh backend stand-in and points the app's APIService at it. Also drops the roots
     * that FileProvider cached statically from an earlier test's external storage folder.
     */
    public static BackendServer startBackend() throws IOException {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until condition holds; requests run on other threads meanwhile. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The class of the activity that activity started last, or null. */
    public static Class<?> startedClass(android.app.Activity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null)
            return null;
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs one request of the app's Repository and waits for its answer, or its error. */
    public static Object call(Consumer<ResultCallback> request) {
        AtomicReference<Object> reply = new AtomicReference<>();
        request.accept(new ResultCallback() {
            @Override
            public void onResultCallBack(Object result) {
                reply.set(result);
            }

            @Override
            public void onResultCallBack(Object result, int mode) {
            }

            @Override
            public void onErrorResultCallBack(Object error) {
                reply.set(error);
            }
        });
        idleUntil(() -> reply.get() != null);
        return reply.get();
    }

    /** Logs in through the app's Repository and stores the reply as the login screen does. */
    public static Engineer signIn(Application app, String mobile, String password) {
        Repository repository = Repository.getInstance();
        repository.setRepo(app);
        Engineer engineer = (Engineer) call(cb -> repository.checkLogin(mobile, password, app, cb));
        LanreTorUtils.getInstance().saveToSharedPreference(app, "ENGINEER", new Gson().toJson(engineer));
        return engineer;
    }
}
