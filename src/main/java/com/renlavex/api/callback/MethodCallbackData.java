package com.renlavex.api.callback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class contains data allowing us to invoke a Java method in a client environment. It is held by the server and
 * sent as a callback to the client which invokes the method on itself.
 *
 * The class represents a single method call to be invoked. It saves the name of the method, the return type, the
 * names of the parameter classes with which to look up the method on the recipient object, the values that should be
 * passed as the parameters, and the names of the exception classes declared by the method.
 *
 * Note that this class is serializable, so it can be sent via RMI, for example from the api server to the client.
 */
public class MethodCallbackData extends CallbackData {

	private String methodName;
	private String returnType;
	private String[] parameterTypes;
	private Object[] parameterValues;
	private String[] exceptionTypes;

	/**
	 * Create a callback data (1 per method call) from a method instance and a set of parameter values to pass to the
     * method.
	 *
	 * @param method The Method instance which should be invoked against a certain recipient entity.
	 * @param parameterValues The array of parameter values to be passed to the invoked method.
	 */
	public MethodCallbackData(Method method, Object[] parameterValues) {
		// Initialise the structure.
		this.parameterValues = parameterValues;
		methodName = method.getName();
		// Save the method's return type to allow selective treatment of void and non-void methods.
		returnType = method.getReturnType().getName();
		// Save the method's parameter types so we know we're getting the right one.
		Class[] parameterTypeClasses = method.getParameterTypes();
		// Types are stored as class names rather than Class objects, so the receiving side
		// resolves them with its own classes.
		parameterTypes = new String[parameterTypeClasses.length];
		for (int parameterNum = 0; parameterNum < parameterTypeClasses.length; parameterNum++) {
			parameterTypes[parameterNum] = parameterTypeClasses[parameterNum].getName();
		}
		// Save the method's declared exceptions to allow control over what is thrown when an exception is thrown on the client.
		Class[] exceptionTypeClasses = method.getExceptionTypes();
		exceptionTypes = new String[exceptionTypeClasses.length];
		for (int exceptionNum = 0; exceptionNum < exceptionTypes.length; exceptionNum++) {
			exceptionTypes[exceptionNum] = exceptionTypeClasses[exceptionNum].getName();
		}
	}

    /**
     * Returns true for MethodCallbackData.
     */
    @Override
    public boolean isMethodCallbackData() {
        return true;
    }

    /**
     * Get methodName.
     *
     * @return methodName as String.
     */
	public String getMethodName() {
		return methodName;
	}

	/**
     * Get returnType.
     *
     * @return returnType as String.
     */
    public String getReturnType() {
        return returnType;
    }

    /**
     * Get parameterTypes.
     *
     * @return parameterTypes as String[].
     */
    public String[] getParameterTypes() {
        return parameterTypes;
    }

    /**
     * Get exceptionTypes.
     *
     * @return exceptionTypes as String[].
     */
    public String[] getExceptionTypes() {
        return exceptionTypes;
    }

