package com.talvivo.android.aura;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;
import com.talvivo.android.aura.provider.DatacoreProvider2;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.service.EveCentralService;
import com.talvivo.android.aura.util.Cache;
import com.talvivo.android.aura.util.ImageLoader;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import standin.StandInStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the device's part under Robolectric (the host), for the start and the tests: external
 * storage mounted, every service intent that the app starts run on the real service class, and
 * the real services' binders handed to whoever binds them. No app code changes for it.
 */
public final class Device {
	private final Application app;
	/**
	 * One instance per class, so a bound binder and the started intents share the same service.
	 */
	private final Map<Class<?>, Service> services = new HashMap<>();
	/** Intents that are bound, not started: Robolectric records their binds as starts too. */
	private final List<Intent> bindings = new ArrayList<>();

	public Device(Application app) {
		this.app = app;
		// The app's singletons outlive a test under Robolectric: those left by an earlier test
		// hold its application and files, so each device starts without them, on a new provider.
		try {
			DatabaseHelper old = (DatabaseHelper) forget(DatabaseHelper.class, "instance");
			if (old != null) {
				// Closed so the earlier test's database is released before the new provider opens
				// its own.
				old.close();
			}
			forget(Cache.class, "sCache");
			forget(ImageLoader.class, "instance");
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		Robolectric.setupContentProvider(DatacoreProvider2.class, DataCore.AUTHORITY);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		bindable(AuraService.class);
		bindable(EveCentralService.class);
	}

	private static Object forget(Class<?> cls, String name) throws ReflectiveOperationException {
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		Object old = field.get(null);
		// Cleared so the app's next lookup builds a fresh instance for this application.
		field.set(null, null);
		return old;
	}

	private void bindable(Class<? extends Service> cls) {
		Service service = service(cls);
		Intent intent = new Intent(app, cls);
		// Recorded so runServices skips its recorded bind instead of running it as a start.
		bindings.add(intent);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(app, cls), service.onBind(intent));
	}

	/** Hands the stand-in store's binder to whoever binds the store's billing service. */
	public void store(StandInStore store) {
		bindings.add(StandInStore.bindIntent());
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(StandInStore.bindIntent(), StandInStore.component(), store);
	}

	@SuppressWarnings("unchecked")
	public <T extends Service> T service(Class<T> cls) {
		Service service = services.get(cls);
		if (service == null) {
			// Created once; later starts and binds reuse this instance.
			service = Robolectric.buildService(cls).create().get();
			services.put(cls, service);
		}
		return (T) service;
	}

	private boolean isBinding(Intent intent) {
		for (Intent binding : bindings) {
			// Compares action, data, type, component and categories, not extras.
			if (binding.filterEquals(intent)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs each service intent the app has started, and those they start in turn, on its real
	 * class, then lets the main looper deliver what they posted. Returns how many ran.
	 */
	public int runServices() {
		int count = 0;
		Intent intent;
		// Services started while one runs join the queue and run in the same call.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (isBinding(intent)) {
				continue;
			}
			try {
				Service service = service(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class));
				// Called directly on the test thread, so the work finishes before the next step; a
				// class not extending IntentService fails here.
				Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
				handle.setAccessible(true);
				handle.invoke(service, intent);
			} catch (Exception e) {
				throw new RuntimeException("running " + intent, e);
			}
			count++;
			// Main-looper work posted by this intent is delivered before the next intent runs.
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return count;
	}
}
