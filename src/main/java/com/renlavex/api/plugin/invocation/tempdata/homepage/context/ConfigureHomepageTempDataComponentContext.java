/*
 * Joins client callback access with the homepage temporary data component context and adds no
 * members of its own.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.plugin.context.HasClientCallback;

public interface ConfigureHomepageTempDataComponentContext extends HasClientCallback,
        HomepageTempDataComponentContext {

}
