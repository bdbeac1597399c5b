package com.talvivo.android.aura;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The device's part, with {@link Device}: a change notified on a URI reaches the observers of the
 * URIs below it too, as on a device. Robolectric's resolver tells only the observers of that URI
 * and of those above it. Set for every test in robolectric.properties.
 */
@Implements(ContentResolver.class)
public class DeviceContentResolver extends ShadowContentResolver {

	@Implementation
	@Override
	protected void notifyChange(Uri uri, ContentObserver observer, int flags) {
		// The parent runs first and tells this URI's observers and those above it; the loop below
		// adds only URIs strictly below, so no observer hears the same change twice.
		super.notifyChange(uri, observer, flags);
		try {
			// contentObservers is a static field of ShadowContentResolver, so it is read with a
			// null instance; its entries are read through their "uri" and "observer" fields.
			for (Object entry : (Iterable<?>) field(ShadowContentResolver.class, "contentObservers").get(null)) {
				Uri registered = (Uri) field(entry.getClass(), "uri").get(entry);
				ContentObserver other = (ContentObserver) field(entry.getClass(), "observer").get(entry);
				// The observer that sent the change hears it only if it asks for its own
				// notifications.
				if (isBelow(registered, uri) && (other != observer || other.deliverSelfNotifications())) {
					other.dispatchChange(false, uri);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static boolean isBelow(Uri registered, Uri uri) {
		List<String> below = registered.getPathSegments();
		List<String> above = uri.getPathSegments();
		return registered.getScheme().equals(uri.getScheme())
				&& registered.getAuthority().equals(uri.getAuthority())
				&& below.size() > above.size() && below.subList(0, above.size()).equals(above);
	}

	private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
