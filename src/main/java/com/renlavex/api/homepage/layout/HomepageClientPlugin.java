/*
 * Plugin component for homepage tabs, whose path is stored in PluginComponentBase. The deprecated
 * clientPluginPath accessors delegate to getPluginPath and setPluginPath, so the old and new names
 * read and write the same value. Instances come from the three-argument constructor, the builder
 * or copy().
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.PluginComponentBase;

public class HomepageClientPlugin extends PluginComponentBase implements HomepageTabbableComponent {
    private HomepageClientPlugin(HomepageClientPluginBuilder homepageClientPluginBuilder) {
        super(homepageClientPluginBuilder);
    }


    public HomepageClientPlugin(String componentName, String displayName, String clientPluginPath) {
        super(componentName, displayName, clientPluginPath);
    }


    private HomepageClientPlugin(HomepageClientPlugin clientPluginComponent) {
        super(clientPluginComponent);
    }


    /**
     * @deprecated Replaced by {@link #getPluginPath()}.
     */
    @Deprecated
    public String getClientPluginPath() {
        return super.getPluginPath();
    }


    /**
     * @deprecated Replaced by {@link #setPluginPath(String)}.
     */
    @Deprecated
    public void setClientPluginPath(String clientPluginPath) {
        super.setPluginPath(clientPluginPath);
    }


    @Override
    public HomepageClientPlugin copy(boolean recursive) {
        // The recursive flag is ignored, and the copy constructor copies the base plugin state.
        return new HomepageClientPlugin(this);
    }


    public static HomepageClientPluginBuilder builder() {
        return new HomepageClientPluginBuilder();
    }


    public static final class HomepageClientPluginBuilder extends
                                                          PluginComponentBase.PluginComponentBaseBuilder<HomepageClientPluginBuilder> {
        private HomepageClientPluginBuilder() {

        }


        /**
         * Forwards to the inherited pluginPath setter and then returns this, so a chain that uses
         * the old name keeps the HomepageClientPluginBuilder type.
         */
        @Deprecated
        public HomepageClientPluginBuilder clientPluginPath(String clientPluginPath) {
            pluginPath(clientPluginPath);
            return this;
        }


        public HomepageClientPlugin build() {
            return new HomepageClientPlugin(this);
        }


        @Override
        protected HomepageClientPluginBuilder getThis() {
            return this;
        }
    }
}
