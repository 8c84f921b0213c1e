package com.renlavex.api.plugin;

import java.util.List;
import java.util.Map;

/**
 * Instances come only from builder(), since the constructor is private; after that, the setters
 * can still change every field.
 */
public class RbGrabberPluginResult extends PluginResult {
    private String htmlString;
    private Map<String, String> htmlParameters;

    /**
     * The builder's values go through the setters in this order. The html parameters map is kept
     * by reference, not copied.
     */
    private RbGrabberPluginResult(final RbGrabberPluginResultBuilder builder) {
        setPassed(builder.passed);
        setResultList(builder.resultList);
        setPluginDirective(builder.pluginDirective);
        setHtmlString(builder.htmlString);
        setHtmlParameters(builder.htmlParameters);
    }

    public static RbGrabberPluginResultBuilder builder() {
        return new RbGrabberPluginResultBuilder();
    }

    public String getHtmlString() {
        return htmlString;
    }

    public void setHtmlString(final String htmlString) {
        this.htmlString = htmlString;
    }

    public Map<String, String> getHtmlParameters() {
        return htmlParameters;
    }

    public void setHtmlParameters(final Map<String, String> htmlParameters) {
        this.htmlParameters = htmlParameters;
    }

    public static final class RbGrabberPluginResultBuilder {
        private boolean passed;
        private List<Object> resultList;
        private PluginDirective pluginDirective;
        private String htmlString;
        private Map<String, String> htmlParameters;

        private RbGrabberPluginResultBuilder() {
            // Passed starts as true here, so build() without passed(false) gives a passing result;
            // RbMainToolbarPluginResultBuilder starts at false instead.
            passed = true;
        }

        /**
         * Sets the passed.
         *
         * @param passed the passed
         *
         * @return the rb grabber plugin result builder
         */
        public RbGrabberPluginResultBuilder passed(final boolean passed) {
            this.passed = passed;
            return this;
        }

        /**
         * Sets the result list.
         *
         * @param resultList the result list
         *
         * @return the rb grabber plugin result builder
         */
        public RbGrabberPluginResultBuilder resultList(final List<Object> resultList) {
            // The builder keeps this list by reference, not a copy.
            this.resultList = resultList;
            return this;
        }

        /**
         * Sets the plugin directive.
         *
         * @param pluginDirective the plugin directive
         *
         * @return the rb grabber plugin result builder
         */
        public RbGrabberPluginResultBuilder pluginDirective(final PluginDirective pluginDirective) {
            this.pluginDirective = pluginDirective;
            return this;
        }

        /**
         * Sets the html string.
         *
         * @param htmlString the html string
         *
         * @return the rb grabber plugin result builder
         */
        public RbGrabberPluginResultBuilder htmlString(final String htmlString) {
            this.htmlString = htmlString;
            return this;
        }

        /**
         * Sets the html parameters.
         *
         * @param htmlParameters the html parameters
         *
         * @return the rb grabber plugin result builder
         */
        public RbGrabberPluginResultBuilder htmlParameters(final Map<String, String> htmlParameters) {
            // Kept by reference in the builder and in the built result, so changes to the map
            // after build() show in the result; null is accepted.
            this.htmlParameters = htmlParameters;
            return this;
        }

        /**
         * Builds the rb grabber plugin result.
         *
         * @return the rb grabber plugin result
         */
        public RbGrabberPluginResult build() {
            // Each call makes a new result from the current builder state; results from repeated
            // calls share the same htmlParameters map.
            return new RbGrabberPluginResult(this);
        }
    }
}
