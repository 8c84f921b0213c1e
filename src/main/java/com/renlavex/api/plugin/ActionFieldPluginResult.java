package com.renlavex.api.plugin;

import java.util.ArrayList;

/**
 * Plugin result for action fields; it carries whether a table or row action should move on to the
 * next row.
 */
public class ActionFieldPluginResult extends PluginResult
{
    /**
     * For use with a table or row action field. Whether to advance to the next
     * row after the action is executed
     */
    protected boolean autoInvokeNextRow;

    public ActionFieldPluginResult()
    {
        // autoInvokeNextRow stays false unless set.
        super();
    }

    public ActionFieldPluginResult(final boolean isPassed)
    {
        // Starts with a new empty list, so callers cannot share it with another result.
        super(isPassed, new ArrayList<>());
    }

    public ActionFieldPluginResult(final boolean isPassed, final boolean autoInvokeNextRow)
    {
        super(isPassed, new ArrayList<>());
        this.autoInvokeNextRow = autoInvokeNextRow;
    }

    public ActionFieldPluginResult(final boolean isPassed, final PluginDirective pluginDirective)
    {
        // autoInvokeNextRow stays false when a directive is given.
        super(isPassed, pluginDirective);
    }

    public boolean isAutoInvokeNextRow()
    {
        return autoInvokeNextRow;
    }

    public void setAutoInvokeNextRow(final boolean autoInvokeNextRow)
    {
        this.autoInvokeNextRow = autoInvokeNextRow;
    }

}
