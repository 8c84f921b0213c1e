package com.renlavex.api.scripting.function;

import com.renlavex.api.util.ServerException;
import com.renlavex.util.CollectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple interface capturing some metadata about the suported function.
 * 
 *
 * @param <R> The function return type, will be used to perform implicit casting of the result.
 */
public interface ScriptFunction<R> {
	
	Class<R> getReturnType();
	
	/**
	 * When a return type is set, a mismatched result throws ClassCastException here. A null result
	 * passes through unchanged.
	 */
	@SuppressWarnings("unchecked")
	default R castReturnType(Object object) {
		Class<R> returnType = getReturnType();
		if (returnType != null) {
			return returnType.cast(object);
		} else {
			// With no return type, the cast is unchecked. A wrong type then fails later, where the
			// caller uses the value.
			return (R) object;
		}
	}
	
	/**
	 * The default implementation has no fallback value and always throws.
	 */
	default R getDefaultErrorReturnValue() throws ServerException {
		// No error return value is defined, so the failure is reported to the caller.
		throw new ServerException("Failed to execute script function" + toString());
	}
	
	String getFunctionName();
	
	/**
	 * Returns a list of required parameters or null.
	 */
	List<Class<?>> getParameterList();
	
	/**
	 * Return a list of readable class names.
	 */
	default List<String> getParameterListDisplayName() {
		List<Class<?>> parameterClasses = getParameterList();
		// A null or empty parameter list both give an empty result.
		if (CollectionHelper.isBlank(parameterClasses)) {
			return Collections.emptyList();
		} else {
			List<String> retList = new ArrayList<String>(parameterClasses.size());
			for (Class<?> paramClass : parameterClasses) {
				// Simple names drop the package, so two parameter classes with the same simple
				// name look alike here.
				retList.add(paramClass.getSimpleName());
			}
			return retList;
		}
	}
}
