// Stand-in for the missing framework class org.appcelerator.kroll.KrollConverter: converts script
// values to the Java types the bindings ask for, and Java results back to script values.
package org.appcelerator.kroll;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.appcelerator.titanium.kroll.KrollCallback;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class KrollConverter implements KrollDefaultValueProvider
{
	private static final KrollConverter INSTANCE = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return INSTANCE;
	}

	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> type)
	{
		if (value == null || value instanceof Undefined) {
			return null;
		}
		if (value instanceof Wrapper) {
			value = ((Wrapper) value).unwrap();
		}
		if (type == String.class) {
			return ScriptRuntime.toString(value);
		} else if (type == Integer.class) {
			return ScriptRuntime.toInt32(value);
		} else if (type == Long.class) {
			return (long) ScriptRuntime.toNumber(value);
		} else if (type == Double.class) {
			return ScriptRuntime.toNumber(value);
		} else if (type == Boolean.class) {
			return ScriptRuntime.toBoolean(value);
		} else if (type == Date.class) {
			return new Date((long) ScriptRuntime.toNumber(value));
		} else if (type.isArray()) {
			Object[] items = value instanceof NativeArray ? toArray(invocation, (NativeArray) value) : new Object[] { toJava(invocation, value) };
			Class<?> component = type.getComponentType();
			Object array = Array.newInstance(component, items.length);
			for (int i = 0; i < items.length; i++) {
				Array.set(array, i, component == long.class ? (long) ScriptRuntime.toNumber(items[i]) : items[i]);
			}
			return array;
		}
		Object converted = toJava(invocation, value);
		return type.isInstance(converted) ? converted : null;
	}

	private Object[] toArray(KrollInvocation invocation, NativeArray array)
	{
		Object[] items = new Object[(int) array.getLength()];
		for (int i = 0; i < items.length; i++) {
			items[i] = toJava(invocation, array.get(i, array));
		}
		return items;
	}

	/** A script value as the plain Java value that stands for it. */
	private Object toJava(KrollInvocation invocation, Object value)
	{
		if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) {
			return null;
		} else if (value instanceof KrollObject) {
			return ((KrollObject) value).getProxy();
		} else if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		} else if (value instanceof CharSequence) {
			return value.toString();
		} else if (value instanceof NativeArray) {
			return toArray(invocation, (NativeArray) value);
		} else if (value instanceof Function) {
			return new KrollCallback(invocation.getScope(), (Function) value);
		} else if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			if ("Date".equals(object.getClassName())) {
				return new Date((long) ScriptRuntime.toNumber(object));
			}
			KrollDict dict = new KrollDict();
			for (Object id : object.getIds()) {
				Object item = id instanceof Integer ? object.get((Integer) id, object) : object.get(id.toString(), object);
				dict.put(id.toString(), toJava(invocation, item));
			}
			return dict;
		}
		return value;
	}

	public Object convertNative(KrollInvocation invocation, Object value)
	{
		Scriptable scope = invocation.getScope();
		Context cx = Context.getCurrentContext();
		if (value instanceof KrollProxy) {
			return ((KrollProxy) value).getKrollObject(scope);
		} else if (value instanceof KrollCallback) {
			return ((KrollCallback) value).getFunction();
		} else if (value instanceof Date) {
			return cx.newObject(scope, "Date", new Object[] { (double) ((Date) value).getTime() });
		} else if (value instanceof Collection) {
			return convertNative(invocation, ((Collection<?>) value).toArray());
		} else if (value != null && value.getClass().isArray()) {
			Object[] items = new Object[Array.getLength(value)];
			for (int i = 0; i < items.length; i++) {
				items[i] = convertNative(invocation, Array.get(value, i));
			}
			return cx.newArray(scope, items);
		} else if (value instanceof Map) {
			Scriptable object = cx.newObject(scope);
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				object.put(e.getKey().toString(), object, convertNative(invocation, e.getValue()));
			}
			return object;
		} else if (value instanceof Character) {
			return value.toString();
		} else if (value instanceof Number && !(value instanceof Integer || value instanceof Double)) {
			return ((Number) value).doubleValue();
		}
		return value;
	}

	public Object getDefaultValue(Class<?> type)
	{
		if (type == Boolean.class) {
			return Boolean.FALSE;
		} else if (type == Integer.class) {
			return 0;
		} else if (type == Long.class) {
			return 0L;
		} else if (type == Double.class) {
			return 0.0;
		} else if (type == Object[].class) {
			return new Object[0];
		}
		return null;
	}
}
