/*
 * Serializable, mutable options holding a set of field names and one default field name.
 */
package com.renlavex.api.util;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor
public class ScanToSelectCriteria implements Serializable {
    private Set<String> matchOnFieldNamesToShow;
    private String defaultMatchOnFieldName;
}
