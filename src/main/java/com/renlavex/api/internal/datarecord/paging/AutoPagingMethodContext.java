/*
 * Immutable snapshot of one paged call: the page it produced, the object the next call is made on,
 * and the argument array for that call, where a null array marks the last page. Each step yields a
 * new context through withCallResult or withLastCallResult, which keep the target and replace page
 * and arguments. withCallResult lets callers pass PREV_VALUE to reuse an argument of the previous
 * call. The builder offers the same construction by field name.
 */
package com.renlavex.api.internal.datarecord.paging;

import java.io.Serializable;

public class AutoPagingMethodContext<_PageResultType, _CallTargetType> implements Serializable {
    /**
     * Marker compared by identity in withCallResult; a slot holding it is filled with the previous
     * call's argument at the same position.
     */
    public static final Object PREV_VALUE = new Object();

    private final _PageResultType currentPage;
    private final _CallTargetType pagingTarget;
    private final Object[] nextPageParameters;

    public static <_PageResultType, _BCallTargetType> AutoPagingMethodContextBuilder<_PageResultType, _BCallTargetType> builder() {
        return new AutoPagingMethodContextBuilder<>();
    }

    /**
     * Unchecked cast to the type the caller expects, so a wrong type fails at the caller's
     * assignment. On a last-page context it returns null for any index; otherwise an index outside
     * the array throws.
     */
    public <_ParameterType> _ParameterType getParameter(int idx) {
        if (nextPageParameters != null) {
            return (_ParameterType) nextPageParameters[idx];
        }
        return null;
    }

    /**
     * A null argument array is the only end-of-paging signal; an empty array still means another
     * call.
     */
    public boolean hasNextPage() {
        return nextPageParameters != null;
    }

    /**
     * Gives the final context: same target, the given page and no arguments, so hasNextPage
     * becomes false.
     */
    public AutoPagingMethodContext<_PageResultType, _CallTargetType> withLastCallResult(_PageResultType resultObject) {
        return new AutoPagingMethodContext<>(resultObject, pagingTarget, null);
    }

    public AutoPagingMethodContext<_PageResultType, _CallTargetType> withCallResult(_PageResultType resultObject, Object ... newNextCallParameters) {
        if (newNextCallParameters == null) {
            throw new IllegalArgumentException("newNextCallParameters must not be null");
        }

        // A context with null arguments accepts any length; otherwise the count must match so that
        // PREV_VALUE positions line up.
        if (nextPageParameters != null) {
            if (nextPageParameters.length != newNextCallParameters.length) {
                throw new IllegalArgumentException("Expected given parameter array to be the same as the previous call");
            }
        }

        // The given array is changed in place. Example: previous arguments {cursorA, 50} and new
        // {cursorB, PREV_VALUE} give {cursorB, 50}; after a context with null arguments,
        // PREV_VALUE becomes null.
        for (int i = 0; i < newNextCallParameters.length; i++) {
            if (newNextCallParameters[i] == PREV_VALUE) {
                newNextCallParameters[i] = getParameter(i);
            }
        }

        return new AutoPagingMethodContext<_PageResultType, _CallTargetType>(resultObject, pagingTarget, newNextCallParameters);
    }

    /**
     * Manually construct a context object for a scoped API call
     *
     * @param currentPage the result of the current page
     * @param pagingTarget the target instance of the paged API call
     * @param nextPageParameters parameters for the next page call, null if this is the last page
     */
    public AutoPagingMethodContext(final _PageResultType currentPage, final _CallTargetType pagingTarget, final Object[] nextPageParameters) {
        this.currentPage = currentPage;
        this.pagingTarget = pagingTarget;
        this.nextPageParameters = nextPageParameters;
    }

    public _PageResultType getCurrentPage() {
        return this.currentPage;
    }

    public _CallTargetType getPagingTarget() {
        return this.pagingTarget;
    }

    public Object[] getNextPageParameters() {
        return this.nextPageParameters;
    }
    
    /**
     * Fields left unset stay null, so a context built without nextCallParameters is already the
     * last page.
     */
    public static class AutoPagingMethodContextBuilder<_PageResultType, _CallTargetType> {
        private _PageResultType currentPage;
        private _CallTargetType targetObject;
        private Object[] nextCallParameters;
        
        public AutoPagingMethodContextBuilder<_PageResultType, _CallTargetType> currentPage(_PageResultType currentPage) {
            this.currentPage = currentPage;
            return this;
        }
        public AutoPagingMethodContextBuilder<_PageResultType, _CallTargetType> targetObject(_CallTargetType targetObject) {
            this.targetObject = targetObject;
            return this;
        }
        public AutoPagingMethodContextBuilder<_PageResultType, _CallTargetType> nextCallParameters(Object ... nextCallParameters) {
            this.nextCallParameters = nextCallParameters;
            return this;
        }
        public AutoPagingMethodContext<_PageResultType, _CallTargetType> build() {
            return new AutoPagingMethodContext<>(currentPage, targetObject, nextCallParameters);
        }
    }
}
