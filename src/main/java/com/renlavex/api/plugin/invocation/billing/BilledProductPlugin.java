package com.renlavex.api.plugin.invocation.billing;

import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.billing.context.BilledProductQuantityContext;

/**
 * The BilledProduct plugin controls the methods of calculating the billed quantity of a particular analytical instrument.
 */
public interface BilledProductPlugin extends VeloxServerPluginBase {

    /**
     * Gets the type the quantity billed by the plugin, such as "sample", "batch", or "experiment."
     * Do not change the return value of this method.
     */
    public String getBilledUnitType();

    /**
     * Gets the quantity of the billed product, such as the number of samples.
     * For example {@link BilledProductQuantityResult}.
     *
        * @return billed quantity.
        *
        * @throws Throwable if fails
        */
    public BilledProductQuantityResult getBilledQuantity(BilledProductQuantityContext context) throws Throwable;
}
