package com.renlavex.api.plugin.invocation.billing;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

/**
 * The private all-args constructor forces construction through the builder; a quantity left unset
 * on the builder is 0.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class BilledProductQuantityResult implements Serializable {

    /**
     * The number of units of the billed unit measure product the system determines to have been produced,
     * such as the actual number of samples analyzed.
     */
    private final long billedQuantity;
}
