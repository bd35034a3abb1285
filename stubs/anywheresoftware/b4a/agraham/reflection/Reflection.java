// Stand-in for the B4A Reflection library: calls named methods through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	/** Calls the static method; types name the parameter classes (null for none). */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return find(Class.forName(className), method, types).invoke(null, args == null ? new Object[0] : args);
	}

	public Object RunMethod(String method) throws Exception {
		return find(Target.getClass(), method, null).invoke(Target);
	}

	private static Method find(Class<?> cls, String method, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < classes.length; i++)
			classes[i] = Class.forName(types[i]);
		return cls.getMethod(method, classes);
	}
}
