package com.renlavex.api.exception;

import java.io.Serializable;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A single problem with one field of a request, listed in the errors of a
 * {@link ResponseDetails}.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@Builder
public class FieldError implements Serializable {

    /**
     * Name of the field in the request that the problem applies to.
     */
    private String field;
    /**
     * Text describing what is wrong with that field.
     */
    private String message;
}
