/*
 * Describes one pageable API method by reflection and performs single page steps. call invokes the
 * Method on the context's target with the context's next-page arguments, casts the result to the
 * declared return type, and hands the previous context and that result to the parameter mapper,
 * which returns the next context. Instances are immutable; they are made through the builder or
 * copied and altered with toBuilder. Failures of the invoked method and access errors are rethrown
 * as IllegalStateException.
 */
package com.renlavex.api.internal.datarecord.paging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;

/**
 *
 * Implementation class for holding API call information for a method
 *
 */
public class AutoPagingMethodImpl<_MethodReturnType, _CallTargetType>
{
    /**
     * Receives the context of the call just made and that call's result, and returns the context
     * for the following step, so it alone decides whether paging continues, for example by
     * choosing withCallResult or withLastCallResult.
     */
    private final BiFunction<AutoPagingMethodContext<_MethodReturnType, _CallTargetType>, _MethodReturnType, AutoPagingMethodContext<_MethodReturnType, _CallTargetType>> parameterMapper;

    /**
     * Kept for the builder and the getter; call does not read it.
     */
    private final Class<_CallTargetType> targetClass;
    /**
     * Casts the reflective result; an object of another type makes call throw ClassCastException,
     * which is not wrapped.
     */
    private final Class<_MethodReturnType> returnType;
    private final Method targetMethod;

    /**
     * Executes a call using the context object and method contained in this instance
     * 
     * @param ctx the context object containing the previous call target and parameters
     * @return a new context object from a call with target and parameters depending on the {@link #getParameterMapper() parameterMapper}
     */
    public AutoPagingMethodContext<_MethodReturnType, _CallTargetType> call(AutoPagingMethodContext<_MethodReturnType, _CallTargetType> ctx) {
        try {
            // The argument array becomes the varargs of Method.invoke; a null array is treated by
            // invoke as no arguments.
            _MethodReturnType result = returnType.cast(targetMethod.invoke(ctx.getPagingTarget(), ctx.getNextPageParameters()));
            return parameterMapper.apply(ctx, result);
        }
        catch (InvocationTargetException e) {
            // unwrap the exception thrown by the invoked method
            Throwable causedBy = e.getCause();
            // getCause can be null for an InvocationTargetException made without a target, so the
            // wrapper itself then becomes the cause.
            if (causedBy == null) causedBy = e;
            // The message names the method and repeats the cause's message, and the cause is kept
            // for its stack trace.
            throw new IllegalStateException("API call failed in " + targetMethod.getName() + ": " + causedBy.getMessage(), causedBy);
        }
        catch (IllegalAccessException e) {
            throw new IllegalStateException("API call failed in " + targetMethod.getName(), e);
        }
    }

    public static <_MethodReturnType, _CallTargetType> AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> builder() {
        return new AutoPagingMethodImplBuilder<>();
    }

    /**
     * Copies all four fields into a new builder so a variant, such as one with another mapper, can
     * be built while this instance stays unchanged.
     */
    public AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> toBuilder() {
        return new AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType>()
                .parameterMapper(this.parameterMapper)
                .targetClass(this.targetClass)
                .returnType(this.returnType)
                .targetMethod(this.targetMethod);
    }

    /**
     * Package-private, so code elsewhere goes through the builder; the arguments are stored as
     * given, without checks.
     */
    AutoPagingMethodImpl(final BiFunction<AutoPagingMethodContext<_MethodReturnType, _CallTargetType>, _MethodReturnType, AutoPagingMethodContext<_MethodReturnType, _CallTargetType>> parameterMapper, final Class<_CallTargetType> targetClass, final Class<_MethodReturnType> returnType, final Method targetMethod) {
        this.parameterMapper = parameterMapper;
        this.targetClass = targetClass;
        this.returnType = returnType;
        this.targetMethod = targetMethod;
    }

    public BiFunction<AutoPagingMethodContext<_MethodReturnType, _CallTargetType>, _MethodReturnType, AutoPagingMethodContext<_MethodReturnType, _CallTargetType>> getParameterMapper() {
        return this.parameterMapper;
    }

    public Class<_CallTargetType> getTargetClass() {
        return this.targetClass;
    }

    public Class<_MethodReturnType> getReturnType() {
        return this.returnType;
    }

    public Method getTargetMethod() {
        return this.targetMethod;
    }

    public static class AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> {
        private BiFunction<AutoPagingMethodContext<_MethodReturnType, _CallTargetType>, _MethodReturnType, AutoPagingMethodContext<_MethodReturnType, _CallTargetType>> parameterMapper;
        private Class<_CallTargetType> targetClass;
        private Class<_MethodReturnType> returnType;
        private Method targetMethod;

        /**
         * Code outside the package gets a builder only from builder() or toBuilder().
         */
        AutoPagingMethodImplBuilder() {
        }

        public AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> parameterMapper(final BiFunction<AutoPagingMethodContext<_MethodReturnType, _CallTargetType>, _MethodReturnType, AutoPagingMethodContext<_MethodReturnType, _CallTargetType>> parameterMapper) {
            this.parameterMapper = parameterMapper;
            return this;
        }

        public AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> targetClass(final Class<_CallTargetType> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> returnType(final Class<_MethodReturnType> returnType) {
            this.returnType = returnType;
            return this;
        }

        public AutoPagingMethodImplBuilder<_MethodReturnType, _CallTargetType> targetMethod(final Method targetMethod) {
            this.targetMethod = targetMethod;
            return this;
        }

        /**
         * Fields never set are passed on as null.
         */
        public AutoPagingMethodImpl<_MethodReturnType, _CallTargetType> build() {
            return new AutoPagingMethodImpl<>(parameterMapper, targetClass, returnType, targetMethod);
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "AutoPagingMethodImpl.AutoPagingMethodImplBuilder(" +
                    "parameterMapper=" + this.parameterMapper + ", " +
                    "targetClass=" + this.targetClass + ", " +
                    "returnType=" + this.returnType + ", " +
                    "targetMethod=" + this.targetMethod + ")";
        }
    }
}
