/*
 * Turns an XML stream into objects by running rules registered against element paths. parse tracks
 * the slash-joined path of open tags, such as 'a/b/c'. For each start, text and end event it calls
 * the matching rules' onBegin, onText or onEnd in the order they were added. Rules share an object
 * stack: create rules push on begin and pop on end, setter rules write into the top object, and
 * link rules hand the top object to its parent or to the root. The object pushed onto an empty
 * stack becomes the root that parse returns.
 */
package com.talvivo.android.aura.util;

import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Digester {
	private Stack<Object> stack = new Stack<Object>();
	private Stack<Attributes> attrs = new Stack<Attributes>();
	private Object root = null;
	private String path = "";
	private HashMap<String, ArrayList<Rule>> rules = new HashMap<String, ArrayList<Rule>>();
	private HashMap<Class<?>, HashMap<String, Method>> methodCache = new HashMap<Class<?>, HashMap<String,Method>>();
	private HashMap<Class<?>, HashMap<String, Field>> fieldCache = new HashMap<Class<?>, HashMap<String,Field>>();
	private XmlPullParser xpp = Xml.newPullParser();
	private StringBuilder builder = new StringBuilder();
	
	private void logRuleError(int type, Exception ex, Rule rule, String tag, Attributes attrs) {
		String sType = "<unknown>";
		
		switch (type) {
		case XmlPullParser.START_TAG: sType = "start"; break;
		case XmlPullParser.END_TAG: sType = "end"; break;
		case XmlPullParser.TEXT: sType = "text"; break;
		}
		Log.e("Aura", "Error while executing rule (" + sType + ") '" + rule.getClass().getCanonicalName() + "' for tag '" + tag + "' : " + ex.toString(), ex);
		
		if (attrs != null) {
			for (String key : attrs.keySet()) {
				Log.i("Aura", "attr: " + key + " = " + attrs.get(key));
			}
		}
	}
	
	/**
	 * An exception from a rule is logged and parsing carries on. Parser and stream errors
	 * propagate to the caller.
	 */
	public Object parse(InputStream input) throws IOException, XmlPullParserException {
		
		xpp.setInput(input, null);
		int event = xpp.getEventType();
		
		while (event != XmlPullParser.END_DOCUMENT) {
			String tag = xpp.getName();
			
			if (event == XmlPullParser.START_TAG) {
				builder.setLength(0);
				
				// Example: path 'a/b' with start tag 'c' gives 'a/b/c'; at the top level the path
				// is just the tag.
				if (path.length() > 0) {
					builder.append(path).append('/');
				}
				builder.append(tag);
				path = builder.toString();
				final ArrayList<Rule> matchRules = match(path);
				
				if (matchRules.size() > 0) {
					final Attributes attrs = new Attributes(xpp);
					
					for (Rule rule : matchRules) {
						try  {
							rule.onBegin(tag, attrs);
						}
						catch (Exception ex) {
							logRuleError(event, ex, rule, tag, attrs);
						}
					}
				}
			}
			else if (event == XmlPullParser.END_TAG) {
				// End rules match on the full path before it is trimmed, so they are the same
				// rules the start tag ran.
				ArrayList<Rule> matchRules = match(path);
				
				for (Rule rule : matchRules) {
					try {
						rule.onEnd(tag);
					}
					catch (Exception ex) {
						logRuleError(event, ex, rule, tag, null);
					}
				}
				// Drops the last segment: 'a/b/c' becomes 'a/b', and 'a' becomes ''.
				int loc = path.lastIndexOf('/');
				if (loc >= 0) {
					path = path.substring(0, loc);
				}
				else {
					path = "";
				}
			}
			else if (event == XmlPullParser.TEXT) {
				// Text matches the enclosing element's path. getName gives null for text events,
				// so tag is null here.
				ArrayList<Rule> matchRules = match(path);
				
				for (Rule rule : matchRules) {
					try { 
						rule.onText(tag, xpp.getText());
					}
					catch (Exception ex) {
						logRuleError(event, ex, rule, tag, null);
					}
				}
			}
			event = xpp.next();
		}
		return root;
	}
	
	private ArrayList<Rule> match(String path) {
		
		ArrayList<Rule> result = rules.get(path);
		if (result == null || result.size() < 1) {
			String match = "";
			
			for (String key : rules.keySet()) {

				if (key.startsWith("*/")) {
					if (!(path.equals(key.substring(2)) || path.endsWith(key.substring(1)))) {
						continue; //doesn't match
					}
					//check length of match
					if (key.length() > match.length()) {
						match = key;
						result = rules.get(key);
					}
				}
			}
		}
		
		if (result == null) {
			result = new ArrayList<Rule>();
		}
		return result;
		
	}
	
	/**
	 * Whenever the stack is empty, the pushed object replaces root.
	 */
	public void push(Object object) {
		if (stack.size() == 0) {
			root = object;
		}
		stack.push(object);
	}
	
	public Object pop() {
		return stack.pop();
	}
	
	public Object peek() {
		Object result = null;
		try {
			result = stack.peek();
		}
		catch (EmptyStackException e) {}
		return result;
	}
	
	/**
	 * n counts down from the top. With three objects, n=0 gives the top, n=1 gives index 1, and n
	 * of 3 or more gives null.
	 */
	public Object peek(int n) {
		Object result = null;
		int index = stack.size() - 1 - n;
		if (index >= 0) {
			try {
				result = stack.get(index);
			}
			catch (EmptyStackException e) {}
		}
		return result;
	}
	
	public Object getRoot() {
		return root;
	}
	
	public Attributes peekAttributes() {
		Attributes result = null;
		
		try {
			result = attrs.peek();
		}
		catch (EmptyStackException e) {}
		return result;
	}
	
	//rule setup helper methods
	public void addObjectCreate(String path, Class<?> clz) {
		addRule(path, new CreateObjectRule(clz));
	}
	
	public void addObjectClone(String path, Class<?> clz) {
		addRule(path, new CloneObjectRule(clz));
	}
	
	public void addSetProperties(String path) {
		addRule(path, new SetPropertiesRule());
	}
	
	public void addPropertySetter(String path) {
		addRule(path, new PropertySetterRule());
	}
	
	public void addPropertySetter(String path, String mapTo) {
		addRule(path, new PropertySetterRule(mapTo));
	}
	
	public void addSetNext(String path, String methodName) {
		addRule(path, new SetNextRule(methodName));
	}
	
	public void addSetNextOnRoot(String path, String methodName) {
		addRule(path, new SetNextOnRootRule(methodName));
	}
	
	public void addPushAttributes(String path) {
		addRule(path, new PushAttributesRule());
	}
	
	/**
	 * The factory gets this Digester before registration, so createObject can read the stack and
	 * attributes.
	 */
	public void addObjectCreateFactory(String path, ObjectCreationFactory creationFactory) {
		creationFactory.setDigester(this);
		addRule(path, new CreateObjectFactoryRule(creationFactory));
	}
	
	private void addRule(String path, Rule rule) {
		ArrayList<Rule> pathRules = rules.get(path);
		if (pathRules == null) {
			pathRules = new ArrayList<Rule>();
			rules.put(path, pathRules);
		}
		pathRules.add(rule);
	}
	
	/**
	 * Searches the class and then its superclasses for a declared field of any visibility. A miss
	 * is cached as null, so later misses walk the hierarchy again.
	 */
	private Field getFieldFor(Class<?> clz, String key) throws Exception {
		HashMap<String, Field> cache = fieldCache.get(clz);
		
		if (cache != null) {
			Field result = cache.get(key);
			if (result != null) {
				return result;
			}
		}
		else {
			cache = new HashMap<String, Field>();
			fieldCache.put(clz, cache);
		}
		Field result = null;
		Class<?> current = clz;
		do  {
			try {
				result = current.getDeclaredField(key);
			}
			catch (NoSuchFieldException ex) {
				current = current.getSuperclass();
			}
		} while (current != null && result == null);
		cache.put(key, result);
		
		return result;
	}
	
	/**
	 * Also creates the class's empty method map when it is absent; getSetterFor relies on that map
	 * when it stores a found setter.
	 */
	private Method getMethodFromCache(Class<?> clz, String key) throws Exception {
		HashMap<String, Method> cache = methodCache.get(clz);
		
		if (cache != null) {
			final Method result = cache.get(key);
			
			if (result != null) {
				return result;
			}
		}
		else {
			cache = new HashMap<String, Method>();
			methodCache.put(clz, cache);
		}
		return null;
	}
	
	/**
	 * Resolves the public method made of 'set' plus the key with its first letter upper-cased,
	 * taking the field's type. Key 'level' with an int field gives setLevel(int). A key with no
	 * field throws NoSuchFieldException.
	 */
	private Method getSetterFor(Class<?> clz, String key) throws Exception {
		Method result = getMethodFromCache(clz, key);
		
		if (result == null) {
			Field field = getFieldFor(clz, key);
			
			if (field == null) {
				throw new NoSuchFieldException(key);
			}
			HashMap<String, Method> cache = methodCache.get(clz);
			String methodName = "set" + key.substring(0, 1).toUpperCase() + key.substring(1);
			result = clz.getMethod(methodName, field.getType());
			
			cache.put(key, result);
		}
		return result;
	}
	
	/**
	 * Empty or null text skips int, long, float and double setters. boolean reads the text as an
	 * integer, so '0' is false and '5' is true. Any other type receives the string unchanged. A
	 * missing field is only logged.
	 */
	private void invokeSetterFor(Object object, String key, String value) throws Exception {
		Class<?> clz = object.getClass();
		
		try {
			Method method = getSetterFor(clz, key);
			Class<?> valueType = method.getParameterTypes()[0];
			String type = valueType.getName();
			
			if ("int".equals(type)) {
				if (!TextUtils.isEmpty(value)) { 
					method.invoke(object, Integer.parseInt(value));
				}
			}
			else if ("long".equals(type)) {
				if (!TextUtils.isEmpty(value)) {
					method.invoke(object, Long.parseLong(value));
				}
			}
			else if ("boolean".equals(type)) {
				method.invoke(object, (Integer.parseInt(value) != 0));
			}
			else if ("float".equals(type)) {
				if (!TextUtils.isEmpty(value)) {
					method.invoke(object, Float.parseFloat(value));
				}
			}
			else if ("double".equals(type)) {
				if (!TextUtils.isEmpty(value)) {
					method.invoke(object, Double.parseDouble(value));
				}
			}
			else {
				method.invoke(object, value);
			}
		}
		catch (NoSuchFieldException ex) {
			Log.w("Aura", clz.getSimpleName() + " has no field named: " + key);
		}
	}
	
	/**
	 * The parameter type must equal the value's runtime class exactly; a method declared for a
	 * supertype is not found, and the call throws.
	 */
	private void invokeMethodFor(Object object, String methodName, Object value) throws Exception {
		Class<?> clz = object.getClass();
		Method method = clz.getMethod(methodName, value.getClass());
		method.invoke(object, value);
	}
	
	private class BaseRule implements Rule {
		public void onBegin(String tag, Attributes attrs) throws Exception {
		}
		
		public void onText(String tag, String text) throws Exception {
		}
		
		public void onEnd(String tag) throws Exception {
		}
	}
	
	/**
	 * On begin, pushes the top object's clone when it is an instance of the class, otherwise a new
	 * instance. Pops on end.
	 */
	private class CloneObjectRule extends BaseRule {
		private Class<?> clz;
		private Method cloneMethod;
		
		public CloneObjectRule(Class<?> clz) {
			this.clz = clz;
			try {
				this.cloneMethod = clz.getMethod("clone");
			}
			catch (Exception ex) {
				Log.e("Digester", "Could not find clone method for class: " + clz.getSimpleName());
			}
		}
		
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Object parent = peek();
			
			if (clz.isInstance(parent)) {
				push(cloneMethod.invoke(parent));
			}
			else {
				push(clz.newInstance());
			}
		}
		
		public void onEnd(String tag) {
			pop();
		}
	}
	
	/**
	 * Pushes whatever the factory builds from the start tag's attributes, and pops it at the end
	 * tag.
	 */
	private class CreateObjectFactoryRule extends BaseRule {
		private ObjectCreationFactory factory;
		
		public CreateObjectFactoryRule(ObjectCreationFactory factory) {
			this.factory = factory;
		}
		
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Object parent = factory.createObject(attrs);
			push(parent);
		}
		
		public void onEnd(String tag) {
			pop();
		}
	}
	
	/**
	 * Pushes a new no-arg instance at the start tag and pops it at the end tag.
	 */
	private class CreateObjectRule extends BaseRule {
		private Class<?> clz;
		
		public CreateObjectRule(Class<?> clz) {
			this.clz = clz;
		}
		
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Object object = clz.newInstance();
			push(object);
		}
		
		public void onEnd(String tag) {
			pop();
		}
	}
	
	/**
	 * Keeps only the last text event, or null when there was none. On end, sets that text on the
	 * top object under mapTo or the tag name. If a create rule on the same path was added first,
	 * its pop runs first, so the value lands on the parent.
	 */
	private class PropertySetterRule extends BaseRule {
		private String mapTo;
		private String text;
		
		public PropertySetterRule() {}
		
		public PropertySetterRule(String mapTo) {
			this.mapTo = mapTo;
		}
		
		public void onBegin(String tag, Attributes attrs) throws Exception {
			this.text = null;
		}
		
		public void onText(String tag, String text) throws Exception {
			this.text = text;
		}
		
		public void onEnd(String tag) throws Exception {
			if (mapTo == null) {
				mapTo = tag;
			}
			invokeSetterFor(peek(), mapTo, text);
		}
	}
	
	/**
	 * Exposes the current element's attributes to peekAttributes until its end tag.
	 */
	private class PushAttributesRule extends BaseRule {
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Digester.this.attrs.push(attrs);
		}
		
		public void onEnd(String tag) throws Exception {
			Digester.this.attrs.pop();
		}
	}
	
	/**
	 * Runs at the start tag. If this rule is added after a create rule on the same path, the top
	 * object is the newly created one.
	 */
	private class SetNextOnRootRule extends BaseRule {
		private String methodName;
		
		public SetNextOnRootRule(String methodname) {
			this.methodName = methodname;
		}
		
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Object child = peek();
			Object parent = getRoot();
			
			if (child != null && parent != null) {
				invokeMethodFor(parent, methodName, child);
			}
		}
	}
	
	/**
	 * Links the top object to the object below it at the start tag, before its nested elements are
	 * processed.
	 */
	private class SetNextRule extends BaseRule {
		private String methodName;
		
		public SetNextRule(String methodName) {
			this.methodName = methodName;
		}
		
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Object child = peek();
			Object parent = peek(1);
			
			if (child != null && parent != null) {
				invokeMethodFor(parent, methodName, child);
			}
		}
	}
	
	/**
	 * For each attribute, converts its value and calls the top object's setter as invokeSetterFor
	 * does.
	 */
	private class SetPropertiesRule extends BaseRule {
		public void onBegin(String tag, Attributes attrs) throws Exception {
			Object object = peek();
			
			if (object != null) {
				for (Map.Entry<String, String> entry : attrs.entrySet()) {
					invokeSetterFor(object, entry.getKey(), entry.getValue());
				}
			}
		}
	}
	
	public class Attributes extends HashMap<String, String> {
		public Attributes(XmlPullParser xpp) {
			int end = xpp.getAttributeCount();
			for (int i = 0; i < end; ++i) {
				String key = xpp.getAttributeName(i);
				String value = xpp.getAttributeValue(i);
				put(key, value);
			}
		}
	}
	
	private interface Rule {
		public void onBegin(String tag, Attributes attrs) throws Exception;
		public void onText(String tag, String text) throws Exception;
		public void onEnd(String tag) throws Exception;
	}
	
	/**
	 * A builder for addObjectCreateFactory; it is handed its Digester when registered.
	 */
	public interface ObjectCreationFactory {
		public Object createObject(Attributes attrs) throws Exception;
		public Digester getDigester();
		public void setDigester(Digester digester);
	}
	
	public static abstract class AbstractObjectCreationFactory implements ObjectCreationFactory {
		protected Digester digester;
		
		public Digester getDigester() {
			return digester;
		}
		
		public void setDigester(Digester digester) {
			this.digester = digester;
		}
		
		public abstract Object createObject(Attributes attrs) throws Exception; 
	}
}