    /**
	 * Invoke the method on the specified object.
	 *
	 * We ask the recipient for its Class, locate the correct method and fire an invoke against it.
	 *
	 * @param entityObject The object against which the invocation should be executed.
	 * @return The value returned from the method call.
	 * @throws NoSuchMethodException Thrown upon failure to find the method in the object's class.
	 * @throws IllegalAccessException Thrown upon an illegal access attempt through the Java reflection classes.
	 * @throws ClassNotFoundException If a parameter class was not found.
	 * @throws Throwable If an exception was thrown by the invoked method.
	 */
	public Object invokeMethod(Object entityObject) throws Throwable {
		Class recipientEntityClass = entityObject.getClass();
		// Get the class objects corresponding to the method parameter types from the saved class names.
		Class[] parameterClasses = new Class[parameterTypes.length];
		// Loop over types to determine which to use.
		for (int parameterNum = 0; parameterNum < parameterTypes.length; parameterNum++) {
			Class parameterClassType = null;
			String parameterType = parameterTypes[parameterNum];
			// Primitive types can't be loaded by Class.forName(), so they are mapped directly.
			if (parameterType.equals(double.class.getName())) {
				parameterClassType = double.class;
			} else if (parameterType.equals(int.class.getName())) {
				parameterClassType = int.class;
			} else if (parameterType.equals(boolean.class.getName())) {
				parameterClassType = boolean.class;
			} else if (parameterType.equals(char.class.getName())) {
				parameterClassType = char.class;
			} else if (parameterType.equals(byte.class.getName())) {
				parameterClassType = byte.class;
			} else if (parameterType.equals(short.class.getName())) {
				parameterClassType = short.class;
			} else if (parameterType.equals(long.class.getName())) {
				parameterClassType = long.class;
			} else if (parameterType.equals(float.class.getName())) {
				parameterClassType = float.class;
			} else {
				// Class.forName cannot resolve primitive names such as "int", so those are mapped
				// above; array types take their JVM names, such as "[I", which forName accepts.
				parameterClassType = Class.forName(parameterTypes[parameterNum]);
			}
			// Use the determined class for the current parameter.
			parameterClasses[parameterNum] = parameterClassType;
		}
		// Look up the public Method object by name and parameter classes.
		Method recipientMethod = recipientEntityClass.getMethod(methodName, parameterClasses);
		// Invoke the method on the given object, rethrowing any exception thrown by the method itself.
		try {
			// parameterValues is the args array from the proxy, which may be null for a
			// no-argument method; Method.invoke accepts that.
			return recipientMethod.invoke(entityObject, parameterValues);
		} catch (InvocationTargetException e) {
			// Unwrapping lets the caller see the method's own exception and test it against the
			// declared types.
			throw e.getCause();
		}
	}

	/**
	 * Returns true if and only if a return value was declared for the method, i.e. the return type is not void.
	 * @return True if a return value is declared to be returned from the method, false if its return type is void.
	 */
	public boolean hasReturnValue() {
		// Compares against "void", the name of void.class.
		return !returnType.equals(void.class.getName());
	}

	/**
	 * Returns true if and only if at least one exception was declared for the specified method.
	 * @return True if exceptions were declared, false if no exceptions are declared by the method.
	 */
	public boolean throwsExceptions() {
		return exceptionTypes.length > 0;
	}

    /**
     * Returns true when throwable is a subclass of Error or RuntimeException or is listed in the method signature.
     * @param throwable the Throwable object to check.
     * @return true when throwable is an Error, RuntimeException or listed in the method signature.
     * @throws ClassNotFoundException If a declared exception class was not found.
     */
	public boolean throwsException(Throwable throwable) throws ClassNotFoundException {
        // Errors and RuntimeExceptions may always be thrown.
        if (Error.class.isAssignableFrom(throwable.getClass())) {
            return true;
        }
        if (RuntimeException.class.isAssignableFrom(throwable.getClass())) {
            return true;
        }
		for (int exceptionTypeNum = 0; exceptionTypeNum < exceptionTypes.length; exceptionTypeNum++) {
			String exceptionType = exceptionTypes[exceptionTypeNum];
			// Declared exception names are loaded again on every check and may throw
			// ClassNotFoundException.
			Class exceptionClass = Class.forName(exceptionType);
			if (exceptionClass.isAssignableFrom(throwable.getClass())) {
				return true;
			}
		}
		return false;
	}

    /**
     * Returns the string representation of the method called by invokeMethod.
     * @return the string representation of the method called by invokeMethod.
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(returnType);
        stringBuffer.append(' ');
        stringBuffer.append(methodName);
        stringBuffer.append('(');
        for (int i = 0; i < parameterTypes.length; i++) {
            if (i > 0) {
                stringBuffer.append(", ");
            }
            stringBuffer.append(parameterTypes[i]);
            stringBuffer.append('=');
            // Values are printed through String.valueOf, so null arguments appear as "null".
            stringBuffer.append(parameterValues[i]);
        }
        stringBuffer.append(')');
        if (exceptionTypes.length > 0) {
            stringBuffer.append(" throws ");
            for (int i = 0; i < exceptionTypes.length; i++) {
                if (i > 0) {
                    stringBuffer.append(", ");
                }
                stringBuffer.append(exceptionTypes[i]);
            }
        }
        return stringBuffer.toString();
    }
}
