/*
 * Declares the VeloxAppRecord data type name and its string fields: a company name, an HTML
 * description, a website link, and an address split into region, two lines, city, state, postal
 * code and country. Each definition is built from its own name constant, so a field's stored key
 * and its definition always match.
 */
package com.renlavex.api.portal;

import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;

/**
 * Interface fields are implicitly public, static and final, so each definition below is a shared
 * constant even where the static keyword is left out.
 */
public interface VeloxAppRecordDefinition {
    final static String DATA_TYPE_NAME = "VeloxAppRecord";

    final static String COMPANY_NAME__FIELD_NAME = "CompanyName";
    /**
     * The field name comes from the constant, not from a repeated literal, so renaming the
     * constant also renames the stored key; the display name is only a label.
     */
    final VeloxStringFieldDefinition COMPANY_NAME__DEF =
            VeloxStringFieldDefinition.builder().dataFieldName(COMPANY_NAME__FIELD_NAME)
                    .displayName("Company Name").editable(true).visible(true).build();

    final static String COMPANY_DESCRIPTION__FIELD_NAME = "CompanyDescription";
    /**
     * Unlike the plain fields, this field opens an HTML editor eight lines tall and accepts up to
     * 1000000 characters.
     */
    final VeloxStringFieldDefinition COMPANY_DESCRIPTION__DEF =
            VeloxStringFieldDefinition.builder()
                    .dataFieldName(COMPANY_DESCRIPTION__FIELD_NAME)
                    .displayName("Company Description")
                    .editable(true)
                    .visible(true)
                    .htmlEditor(true).numLines(8)
                    .maxLength(1000000)
                    .build();

    final static String COMPANY_WEBSITE__FIELD_NAME = "CompanyWebsite";
    /**
     * Marked as a link-out field; the linkOutUrl string is passed to the builder as written, with
     * a tab between its label text and a bracketed token.
     */
    final VeloxStringFieldDefinition COMPANY_WEBSITE__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(COMPANY_WEBSITE__FIELD_NAME).displayName("Company Website").editable(true)
            .visible(true).linkOut(true).linkOutUrl("Click Here\t[[LINK_OUT]]")
            .build();

    final static String REGION__FIELD_NAME = "Region";
    final VeloxStringFieldDefinition REGION__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(REGION__FIELD_NAME).displayName("Region").editable(true).visible(true)
            .build();

    final static String ADDRESS_1__FIELD_NAME = "Address1";
    final VeloxStringFieldDefinition ADDRESS_1__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(ADDRESS_1__FIELD_NAME).displayName("Address 1").editable(true).visible(true)
            .build();

    final static String ADDRESS_2__FIELD_NAME = "Address2";
    final VeloxStringFieldDefinition ADDRESS_2__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(ADDRESS_2__FIELD_NAME).displayName("Address 2").editable(true).visible(true)
            .build();

    final static String CITY__FIELD_NAME = "City";
    final VeloxStringFieldDefinition CITY__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(CITY__FIELD_NAME).displayName("City").editable(true).visible(true)
            .build();

    final static String STATE__FIELD_NAME = "State";
    final VeloxStringFieldDefinition STATE__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(STATE__FIELD_NAME).displayName("State").editable(true).visible(true)
            .build();

    final static String POSTAL_CODE__FIELD_NAME = "PostalCode";
    /**
     * The label reads Postal, but the stored name is PostalCode, and lookups go by the stored
     * name.
     */
    final VeloxStringFieldDefinition POSTAL_CODE__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(POSTAL_CODE__FIELD_NAME).displayName("Postal").editable(true).visible(true)
            .build();

    final static String COUNTRY__FIELD_NAME = "Country";
    final VeloxStringFieldDefinition COUNTRY__DEF = VeloxStringFieldDefinition.builder()
            .dataFieldName(COUNTRY__FIELD_NAME).displayName("Country").editable(true).visible(true)
            .build();


}
