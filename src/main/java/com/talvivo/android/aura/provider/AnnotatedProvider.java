/*
 * Dispatches content provider calls to methods of a subclass that carry the Call annotation, found
 * by reflection when the provider is created. onCreate runs init, which reads the class-level
 * Authority and registers each annotated public method under its operation type, in that type's
 * UriMatcher and method table. Each entry point checks its arguments, resolves the uri to a method
 * through getMethod and invokes that method on this instance, wrapping reflection failures in
 * RuntimeException. A subclass that overrides onCreate must call super.onCreate() first, or every
 * entry point throws.
 */
package com.talvivo.android.aura.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AnnotatedProvider extends ContentProvider {
	/**
	 * Operation kinds a Call can name; a Call with GET_TYPE falls to the default branch in init
	 * and throws, so GET_TYPE only labels getType errors.
	 */
	public enum Type {
		DELETE, INSERT, QUERY, UPDATE, BULK_INSERT, GET_TYPE;
	};

	/**
	 * Runtime retention lets getAnnotation in init see the authority on the subclass.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@interface Authority {
		String value();
	}

	/**
	 * Marks a handler method; uri is a UriMatcher path pattern under the authority, and mimeType
	 * is only read by getType.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@interface Call {
		Type type();

		String uri();

		String mimeType() default "";
	}

	/**
	 * The -1 root code equals UriMatcher.NO_MATCH, so the bare authority uri never matches a
	 * handler.
	 */
	private UriMatcher deleteMatcher = new UriMatcher(-1);
	private UriMatcher insertMatcher = new UriMatcher(-1);
	private UriMatcher queryMatcher = new UriMatcher(-1);
	private UriMatcher updateMatcher = new UriMatcher(-1);
	private UriMatcher bulkInsertMatcher = new UriMatcher(-1);

	/**
	 * Keyed by the code the matching UriMatcher returns; the value is the handler registered under
	 * that code.
	 */
	private SparseArray<Method> deleteMethods = new SparseArray<Method>();
	private SparseArray<Method> insertMethods = new SparseArray<Method>();
	private SparseArray<Method> queryMethods = new SparseArray<Method>();
	private SparseArray<Method> updateMethods = new SparseArray<Method>();
	private SparseArray<Method> bulkInsertMethods = new SparseArray<Method>();

	/**
	 * Set only at the end of init; every dispatch checks it through ensureOnCreateWasCalled.
	 */
	private boolean onCreateCalled = false;

	private void init() {
		long startTime = System.currentTimeMillis();

		Authority auth = this.getClass().getAnnotation(Authority.class);
		if ((auth == null) || TextUtils.isEmpty(auth.value())) {
			throw new RuntimeException(
					"You must specify a Authority on: " + getClass().getName());
		}

		// One counter for all types keeps codes unique provider-wide; a QUERY, a DELETE and a
		// QUERY method get 0, 1 and 2 in the order getMethods yields them, which is unspecified.
		int code = 0;
		// getMethods returns public methods only, inherited ones included, so handlers must be
		// public.
		for (Method method : getClass().getMethods()) {
			Call call = method.getAnnotation(Call.class);
			if (call != null) {
				switch (call.type()) {
					case DELETE:
						deleteMatcher.addURI(auth.value(), call.uri(), code);
						deleteMethods.put(code, method);
						break;
					case INSERT:
						insertMatcher.addURI(auth.value(), call.uri(), code);
						insertMethods.put(code, method);
						break;
					case QUERY:
						queryMatcher.addURI(auth.value(), call.uri(), code);
						queryMethods.put(code, method);
						break;
					case UPDATE:
						updateMatcher.addURI(auth.value(), call.uri(), code);
						updateMethods.put(code, method);
						break;
					case BULK_INSERT:
						bulkInsertMatcher.addURI(auth.value(), call.uri(),
								code);
						bulkInsertMethods.put(code, method);
						break;
					default:
						throw new RuntimeException(
								"Method did not specifiy a type: "
										+ method.getName());
				}
				// Advanced only for annotated methods.
				code++;
			}
		}
		onCreateCalled = true;
		long endTime = System.currentTimeMillis();
		Log.d("Aura", "AnnotatedProvider.init() took " + (endTime - startTime)
				+ " ms");
	}

	private void ensureOnCreateWasCalled() {
		if (!onCreateCalled) {
			throw new RuntimeException(
					"super.onCreate() was not called from onCreate()");
		}
	}

	private Method getMethod(Type type, Uri uri, UriMatcher matcher,
							 SparseArray<Method> methods) {
		ensureOnCreateWasCalled();
		// NO_MATCH covers both unregistered paths and the bare authority.
		int code = matcher.match(uri);
		if (code == UriMatcher.NO_MATCH) {
			throw new IllegalArgumentException(type + ": Unknown uri: " + uri);
		}
		Method method = methods.get(code);
		if (method == null) {
			throw new IllegalArgumentException(type
					+ ": No method found to handle uri: " + uri);
		}
		return method;
	}

	@Override
	public boolean onCreate() {
		init();
		return true;
	}

	@Override
	public String getType(Uri uri) {
		// Reuses the QUERY registrations, so a uri has a type only if a QUERY handler matches it;
		// an unset mimeType returns an empty string.
		Method method = getMethod(Type.GET_TYPE, uri, queryMatcher,
				queryMethods);
		Call call = method.getAnnotation(Call.class);
		return call.mimeType();
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		Method method = getMethod(Type.BULK_INSERT, uri, bulkInsertMatcher,
				bulkInsertMethods);
		try {
			// The handler must accept (Uri, ContentValues[]) and return an int; the boxed result
			// is unboxed here.
			return (Integer) method.invoke(this, uri, values);
		} catch (IllegalAccessException e) {
			// The handler's own exception arrives as the cause of the InvocationTargetException,
			// one level inside this wrapper.
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Delete handlers receive only the uri, so selection arguments are rejected rather than
		// dropped.
		if (selection != null || selectionArgs != null) {
			throw new RuntimeException(Type.DELETE + "(" + uri
					+ "): arguments are not allowed");
		}
		Method method = getMethod(Type.DELETE, uri, deleteMatcher,
				deleteMethods);
		try {
			// The delete handler takes the Uri alone and returns an int.
			return (Integer) method.invoke(this, uri);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		Method method = getMethod(Type.INSERT, uri, insertMatcher,
				insertMethods);
		try {
			// The insert handler takes (Uri, ContentValues) and returns a Uri.
			return (Uri) method.invoke(this, uri, initialValues);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
						String[] selectionArgs, String sortOrder) {
		// sortOrder is rejected too, because query handlers get only the uri and the projection.
		if (selection != null || selectionArgs != null || sortOrder != null) {
			throw new RuntimeException(Type.QUERY + "(" + uri
					+ "): arguments are not allowed");
		}
		Method method = getMethod(Type.QUERY, uri, queryMatcher, queryMethods);
		try {
			return (Cursor) method.invoke(this, uri, projection);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
					  String[] selectionArgs) {
		if (selection != null || selectionArgs != null) {
			throw new RuntimeException(Type.UPDATE + "(" + uri
					+ "): arguments are not allowed");
		}
		Method method = getMethod(Type.UPDATE, uri, updateMatcher,
				updateMethods);
		try {
			// The update handler takes (Uri, ContentValues) and returns an int.
			return (Integer) method.invoke(this, uri, values);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
}
