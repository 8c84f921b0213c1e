/*
 * Turns a CbTemplate into one self-contained HTML document string. It walks the tree from the top
 * down: template, sections, columns, cells, then entries. Each level wraps the next in nested div
 * elements whose class names come from the constants below. The head gets a title and social-media
 * meta tags for webpages, plus one style block whose selectors use those same class names;
 * per-node spacing, borders and backgrounds go into inline style attributes instead. Form entries
 * read field definitions and pick lists from the data server to choose input elements, and the app
 * record's company fields, fetched once per render, feed the meta tags and consent text. Titles,
 * labels, URLs, options and button text pass through htmlEscape, while text entry content and
 * submit messages go in as raw HTML.
 */
package com.renlavex.api.contentbuilder;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.datatype.DataTypeDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDoubleFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxIntegerFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxLongFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxPickListFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxSelectionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxShortFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;
import com.renlavex.api.reportbuilder.enums.BorderStyleType;
import com.renlavex.api.servermanager.DataTypeManager;
import com.renlavex.api.servermanager.PickListConfig;
import com.renlavex.api.servermanager.PickListManager;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Utility methods to help with rendering the CbTemplate object as HTML.
 */
public class CbHtmlUtils {

    /**
     * Used in two places: as the max-width of the email wrapper and as the media-query breakpoint
     * at which section columns stack. Changing it moves both together, so an email template is
     * always narrow enough to trigger the stacked layout on small screens.
     */
    public static final int EMAIL_TEMPLATE_MAX_WIDTH = 600; // pixels

    /**
     * The class names below are shared by the markup builders and the rules in
     * getHeadStyleBlockHtml, which select on these exact strings. Each value must stay a single
     * CSS class token with no spaces or dots, or the generated selectors and class attributes stop
     * matching each other.
     */
    public static final String TEMPLATE__CLASS_NAME = "template";
    public static final String EMAIL_TEMPLATE__CLASS_NAME = "emailTemplate";
    public static final String TEMPLATE_LAYOUT__CLASS_NAME = "templateLayout";
    public static final String SECTION_CONTAINER__CLASS_NAME = "sectionContainer";
    public static final String SECTION__CLASS_NAME = "section";
    public static final String SECTION_LAYOUT__CLASS_NAME = "sectionLayout";
    public static final String COLUMN_CONTAINER__CLASS_NAME = "columnContainer";
    public static final String COLUMN__CLASS_NAME = "column";
    public static final String COLUMN_LAYOUT__CLASS_NAME = "columnLayout";
    public static final String CELL_CONTAINER__CLASS_NAME = "cellContainer";
    public static final String CELL__CLASS_NAME = "cell";
    public static final String CELL_LAYOUT__CLASS_NAME = "cellLayout";
    public static final String ENTRY_CONTAINER__CLASS_NAME = "entryContainer";
    public static final String ENTRY__CLASS_NAME = "entry";
    public static final String FIELD_CONTAINER__CLASS_NAME = "fieldContainer";
    public static final String LABEL_BESIDE_FIELD__CLASS_NAME = "labelBesideField";
    public static final String FIELD_LABEL__CLASS_NAME = "fieldLabel";
    public static final String FORM_ENTRY__CLASS_NAME = "formEntry";
    public static final String FORM_ENTRY_INNER__CLASS_NAME = "formEntryInner";
    public static final String FORM_ENTRY_HEADER__CLASS_NAME = "formEntryHeader";
    public static final String FORM_ENTRY_FIELDS__CLASS_NAME = "formEntryFields";
    /**
     * This is an attribute name, not a class. getFormEntryHtml writes it on the form element,
     * holding the escaped redirect URL, and only when a redirect submission type supplies a
     * non-blank URL.
     */
    public static final String FORM_SUBMISSION_REDIRECT_LINK__DATA_ATTRIBUTE = "data-redirect-url";
    public static final String FORM_ENTRY_FORM__CLASS_NAME = "formEntryForm";
    /**
     * Used only inside combined selectors with FORM_ENTRY__CLASS_NAME. When the outer form entry
     * div also carries this class, the inner content fades to opacity 0 and the submit message
     * overlay becomes visible. The markup built in this class never adds it.
     */
    public static final String FORM_ENTRY_FORM_SUBMITTED__CLASS_NAME = "submitted";
    public static final String FORM_ENTRY_SUBMIT_MESSAGE__CLASS_NAME = "formEntrySubmitMessage";
    public static final String FORM_ENTRY_GDPR__CLASS_NAME = "formEntryGdpr";
    public static final String FORM_ENTRY_CAPTCHA__CLASS_NAME = "formEntryCaptcha";
    public static final String FORM_ENTRY_SUBMIT__CLASS_NAME = "formEntrySubmit";

    //
    // toHtml:
    //

    public static String toHtml(CbTemplate template, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        // The document is built by plain string concatenation. A null template yields the empty
        // string rather than an empty html skeleton.
        String html = "";

        if (template != null) {
            // Get optional VeloxApp record:
            DataRecord veloxAppRecord = dataMgmtServer.getVeloxAppRecord(user);
            Map<String, Object> veloxAppRecordFieldMap = (veloxAppRecord != null) ? veloxAppRecord.getFields(user) : null;

            html += "<!DOCTYPE html>\n";
            html += "<html>\n";
            html += "<head>\n";
            {
                // The head is filled in a fixed order: optional title, then meta tags, then the
                // single style block.
                html += getHeadInnerHtml(veloxAppRecordFieldMap, template);
            }
            html += "</head>\n";
            html += "<body>\n";
            {
                html += getBodyInnerHtml(veloxAppRecordFieldMap, template, dataMgmtServer, user);
            }
            html += "</body>\n";
            html += "</html>";
        }

        return html;
    }

    /**
     * Only webpage templates get a title. The cast below relies on the WEBPAGE type always being
     * carried by a CbWebpageTemplate instance. A null, empty or whitespace-only display name
     * produces no title tag at all, not an empty one.
     */
    protected static String getHeadInnerHtml(Map<String, Object> veloxAppRecordFieldMap, CbTemplate template) {
        String html = "";

        if (template != null) {
            // Insert title tag, if applicable:
            if (template != null && CbTemplateType.WEBPAGE.equals(template.getTemplateType())) {
                CbWebpageTemplate webpageTemplate = (CbWebpageTemplate)template;
                String pageTitle = webpageTemplate.getDisplayName();
                if (pageTitle != null) {
                    pageTitle = pageTitle.trim();
                    if (!pageTitle.equals("")) {
                        String escapedPageTitle = htmlEscape(pageTitle);

                        // Append 'title' tag:
                        html += "<title>" + escapedPageTitle + "</title>";
                    }
                }
            }

            // Insert meta tags:
            html += getMetaBlockHtml(veloxAppRecordFieldMap, template);

            // Insert style tags:
            html += getHeadStyleBlockHtml(template);
        }

        return html;
    }

    // Inserts Open Graph meta tags ('og:' properties) and other corresponding SEO properties:
    public static String getMetaBlockHtml(Map<String, Object> veloxAppRecordFieldMap, CbTemplate template) {
        // The meta tags are applicable to a webpage only, not an email.
        String metaString = "";

        // Email templates get no meta tags, so for them the result is the empty string.
        if (template != null && CbTemplateType.WEBPAGE.equals(template.getTemplateType())) {
            String ogTags = ""; // Open Graph ("og:") tags
            String twitterCardTags = ""; // Twitter Cards tags

            CbWebpageTemplate webpageTemplate = (CbWebpageTemplate)template;
            String pageTitle = webpageTemplate.getDisplayName();
            if (pageTitle != null) {
                pageTitle = pageTitle.trim();
                if (!pageTitle.equals("")) {
                    String escapedPageTitle = htmlEscape(pageTitle);

                    // Append 'og:title' meta tag:
                    ogTags += "<meta property=\"og:title\" content=\"" + escapedPageTitle + "\">\n";

                    // Appened 'twitter:title' meta tag:
                    twitterCardTags += "<meta name=\"twitter:title\" content=\"" + escapedPageTitle + "\"/>\n";
                }
            }

            // The description feeds three tags: the standard name="description" tag, written
            // straight into the result, plus og:description and twitter:description. All three
            // share one escaped copy of the trimmed text.
            String metaDescription = webpageTemplate.getMetaDescription();
            if (metaDescription != null) {
                metaDescription = metaDescription.trim();
                if (!metaDescription.equals("")) {
                    String escapedMetaDescription = htmlEscape(metaDescription);

                    // Append 'description' meta tag (not "Open Graph"):
                    metaString += "<meta name=\"description\" content=\"" + escapedMetaDescription + "\"/>\n";

                    // Append 'og:description' meta tag:
                    ogTags += " <meta property=\"og:description\" content=\"" + escapedMetaDescription + "\">\n";

                    // Appened 'twitter:description' meta tag:
                    twitterCardTags += "<meta name=\"twitter:description\" content=\"" + escapedMetaDescription + "\"/>\n";
                }
            }

            String socialMediaImageUrl = webpageTemplate.getSocialMediaImageUrl();
            if (socialMediaImageUrl != null) {
                socialMediaImageUrl = socialMediaImageUrl.trim();
                if (!socialMediaImageUrl.equals("")) {
                    // TODO: Should we validate the image URL format?
                    String escapedSocialMediaImageUrl = htmlEscape(socialMediaImageUrl);

                    // Append 'og:image' meta tag:
                    ogTags += "<meta property=\"og:image\" content=\"" + escapedSocialMediaImageUrl + "\">\n";

                    // Append 'twitter:image' meta tag:
                    twitterCardTags += "<meta name=\"twitter:image\" content=\"" + escapedSocialMediaImageUrl + "\" />\n";
                }
            }

            // The CompanyWebsite field must hold a String or be absent, because of the cast. When
            // it is present and non-blank, it also turns on the og:type website and twitter:card
            // summary tags. Without it, those two tags are not written even if a title or image
            // exists.
            String companyWebsite = (veloxAppRecordFieldMap != null) ? (String)veloxAppRecordFieldMap.get("CompanyWebsite") : null;
            if (companyWebsite != null) {
                companyWebsite = companyWebsite.trim();
                if (!companyWebsite.equals("")) {
                    String escapedCompanyWebsite = htmlEscape(companyWebsite);

                    // Append 'og:type' meta tag:
                    ogTags += "<meta property=\"og:type\" content=\"website\">";

                    // Append 'og:url' meta tag:
                    ogTags += "<meta property=\"og:url\" content=\"" + escapedCompanyWebsite + "\">\n";

                    // Append 'twitter:card' meta tag:
                    twitterCardTags += "<meta name=\"twitter:card\" content=\"summary\" />";

                    // Append 'twitter:url' meta tag:
                    twitterCardTags += "<meta name=\"twitter:url\" content=\"" + escapedCompanyWebsite + "\"/>\n";
                }
            }

            // Add 'Open Graph' and 'Twitter Card' meta tags:
            metaString += ogTags;
            // Appending the collected og: and twitter: strings last keeps the plain description
            // tag ahead of them in the head.
            metaString += twitterCardTags;
        }

        return metaString;
    }

    /**
     * Emitted for any non-null template, webpage or email. The selectors use the class-name
     * constants, so they match the markup produced by the create*Html builders, and inline style
     * attributes on those elements layer over these base rules.
     */
    protected static String getHeadStyleBlockHtml(CbTemplate template) {
        // TODO: [LAYOUT] Move this style code over to '.css' files?

        String html = "";

        if (template != null) {
            html += "<style>\n";
            {
                // Because this universal rule is marked !important, the font family wins over any
                // font-family in inline styles on every element.
                html += "* {\n";
                html += "font-family: 'Roboto', 'Verdana', sans-serif !important;\n";
                html += "}\n";

                html += "." + TEMPLATE__CLASS_NAME + " {\n";
                {
                    html += "margin: auto;\n";
                    html += "width: 100%;\n";
                }
                html += "}\n";

                // Both classes must sit on the same element. getBodyInnerHtml adds the email class
                // only for email templates, so only those are capped at EMAIL_TEMPLATE_MAX_WIDTH
                // pixels.
                html += "." + TEMPLATE__CLASS_NAME + "." + EMAIL_TEMPLATE__CLASS_NAME + " {\n";
                {
                    html += "max-width: " + EMAIL_TEMPLATE_MAX_WIDTH + "px !important;\n";
                }
                html += "}\n";

                html += "." + TEMPLATE_LAYOUT__CLASS_NAME + " {\n";
                {
                    html += "display:block;\n";
                    html += "width: 100%;\n";
                }
                html += "}\n";

                html += "." + SECTION_CONTAINER__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                html += "." + SECTION__CLASS_NAME + " {\n";
                {
                    html += "position: relative;\n";
                }
                html += "}\n";

                // The section layout acts as a table, and its direct column containers act as
                // table cells. Columns therefore sit side by side in one row and share its height,
                // while their widths come from the inline style written by
                // getColumnContainerStylesString.
                html += "." + SECTION_LAYOUT__CLASS_NAME + " {\n";
                {
                    // NOTE: The 'table' 'display' can cause issues with borders, etc.
                    html += "display: table;\n";
                    html += "width: 100%;\n";
                }
                html += "}\n";
                html += "." + SECTION_LAYOUT__CLASS_NAME + " > ." + COLUMN_CONTAINER__CLASS_NAME + " {\n";
                {
                    // NOTE: The 'table-cell' 'display' can cause issues with borders, etc.
                    html += "display: table-cell;\n";
                    // position: relative makes each column container an anchor for absolutely
                    // positioned descendants.
                    html += "position: relative;\n";
                }
                html += "}\n";

                html += "." + COLUMN_CONTAINER__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                html += "." + COLUMN__CLASS_NAME + " {\n";
                {
                    html += "position: relative;\n";
                }
                html += "}\n";

                html += "." + COLUMN_LAYOUT__CLASS_NAME + " {\n";
                {
                    html += "display:block;\n";
                    html += "width: 100%;\n";
                }
                html += "}\n";

                html += "." + CELL_CONTAINER__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                html += "." + CELL__CLASS_NAME + " {\n";
                {
                    html += "position: relative;\n";
                }
                html += "}\n";

                html += "." + CELL_LAYOUT__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                html += "." + ENTRY_CONTAINER__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                // Entries keep a minimum height of 20px so an entry with little content is still
                // visible. break-word wrapping stops long unbroken text from widening the column.
                html += "." + ENTRY__CLASS_NAME + " {\n";
                {
                    html += "position: relative;\n";
                    html += "overflow: visible;\n";
                    html += "min-height: 20px;\n";
                    html += "word-break: break-word;\n";
                }
                html += "}\n";

                html += "." + FORM_ENTRY__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                html += "." + FORM_ENTRY_INNER__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                // Both classes must be on the formEntry div. The inner content is then hidden with
                // opacity, so it still takes up space, which keeps the overlay area the same size
                // as the form.
                html += "." + FORM_ENTRY__CLASS_NAME + "." + FORM_ENTRY_FORM_SUBMITTED__CLASS_NAME + " ." + FORM_ENTRY_INNER__CLASS_NAME + " {\n";
                {
                    html += "opacity: 0;\n"; // Hides the form content once the form is submitted
                }
                html += "}\n";

                html += "." + FORM_ENTRY_HEADER__CLASS_NAME + " {\n";
                {
                    html += "text-align: center;\n";
                    html += "padding: " + "10px" + ";\n";
                    html += "border-radius: 3px;\n";
                }
                html += "}\n";

                html += "." + FORM_ENTRY_FORM__CLASS_NAME + " {\n";
                {
                    html += "position: relative;\n";
                }
                html += "}\n";

                html += "." + FORM_ENTRY_FIELDS__CLASS_NAME + " {\n";
                {
                    // No base styling?
                    html += "\n";
                }
                html += "}\n";

                // The message is hidden by default and pinned on all four sides. It fills its
                // nearest positioned ancestor, which in the built markup is the entry div, because
                // the formEntry div itself has no position rule.
                html += "." + FORM_ENTRY_SUBMIT_MESSAGE__CLASS_NAME + " {\n";
                {
                    html += "display: none;\n";
                    html += "position: absolute;\n";
                    html += "top: 0;\n";
                    html += "left: 0;\n";
                    html += "right: 0;\n";
                    html += "bottom: 0;\n";
                    html += "text-align: center;\n";
                }
                html += "}\n";

                html += "." + FORM_ENTRY__CLASS_NAME + "." + FORM_ENTRY_FORM_SUBMITTED__CLASS_NAME + " ." + FORM_ENTRY_SUBMIT_MESSAGE__CLASS_NAME + " {\n";
                {
                    html += "display: block;\n";
                }
                html += "}\n";

                // The GDPR and captcha blocks share one rule that adds top padding to separate
                // them from the fields above.
                html += "." + FORM_ENTRY_GDPR__CLASS_NAME + ", ." + FORM_ENTRY_CAPTCHA__CLASS_NAME + " {\n";
                {
                    html += "padding-top: " + "10px" + ";\n";
                }
                html += "}\n";

                html += "." + FORM_ENTRY_SUBMIT__CLASS_NAME + " {\n";
                {
                    html += "padding: " + "10px" + ";\n";
                    html += "text-align: center;\n";
                }
                html += "}\n";

                html += "." + FIELD_CONTAINER__CLASS_NAME + " {\n";
                {
                    html += "display: flex;\n";
                    html += "flex-direction: column;\n";
                    html += "flex-wrap: nowrap;\n"; // (TODO: [LAYOUT] Or allow wrapping?)
                }
                html += "}\n";

                // Switches the field container from a column to a row with centred items. It is
                // used for checkbox fields and for the GDPR consent checkboxes, so the label sits
                // beside the box.
                html += "." + FIELD_CONTAINER__CLASS_NAME + "." + LABEL_BESIDE_FIELD__CLASS_NAME + " {\n";
                {
                    html += "flex-direction: row;\n";
                    html += "align-items: center;\n";
                    html += "margin: 5px 0px 5px 0px;\n";
                }
                html += "}\n";

                // Every field container after the first in its parent gets top padding, which
                // spaces stacked fields without adding a gap above the first one.
                html += "." + FIELD_CONTAINER__CLASS_NAME + ":not(:first-child) {\n";
                {
                    html += "padding-top: " + "10px" + ";\n";
                }
                html += "}\n";

                html += "." + FIELD_CONTAINER__CLASS_NAME + " ." + FIELD_LABEL__CLASS_NAME + " {\n";
                {
                    html += "box-sizing: border-box;\n";
                    html += "text-align: left;\n";
                    html += "padding: 0px 2px 5px 2px;\n";
                }
                html += "}\n";

                html += "." + FIELD_CONTAINER__CLASS_NAME + "." + LABEL_BESIDE_FIELD__CLASS_NAME + " ." + FIELD_LABEL__CLASS_NAME + " {\n";
                {
                    html += "padding: 0px 5px 0px 5px;\n";
                }
                html += "}\n";

                // Inputs and selects fill the container width and never shrink in the flex layout.
                // The checkbox rule below has a more specific selector, so it overrides the width
                // for checkboxes.
                html += "." + FIELD_CONTAINER__CLASS_NAME + " input, \n";
                html += "." + FIELD_CONTAINER__CLASS_NAME + " select {\n";
                {
                    html += "box-sizing: border-box;\n";
                    html += "text-align: left;\n";
                    html += "padding: " + "10px" + ";\n";
                    html += "width: 100%;\n";
                    html += "flex-shrink: 0;\n";
                }
                html += "}\n";

                // TODO: Account for different checkbox sizes, maybe Password field too?

                html += "." + FIELD_CONTAINER__CLASS_NAME + " input[type=checkbox] {\n";
                {
                    // Apply specific checkbox size styling so it looks same cross-browser:
                    html += "width: 20px;\n";
                    html += "height: 20px;\n";
                }
                html += "}\n";

                html += "input[type=submit] {\n";
                {
                    html += "padding: " + "10px" + ";\n";
                    html += "border: none;\n";
                    html += "cursor: pointer;\n";
                }
                html += "}\n";
                html += "input[type=submit]:hover {\n";
                {
                    html += "opacity: 0.8;\n";
                }
                html += "}\n";
                html += "\n\n";

                // Below the breakpoint, sections drop their table layout and each column container
                // becomes a full-width block, so the columns stack. The !important flags are
                // needed because each column container's width is set inline, and an ordinary
                // stylesheet rule would lose to that inline width.
                html += "@media (max-width: " + CbHtmlUtils.EMAIL_TEMPLATE_MAX_WIDTH + "px)" +" {\n";
                {
                    // TODO: [LAYOUT] Instead add a ".emailMobile" class and do declarations by using that instead?

                    // Make columns in each row stack on top of each other:
                    html += "." + SECTION_LAYOUT__CLASS_NAME + " {\n";
                    {
                        html += "display: block;\n";
                    }
                    html += "}\n";
                    html += "." + SECTION_LAYOUT__CLASS_NAME + " > ." + COLUMN_CONTAINER__CLASS_NAME + " {\n";
                    {
                        html += "display: block !important;\n";
                        html += "width: 100% !important;\n";
                    }
                    html += "}\n";
                }
                html += "}\n";
            }
            html += "</style>\n";
        }

        return html;
    }

    /**
     * Wraps everything in a template div, adding the email class for email templates. A null or
     * empty section list still yields the outer div but no layout div. Sections are rendered in
     * list order.
     */
    protected static String getBodyInnerHtml(Map<String, Object> veloxAppRecordFieldMap, CbTemplate template, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        String html = "";

        if (template != null) {
            html += "<div class=\"" + TEMPLATE__CLASS_NAME + (CbTemplateType.EMAIL.equals(template.getTemplateType()) ? " " + EMAIL_TEMPLATE__CLASS_NAME : "") + "\">\n";
            {
                List<CbSection> sectionList = template.getSectionList();
                int numSections = (sectionList != null) ? sectionList.size() : 0;
                if (numSections > 0) {
                    html += "<div class=\"" + TEMPLATE_LAYOUT__CLASS_NAME + "\">\n";
                    {
                        for (int i = 0; i < numSections; i++) {
                            CbSection section = sectionList.get(i);
                            html += createSectionContainerHtml(veloxAppRecordFieldMap, template, section, dataMgmtServer, user);
                        }
                    }
                    html += "</div>\n";
                }
            }
            html += "</div>\n";
        }

        return html;
    }

    /**
     * Builds three nested divs per section: the container, the section with its own inline styles,
     * and a layout div holding the columns. A section with no columns still gets the two outer
     * divs, so its padding, borders and background render.
     */
    protected static String createSectionContainerHtml(Map<String, Object> veloxAppRecordFieldMap, CbTemplate template, CbSection section, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        String html = "";

        if (section != null) {
            html += "<div class=\"" + SECTION_CONTAINER__CLASS_NAME + "\" style=\"" + getSectionContainerStylesString(section) + "\">\n";
            {
                html += "<div class=\"" + SECTION__CLASS_NAME + "\" style=\"" + getSectionStylesString(template, section) + "\">\n";
                {
                    List<CbColumn> columnList = section.getColumnList();
                    int numColumns = (columnList != null) ? columnList.size() : 0;
                    if (numColumns > 0) {
                        // This value is a fraction, not a percentage. For example, three columns
                        // give 1/3 = 0.33333334, which getColumnContainerStylesString turns into
                        // 33.333336% for any column without its own width.
                        float defaultWidthPercent = 1f / numColumns;

                        html += "<div class=\"" + SECTION_LAYOUT__CLASS_NAME + " ignore-unreset\">\n";
                        {
                            for (int i = 0; i < numColumns; i++) {
                                CbColumn column = columnList.get(i);
                                html += createColumnContainerHtml(veloxAppRecordFieldMap, column, defaultWidthPercent, dataMgmtServer, user);
                            }
                        }
                        html += "</div>\n";
                    }
                }
                html += "</div>\n";
            }
            html += "</div>\n";
        }

        return html;
    }

    /**
     * The column container carries the width and vertical alignment; the inner column div carries
     * padding, margins, borders and background. Cells are rendered in list order inside a layout
     * div, which is omitted when the column has no cells.
     */
    protected static String createColumnContainerHtml(Map<String, Object> veloxAppRecordFieldMap, CbColumn column, float defaultWidthPercent, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        String html = "";

        if (column != null) {
            html += "<div class=\"" + COLUMN_CONTAINER__CLASS_NAME + " ignore-unreset\" style=\"" + getColumnContainerStylesString(column, defaultWidthPercent) + "\">\n";
            {
                html += "<div class=\"" + COLUMN__CLASS_NAME + "\" style=\"" + getColumnStylesString(column) + "\">\n";
                {
                    List<CbCell> cellList = column.getCellList();
                    int numCells = (cellList != null) ? cellList.size() : 0;
                    if (numCells > 0) {
                        html += "<div class=\"" + COLUMN_LAYOUT__CLASS_NAME + "\">\n";
                        {
                            for (int i = 0; i < numCells; i++) {
                                CbCell cell = cellList.get(i);
                                html += createCellContainerHtml(veloxAppRecordFieldMap, cell, dataMgmtServer, user);
                            }
                        }
                        html += "</div>\n";
                    }
                }
                html += "</div>\n";
            }
            html += "</div>\n";
        }

        return html;
    }

    /**
     * An empty cell still gets its container and cell divs, so its styles show. Only the layout,
     * entry container and entry divs are skipped when isEmpty() is true.
     */
    protected static String createCellContainerHtml(Map<String, Object> veloxAppRecordFieldMap, CbCell cell, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        String html = "";

        if (cell != null) {
            html += "<div class=\"" + CELL_CONTAINER__CLASS_NAME + "\" style=\"" + getCellContainerStylesString(cell) + "\">\n";
            {
                html += "<div class=\"" + CELL__CLASS_NAME + "\" style=\"" + getCellStylesString(cell) + "\">\n";
                {
                    if (!cell.isEmpty()) {
                        html += "<div class=\"" + CELL_LAYOUT__CLASS_NAME + "\">\n";
                        {
                            html += "<div class=\"" + ENTRY_CONTAINER__CLASS_NAME + "\">\n";
                            {
                                html += "<div class=\"" + ENTRY__CLASS_NAME + "\">\n";
                                {
                                    html += createEntryHtml(veloxAppRecordFieldMap, cell.getEntry(), dataMgmtServer, user);
                                }
                                html += "</div>\n"; // end '.ENTRY__CLASS_NAME' div
                            }
                            html += "</div>\n";
                        }
                        html += "</div>\n";
                    }
                }
                html += "</div>\n";
            }
            html += "</div>\n";
        }

        return html;
    }

    /**
     * Dispatches on the entry type and casts to the matching subclass, so an entry's type must
     * agree with its class. A null entry, a null type or any other type contributes the empty
     * string.
     */
    protected static String createEntryHtml(Map<String, Object> veloxAppRecordFieldMap, CbEntry entry, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        String html = "";

        if (entry != null) {
            CbEntryType entryType = entry.getEntryType();
            if (entryType != null) {
                switch (entryType) {
                    case TEXT:
                       CbTextEntry textEntry = (CbTextEntry)entry;
                        // Text entry content is inserted as raw HTML without escaping, so any
                        // markup it holds renders as markup.
                        html += textEntry.getContent();
                        break;
                    case FORM:
                        CbFormEntry formEntry = (CbFormEntry)entry;
                        html += getFormEntryHtml(veloxAppRecordFieldMap, formEntry, dataMgmtServer, user);
                        break;
                    default:
                        // Skip unknown entry types? Log error message?
                        break;
                }
            }
        }

        return html;
    }

    //
    // getSectionContainerStylesString:
    //

    public static String getSectionContainerStylesString(CbSection section) {
        // No styles are produced for section containers, so their style attribute is always empty.
        String styleString = "";

        return styleString;
    }

    //
    // getSectionStylesString:
    //

    public static String getSectionStylesString(CbTemplate template, CbSection section) {
        String styleString = "";

        if (template != null && section != null) {
            // Email templates ignore maxContentWidth. For a webpage with maxContentWidth 960, the
            // string starts "max-width: 960px;margin: auto;" and the section is centred in the
            // body.
            Integer maxContentWidth = (template != null && !CbTemplateType.EMAIL.equals(template.getTemplateType())) ? section.getMaxContentWidth() : null;

            if (maxContentWidth != null) {
                styleString += "max-width: " + maxContentWidth + "px;";
                styleString += "margin: auto;"; // <- This section needs to be centered in the body
            }

            // Sections pass true here, so section margins are never written. That keeps the
            // margin: auto centring above from being overridden by a later margin declaration.
            styleString += getStylesString(section, true);
        }

        return styleString;
    }

    //
    // getColumnContainerStylesString:
    //

    public static String getColumnContainerStylesString(CbColumn column, float defaultWidthPercent) {
        String styleString = "";

        if (column != null) {
            // A null width, or one of zero or below, falls back to the even share computed by the
            // caller.
            Float width = column.getPercentWidth();
            // Set default width if width is null or if is somehow ended up being 0
            if (width == null || width <= 0) {
                width = defaultWidthPercent;
            }

            // Fractions (up to 1) are converted to percentages:
            styleString += "width: " + ((width <= 1.0f) ? width * 100f : width) + "%;";

            // vertical-align has effect because the column container is displayed as a table cell,
            // which places its content at the top, middle or bottom of the section row.
            CbCellAlignmentType cellAlignmentType = column.getCellAlignmentType();
            if (cellAlignmentType != null) {
                styleString += " vertical-align: " + cellAlignmentType.getVerticalAlignCss() + ";";
            }
        }

        return styleString;
    }

    //
    // getColumnStylesString:
    //

    public static String getColumnStylesString(CbColumn column) {
        // Unlike sections, columns and cells pass false, so their margins are included.
        String styleString = "";

        if (column != null) {
            styleString += getStylesString(column, false);
        }

        return styleString;
    }

    //
    // getCellContainerStylesString:
    //

    public static String getCellContainerStylesString(CbCell cell) {
        // No styles are produced for cell containers, so their style attribute is always empty.
        String styleString = "";

        return styleString;
    }

    //
    // getCellStylesString:
    //

    public static String getCellStylesString(CbCell cell) {
        String styleString = "";

        if (cell != null) {
            styleString += getStylesString(cell, false);
        }

        return styleString;
    }

    //
    // getStylesString:
    //

    public static String getStylesString(CbContainer container, boolean isIgnoreMargins) {
        // Builds inline CSS in a fixed order: padding, then margins (unless ignored), borders, and
        // background. For padding of 10, 20, 10 and 20, the first part reads "padding-top:
        // 10px;padding-right: 20px;padding-bottom: 10px;padding-left: 20px;". A null container
        // gives "".
        String styleString = "";

        if (container != null) {
            CbSpacing padding = container.getPadding();
            if (padding != null) {
                styleString += "padding-top: " + padding.getTop() + "px;";
                styleString += "padding-right: " + padding.getRight() + "px;";
                styleString += "padding-bottom: " + padding.getBottom() + "px;";
                styleString += "padding-left: " + padding.getLeft() + "px;";
            }

            if (!isIgnoreMargins) {
                CbSpacing margins = container.getMargins();
                if (margins != null) {
                    styleString += "margin-top: " + margins.getTop() + "px;";
                    styleString += "margin-right: " + margins.getRight() + "px;";
                    styleString += "margin-bottom: " + margins.getBottom() + "px;";
                    styleString += "margin-left: " + margins.getLeft() + "px;";
                }
            }

            // Sides are written in the order top, bottom, left, right. A side is skipped when it
            // is null, when its style type is NONE, or when its toString text is blank. That text
            // is used as-is for the CSS border shorthand value.
            CbBorders borders = container.getBorders();
            if (borders != null) {
                CbBorder borderTop = (borders != null) ? borders.getTop() : null;
                String borderTopString = (borderTop != null && !BorderStyleType.NONE.equals(borderTop.getStyleType())) ? borderTop.toString() : null;
                if (borderTopString != null && !borderTopString.trim().equals("")) {
                    styleString += "border-top: " + borderTopString + ";";
                }

                CbBorder borderBottom = (borders != null) ? borders.getBottom() : null;
                String borderBottomString = (borderBottom != null && !BorderStyleType.NONE.equals(borderBottom.getStyleType())) ? borderBottom.toString() : null;
                if (borderBottomString != null && !borderBottomString.trim().equals("")) {
                    styleString += "border-bottom: " + borderBottomString + ";";
                }

                CbBorder borderLeft = (borders != null) ? borders.getLeft() : null;
                String borderLeftString = (borderLeft != null && !BorderStyleType.NONE.equals(borderLeft.getStyleType())) ? borderLeft.toString() : null;
                if (borderLeftString != null && !borderLeftString.trim().equals("")) {
                    styleString += "border-left: " + borderLeftString + ";";
                }

                CbBorder borderRight = (borders != null) ? borders.getRight() : null;
                String borderRightString = (borderRight != null && !BorderStyleType.NONE.equals(borderRight.getStyleType())) ? borderRight.toString() : null;
                if (borderRightString != null && !borderRightString.trim().equals("")) {
                    styleString += "border-right: " + borderRightString + ";";
                }
            }

            CbBackgroundStyle backgroundStyle = container.getBackgroundStyle();
            if (backgroundStyle != null) {
                CbBackgroundStyleType backgroundStyleType = backgroundStyle.getBackgroundStyleType();
                if (backgroundStyleType != null) {
                    // Each case casts to the subclass for that background type, so the style
                    // object's reported type must match its class. For a colour background, a
                    // blank colour writes nothing; any other type writes nothing either.
                    switch (backgroundStyleType) {
                        case COLOR:
                            CbColorBackgroundStyle colorBackgroundStyle = (CbColorBackgroundStyle)backgroundStyle;
                            String backgroundColor = colorBackgroundStyle.getColor();
                            if (backgroundColor != null && !backgroundColor.trim().equals("")) {
                                styleString += "background-color: " + backgroundColor + ";";
                            }
                            break;
                        case GRADIENT:
                            CbGradientBackgroundStyle gradientBackgroundStyle = (CbGradientBackgroundStyle)backgroundStyle;
                            styleString += "background: " + gradientBackgroundStyle.toBackgroundStyle() + ";";
                            styleString += "background-repeat: no-repeat;";
                            break;
                        case IMAGE:
                            CbImageBackgroundStyle imageBackgroundStyle = (CbImageBackgroundStyle)backgroundStyle;
                            // String.valueOf lets a null URL through as text rather than failing
                            // here. The value is escaped before it is placed inside url('...') in
                            // the style attribute.
                            String escapedImageUrl = htmlEscape(String.valueOf(imageBackgroundStyle.getImageUrl()));
                            styleString += "background-image: url('" + escapedImageUrl + "');";

                            CbImageFillType fillType = imageBackgroundStyle.getFillType();
                            if (fillType != null) {
                                styleString += "background-size: " + fillType.getBackgroundSizeCss() + ";";
                            }

                            CbImageAlignmentType imageAlignmentType = imageBackgroundStyle.getAlignmentType();
                            if (imageAlignmentType != null) {
                                styleString += "background-position: " + imageAlignmentType.getBackgroundPositionCss() + ";";
                            }

                            // The fill type's background-size value sets how the image covers the
                            // box, so repeating is turned off and a smaller image never tiles.
                            styleString += "background-repeat: no-repeat;"; // The "fill" is dictated by the "background-size" value.
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return styleString;
    }

    /**
     * Simple overload for form parts. For example, ("white", null, "black", 14) gives
     * "background-color: white;color: black;font-size: 14px;". Colours are trimmed and skipped
     * when blank, a non-null border colour becomes a 1px solid border, and a font size of 0 or
     * below is omitted.
     */
    public static String getStylesString(String backgroundColor, String borderColor, String fontColor, int fontSize) {
        String styleString = "";

        if (backgroundColor != null) {
            backgroundColor = backgroundColor.trim();
            if (!backgroundColor.equals("")) {
                styleString += "background-color: " + backgroundColor + ";";
            }
        }
        if (borderColor != null) {
            borderColor = borderColor.trim();
            if (!borderColor.equals("")) {
                styleString += "border: solid " + borderColor + " 1px;";
            }
        }
        if (fontColor != null) {
            fontColor = fontColor.trim();
            if (!fontColor.equals("")) {
                styleString += "color: " + fontColor + ";";
            }
        }
        if (fontSize > 0) {
            styleString += "font-size: " + fontSize + "px;";
        }

        return styleString;
    }

    //
    // CbFormEntry code:
    //

    public static String getFormEntryHtml(Map<String, Object> veloxAppRecordFieldMap, CbFormEntry formEntry, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
        // Produces a formEntry div holding two children: an inner div, with the optional heading,
        // the form with its fields, the GDPR text, the captcha holder and the submit button,
        // followed by the submit message div. Only the fields sit inside the form element itself.
        String html = "";

        if (formEntry != null) {
            html += "<div class=\"" + FORM_ENTRY__CLASS_NAME + "" + "\">";
            {
                // Declared outside the inner block because it is filled while the inner content is
                // built but written only after the inner div closes, into the message div.
                String submitMessageHtml = null;

                html += "<div class=\"" + FORM_ENTRY_INNER__CLASS_NAME + "" + "\">";
                {
                    String headingText = formEntry.getHeadingText();
                    if (headingText != null) {
                        headingText = headingText.trim();
                        if (!headingText.equals("")) {
                            // The heading is shown only when its trimmed text is non-blank. Its
                            // colours and font size go inline, and the text itself is escaped.
                            html += "<div class=\"" + FORM_ENTRY_HEADER__CLASS_NAME + "" + "\" style=\"" + getStylesString(formEntry.getHeadingBackgroundColor(), null, formEntry.getHeadingFontColor(), formEntry.getHeadingFontSize()) + "\">" + htmlEscape(headingText) + "</div>";
                        }
                    }

                    String redirectUrl = null;

                    CbFormSubmissionDetails formSubmissionDetails = formEntry.getFormSubmissionDetails();
                    if (formSubmissionDetails != null) {
                        CbFormSubmissionType formSubmissionType = formSubmissionDetails.getFormSubmissionType();
                        if (formSubmissionType != null) {
                            // At most one of the message or the redirect URL is set, depending on
                            // the submission type. Other types, and a missing type or details
                            // object, leave both unset.
                            switch (formSubmissionType) {
                                case DISPLAY_MESSAGE:
                                    // The cast requires DISPLAY_MESSAGE details to be a
                                    // CbDisplayMessageSubmissionDetails. The message is later
                                    // inserted as raw HTML, not escaped.
                                    submitMessageHtml = ((CbDisplayMessageSubmissionDetails)formSubmissionDetails).getMessage();
                                    break;
                                case REDIRECT:
                                    redirectUrl = ((CbRedirectFormSubmissionDetails)formSubmissionDetails).getRedirectUrl();
                                    break;
                                default:
                                    // TODO: [LAYOUT] Display an error message somehow?
                                    break;
                            }
                        }
                    }
                    // Null values are normalised to "", so the message div below always receives a
                    // string.
                    if (redirectUrl == null) {
                        redirectUrl = "";
                    }
                    if (submitMessageHtml == null) {
                        submitMessageHtml = "";
                    }

                    // The data attribute is written only for a non-blank URL. Otherwise the form
                    // tag just ends with a trailing space before ">".
                    String redirectUrlAttribute = "";
                    if (redirectUrl != null && !redirectUrl.trim().equals("")) {
                        String escapedRedirectUrl = htmlEscape(redirectUrl);
                        redirectUrlAttribute = FORM_SUBMISSION_REDIRECT_LINK__DATA_ATTRIBUTE + "=\"" + escapedRedirectUrl + "\"";
                    }

                    html += "<form class=\"" + FORM_ENTRY_FORM__CLASS_NAME + "\" " + redirectUrlAttribute + ">";
                    {
                        html += "<div class=\"" + FORM_ENTRY_FIELDS__CLASS_NAME + "" + "\">";
                        {
                            html += getFieldListHtml(formEntry, dataMgmtServer, user);
                        }
                        html += "</div>";
                    }
                    html += "</form>";

                    // CompanyName must be a String or absent, because of the cast. It is used only
                    // for the consent wording.
                    String companyName = (veloxAppRecordFieldMap != null) ? (String)veloxAppRecordFieldMap.get("CompanyName") : null;
                    CbGdprOptionType gdprOptionType = formEntry.getGdprOptionType();
                    if (gdprOptionType != null) {
                        html += "<div class=\"" + FORM_ENTRY_GDPR__CLASS_NAME + "" + "\">";
                        {
                            html += getGdprHtml(formEntry, companyName);
                        }
                        html += "</div>";
                    }

                    // When a captcha is requested, the captcha div is written with no content
                    // inside it.
                    if (formEntry.isShowCaptcha()) {
                        html += "<div class=\"" + FORM_ENTRY_CAPTCHA__CLASS_NAME + "" + "\">";
                        {
                            // TODO: [LAYOUT] Generate Captcha HTML here.
                        }
                        html += "</div>";
                    }

                    html += "<div class=\"" + FORM_ENTRY_SUBMIT__CLASS_NAME + "" + "\">";
                    {
                        html += getSubmitButtonHtml(formEntry);
                    }
                    html += "</div>";
                }
                html += "</div>"; // end '.FORM_ENTRY_INNER__CLASS_NAME' div

                html += "<div class=\"" + FORM_ENTRY_SUBMIT_MESSAGE__CLASS_NAME + "" + "\">";
                {
                    // Insert submit message HTML:
                    html += submitMessageHtml;
                }
                html += "</div>";
            }
            html += "</div>"; // end '.FORM_ENTRY__CLASS_NAME' div
        }

        return html;
    }

    /**
     * Returns "" unless the form entry, server and user are all non-null. Field HTML is
     * concatenated in the order of getFieldsToShow, and each descriptor is resolved to its field
     * definition before rendering.
     */
    public static String getFieldListHtml(CbFormEntry formEntry, DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException {
        String html = "";

        if (formEntry != null && dataMgmtServer != null && user != null) {
            DataTypeManager dataTypeManager = dataMgmtServer.getDataTypeManager(user);
            PickListManager pickListManager = dataMgmtServer.getPickListManager(user);

            List<CbFormFieldDescriptor> fieldList = formEntry.getFieldsToShow();
            if (fieldList != null) {
                // Definition maps are cached per data type name for this one call only. Ten fields
                // from the same data type cost one getDataTypeDefinition call. A type whose
                // definition or map is null is not cached, so it is looked up again for each of
                // its fields.
                Map<String, Map<String, VeloxFieldDefinition<?>>> dataFieldDefTempCache = new HashMap<>();
                for (CbFormFieldDescriptor field : fieldList) {
                    if (field != null) {
                        String dataTypeName = field.getDataTypeName();
                        String dataFieldName = field.getDataFieldName();

                        Map<String, VeloxFieldDefinition<?>> dataFieldDefMap = dataFieldDefTempCache.get(dataTypeName);
                        if (dataFieldDefMap == null) {
                            DataTypeDefinition dataTypeDefinition = dataTypeManager.getDataTypeDefinition(dataTypeName);
                            dataFieldDefMap = (dataTypeDefinition != null) ? dataTypeDefinition.getVeloxFieldDefinitionMap(user) : null;
                            if (dataFieldDefMap != null) {
                                dataFieldDefTempCache.put(dataTypeName, dataFieldDefMap);
                            }
                        }

                        // An unknown type or field name yields a null definition, and getFieldHtml
                        // then renders nothing for that field.
                        VeloxFieldDefinition<?> fieldDef = (dataFieldDefMap != null) ? dataFieldDefMap.get(dataFieldName) : null;

                        // Generate HTML for field:
                        html += getFieldHtml(formEntry, fieldDef, field, pickListManager);
                    }
                }
            }
        }

        return html;
    }

    /**
     * Renders one field as a fieldContainer div. It picks the tag, input type and extra attributes
     * from the field's data type, and can override them for hidden fields. It returns "" when the
     * entry, the descriptor, the definition or its field type is missing.
     */
    protected static String getFieldHtml(CbFormEntry formEntry, VeloxFieldDefinition<?> dataFieldDefinition, CbFormFieldDescriptor formFieldDescriptor, PickListManager pickListManager) throws RemoteException {
        String html = "";

        if (formEntry != null && formFieldDescriptor != null && dataFieldDefinition != null) {
            VeloxFieldDefinition.FieldType dataFieldType = dataFieldDefinition.getDataFieldType();
            if (dataFieldType != null) {
                // Invisible fields never get a label, even when one is configured, because the
                // label HTML stays empty.
                boolean isVisible = formFieldDescriptor.isVisible();

                String label = formFieldDescriptor.getLabel();
                String labelHtml = "";
                if (isVisible && label != null) {
                    label = label.trim();
                    if (!label.equals("")) {
                        labelHtml += "<div class=\"" + FIELD_LABEL__CLASS_NAME + "\" style=\"" + getStylesString(null, null, formEntry.getLabelFontColor(), formEntry.getLabelFontSize()) + "\">" + htmlEscape(label) + "</div>\n";
                    }
                }

                // NOTE: Each attribute appended to 'inputAttributes' starts with a space character:

                String key = formFieldDescriptor.getDataTypeName() + "|" + formFieldDescriptor.getDataFieldName();
                // The key joins the type and field names with a pipe, for example "Contact|Email",
                // and serves as both id and name, so the submitted field name identifies its data
                // type and field. Required fields get the bare required attribute.
                String inputAttributes = " id=\"" + key + "\" name=\"" + key + "\"" + (formFieldDescriptor.isRequired() ? " required" : "");

                String initialValue = formFieldDescriptor.getDefaultValue();
                String tag = "input";
                // These flags work as follows: preventInitialValueOnTagElement moves the default
                // value from a value attribute to a selected option, writeClosingTag is set for
                // select elements, and the two label flags put the label beside or after the
                // input.
                boolean preventInitialValueOnTagElement = false;
                boolean isLabelBesideInput = false;
                boolean isLabelAfterInput = false;
                boolean writeClosingTag = false;
                String inputType = "text"; // default input type (may be set to null below)
                String dataListKey = null;
                List<String> options = null;
                switch (dataFieldType) {
                    case BOOLEAN:
                        inputType = "checkbox";
                        isLabelAfterInput = true;
                        isLabelBesideInput = true;
                        break;
                    case DATE:
                        VeloxDateFieldDefinition dateFieldDefinition = (VeloxDateFieldDefinition)dataFieldDefinition;

                        String dateFormatString = dateFieldDefinition.getDateTimeFormat();
                        // A null or blank date format falls back to a date-only pattern, which
                        // makes the input a plain date picker.
                        if (dateFormatString == null || dateFormatString.trim().equals("")) {
                            dateFormatString = "MMM dd, yyyy";
                        }

                        // The format decides the input type. "MMM dd, yyyy" has date parts but no
                        // time letters, so it gives "date"; "HH:mm" gives "time"; "yyyy-MM-dd
                        // HH:mm" gives "datetime-local".
                        boolean hasDateFormat = hasDateComponents(dateFormatString);
                        boolean hasTimeFormat = hasTimeComponents(dateFormatString);
                        if (hasTimeFormat) {
                            if (hasDateFormat) {
                                inputType = "datetime-local";
                            } else {
                                // Time only:
                                inputType = "time";
                            }
                        } else {
                            // Date only:
                            inputType = "date";
                        }
                        break;
                    case DOUBLE:
                        VeloxDoubleFieldDefinition doubleFieldDefinition = (VeloxDoubleFieldDefinition)dataFieldDefinition;
                        inputType = "number";
                        // Min and max come straight from the definition, and the step comes from
                        // its precision. A precision of 2 gives step "0.01", so the browser
                        // accepts values to two decimals.
                        inputAttributes += " min=\"" + doubleFieldDefinition.getMinValue() + "\" max=\"" + doubleFieldDefinition.getMaxValue() + "\" step=\"" + generateStepInputAttribute(doubleFieldDefinition.getPrecision()) + "\"";
                        break;
                    case LONG:
                        VeloxLongFieldDefinition longFieldDefinition = (VeloxLongFieldDefinition)dataFieldDefinition;
                        inputType = "number";
                        inputAttributes += " min=\"" + longFieldDefinition.getMinValue() + "\" max=\"" + longFieldDefinition.getMaxValue() + "\"";
                        break;
                    case SHORT:
                        VeloxShortFieldDefinition shortFieldDefinition = (VeloxShortFieldDefinition)dataFieldDefinition;
                        inputType = "number";
                        inputAttributes += " min=\"" + shortFieldDefinition.getMinValue() + "\" max=\"" + shortFieldDefinition.getMaxValue() + "\"";
                        break;
                    case INTEGER:
                        VeloxIntegerFieldDefinition integerFieldDefinition = (VeloxIntegerFieldDefinition)dataFieldDefinition;
                        inputType = "number";
                        inputAttributes += " min=\"" + integerFieldDefinition.getMinValue() + "\" max=\"" + integerFieldDefinition.getMaxValue() + "\"";
                        break;
                    case PICKLIST:
                        VeloxPickListFieldDefinition pickListFieldDefinition = (VeloxPickListFieldDefinition)dataFieldDefinition;
                        // A pick list without direct edit becomes a select that has a closing tag,
                        // with the default value marked on an option. With direct edit it stays a
                        // text input linked to a datalist whose id is the key plus "-datalist".
                        if (!pickListFieldDefinition.isDirectEdit()) {
                            tag = "select";
                            inputType = null;
                            writeClosingTag = true;
                            preventInitialValueOnTagElement = true;
                        } else {
                            dataListKey = key + "-datalist";
                        }

                        // A missing manager or config leaves options null, so a select is written
                        // with no options and a datalist is not written at all.
                        PickListConfig pickListFieldPickListConfig = (pickListManager != null) ? pickListManager.getPickListConfig(pickListFieldDefinition.getPickListName()) : null;
                        if (pickListFieldPickListConfig != null) {
                            options = pickListFieldPickListConfig.getEntryList();
                        }
                        break;
                    case SELECTION:
                        VeloxSelectionFieldDefinition selectionFieldDefinition = (VeloxSelectionFieldDefinition)dataFieldDefinition;
                        // Selection fields are treated like pick lists only when isPickList() is
                        // true. Otherwise they keep the default text input.
                        if (selectionFieldDefinition.isPickList()) {
                            if (!selectionFieldDefinition.isDirectEdit()) {
                                tag = "select";
                                inputType = null;
                                writeClosingTag = true;
                                preventInitialValueOnTagElement = true;
                            } else {
                                dataListKey = key + "-datalist";
                            }

                            PickListConfig selectionFieldPickListConfig = (pickListManager != null) ? pickListManager.getPickListConfig(selectionFieldDefinition.getPickList()) : null;
                            if (selectionFieldPickListConfig != null) {
                                options = selectionFieldPickListConfig.getEntryList();
                            }
                        }
                        break;
                    case STRING:
                        VeloxStringFieldDefinition stringFieldDefinition = (VeloxStringFieldDefinition)dataFieldDefinition;
                        // The definition's maximum length becomes the input's maxlength attribute,
                        // which limits typed text in the browser.
                        inputAttributes += " maxlength=\"" + stringFieldDefinition.getMaxLength() + "\"";
                        break;
                    default:
                        break;
                }

                // Only boolean fields add the label-beside class, which the style block turns into
                // a row layout. Their label is also written after the checkbox rather than before
                // it.
                html += "<div class=\"" + FIELD_CONTAINER__CLASS_NAME + (isLabelBesideInput ? " " + LABEL_BESIDE_FIELD__CLASS_NAME : "") + "\">\n";
                {
                    if (!isLabelAfterInput) {
                        html += labelHtml;
                    }

                    boolean hasDataList = (dataListKey != null && !dataListKey.trim().equals(""));
                    // An invisible field is always turned into a hidden input that carries only
                    // its default value. Any datalist or options are dropped, and the value is
                    // forced back onto the value attribute.
                    if (!isVisible) {
                        hasDataList = false;
                        options = null;
                        tag = "input";
                        inputType = "hidden";
                        preventInitialValueOnTagElement = false;
                    }
                    if (hasDataList) {
                        inputAttributes += " list=\"" + dataListKey + "\"";
                    }
                    // For selects the default is shown through a selected option instead. For
                    // every other tag a non-null default, even an empty one, becomes an escaped
                    // value attribute.
                    if (!preventInitialValueOnTagElement && initialValue != null) {
                        String escapedInitialValue = htmlEscape(initialValue);
                        inputAttributes += " value=\"" + escapedInitialValue + "\"";
                    }
                    // Because inputAttributes starts with a space, the tag has doubled spaces, for
                    // example `<input type="text"  id="Contact|Email" name="Contact|Email"
                    // required style="...">`. A select has no type attribute, because inputType is
                    // null for it.
                    html += "<" + tag + " " + ((inputType != null && !inputType.trim().equals("")) ? "type=\"" + inputType + "\"" : "") + " " + inputAttributes + " style=\"" + getStylesString(formEntry.getFieldBackgroundColor(), formEntry.getFieldBorderColor(), formEntry.getFieldFontColor(), formEntry.getFieldFontSize()) + "\">\n";
                    {
                        if (options != null) {
                            // The datalist is written after the input element and linked by its
                            // list attribute. For a select, the options are written directly after
                            // the opening tag and closed by the closing tag below.
                            if (hasDataList) {
                                html += "<datalist id=\"" + dataListKey + "\">\n";
                                {
                                    // Generate datalist 'options' HTML fragment:
                                    html += generateListOptionsHtml(options, preventInitialValueOnTagElement ? initialValue : null);
                                }
                                html += "</datalist\n>";
                            } else {
                                // Generate 'options' HTML fragment:
                                html += generateListOptionsHtml(options, preventInitialValueOnTagElement ? initialValue : null);
                            }
                        }
                    }
                    if (writeClosingTag) {
                        html += "</" + tag + ">\n";
                    }
                    if (isLabelAfterInput) {
                        html += labelHtml;
                    }
                }
                html += "</div>\n";
            }
        }

        return html;
    }

    /**
     * Builds the smallest step for a given number of decimals: precision 3 gives "0." plus two
     * zeros plus "1", which is "0.001". Precision 1 gives "0.1", and a precision of 0 or below
     * gives "1".
     */
    protected static String generateStepInputAttribute(short precision) {
        String stepInputAttributeHtml = "1";
        if (precision > 0) {
            stepInputAttributeHtml = "0.";
            for (int i = 1; i < precision; i++) {
                stepInputAttributeHtml += "0";
            }
            stepInputAttributeHtml += "1";
        }
        return stepInputAttributeHtml;
    }

    /**
     * Writes one option per non-null entry, in list order, with the escaped text used as both
     * value and label. Matching against the initial value ignores case, so "red" selects an option
     * "Red", and a list with repeated entries would mark each match as selected.
     */
    protected static String generateListOptionsHtml(List<String> options, String initialValue) {
        String html = "";

        if (options != null) {
            for (String option : options) {
                if (option != null) {
                    boolean isSelected = (initialValue != null && initialValue.equalsIgnoreCase(option));
                    String escapedOption = htmlEscape(option);
                    html += "<option value=\"" + escapedOption + "\" " + (isSelected ? "selected" : "") + ">" + escapedOption + "</option>\n";
                }
            }
        }

        return html;
    }

    /**
     * Produces three variants. Any type other than the two consent types gives a single notice
     * paragraph. CONSENT_CHECKBOX gives an intro, a communication checkbox, an unsubscribe note
     * and a closing paragraph saying that submitting gives consent. CONSENT_CHECKBOXES replaces
     * that closing paragraph with an extra processing-consent paragraph and checkbox placed before
     * the unsubscribe note.
     */
    public static String getGdprHtml(CbFormEntry formEntry, String companyName) {
        String html = "";

        CbGdprOptionType gdprOptionType = (formEntry != null) ? formEntry.getGdprOptionType() : null;
        if (gdprOptionType != null) {
            // The company name is escaped once here and reused in every sentence. When it is
            // blank, the wording switches to "We" and "us" forms, so no empty name is ever spliced
            // into the text.
            boolean isCompanyBlank = (companyName == null || companyName.trim().equals(""));
            if (!isCompanyBlank) {
                companyName = htmlEscape(companyName);
            }
            boolean isConsentCheckbox = CbGdprOptionType.CONSENT_CHECKBOX.equals(gdprOptionType);
            boolean isConsentCheckboxes = CbGdprOptionType.CONSENT_CHECKBOXES.equals(gdprOptionType);

            // formEntry is dereferenced here without a check. That is only reached when
            // gdprOptionType is non-null, which in turn requires formEntry to be non-null.
            String labelStyling = getStylesString(null, null, formEntry.getLabelFontColor(), formEntry.getLabelFontSize());

            if (!isConsentCheckbox && !isConsentCheckboxes) {
                // Simple message (no opt-in checkboxes necessary):
                html += "<p style=\"" + labelStyling + "\">";
                {
                    html += (isCompanyBlank ? "We need " : (companyName + " needs "));
                    html += "the contact information you provide to us to contact you about our products and services. You may unsubscribe from these communications at any time. For information on how to unsubscribe, as well as our privacy practices and commitment to protecting your privacy, please review our Privacy Policy.";
                }
                html += "</p>";
            } else {
                String fieldStyling = getStylesString(formEntry.getFieldBackgroundColor(), formEntry.getFieldBorderColor(), formEntry.getFieldFontColor(), formEntry.getFieldFontSize());

                // The communication checkbox is built before the intro paragraph but appended
                // after it, so it appears under the text that explains it. Its container uses the
                // label-beside layout, just like boolean fields.
                String communicationConsentCheckbox = "";
                {
                    communicationConsentCheckbox += "<div class=\"" + FIELD_CONTAINER__CLASS_NAME + " " + LABEL_BESIDE_FIELD__CLASS_NAME + "\">\n";
                    {
                        communicationConsentCheckbox += "<input type=\"checkbox\" id=\"communicationConsent\" name=\"communicationConsent\" style=\"" + fieldStyling + "\">\n";
                        communicationConsentCheckbox += "<div class=\"" + FIELD_LABEL__CLASS_NAME + "\" style=\"" + labelStyling + "\">\n";
                        {
                            communicationConsentCheckbox += "I agree to receive other communications" + (isCompanyBlank ? "" : (" from " + companyName)) + ".\n";
                        }
                        communicationConsentCheckbox += "</div>\n";
                    }
                    communicationConsentCheckbox += "</div>\n";
                }

                html += "<p style=\"" + labelStyling + "\">";
                {
                    html += (isCompanyBlank ? "We are " : (companyName + " is "));
                    html += "committed to protecting and respecting your privacy, and we\u2019ll only use your personal information to administer your account and to provide the products and services you requested from us. From time to time, we would like to contact you about our products and services, as well as other content that may be of interest to you. If you consent to us contacting you for this purpose, please tick below to say how you would like us to contact you:";
                }
                html += "</p>";

                html += communicationConsentCheckbox;
                html += "<br><br/>";

                // Only the two-checkbox variant asks for separate consent to store and process
                // data, with its own paragraph and checkbox named processingConsent.
                if (isConsentCheckboxes) {
                    String processingConsentCheckbox = "";
                    {
                        processingConsentCheckbox += "<div class=\"" + FIELD_CONTAINER__CLASS_NAME + " " + LABEL_BESIDE_FIELD__CLASS_NAME + "\">\n";
                        {
                            processingConsentCheckbox += "<input type=\"checkbox\" id=\"processingConsent\" name=\"processingConsent\" style=\"" + fieldStyling + "\">\n";
                            processingConsentCheckbox += "<div class=\"" + FIELD_LABEL__CLASS_NAME + "\" style=\"" + labelStyling + "\">\n";
                            {
                                processingConsentCheckbox += "I agree to allow " + (isCompanyBlank ? "storing and processing of" : (companyName + " to store and process")) + " my personal data.\n";
                            }
                            processingConsentCheckbox += "</div>\n";
                        }
                        processingConsentCheckbox += "</div>\n";
                    }

                    html += "<p style=\"" + labelStyling + "\">";
                    {
                        html += "In order to provide you the content requested, we need to store and process your personal data. If you consent to us storing your personal data for this purpose, please tick the checkbox below.";
                    }
                    html += "</p>";

                    html += processingConsentCheckbox;
                    html += "<br><br/>";
                }

                html += "<p style=\"" + labelStyling + "\">";
                {
                    html += "You can unsubscribe from these communications at any time. For more information on how to unsubscribe, our privacy practices, and how we are committed to protecting and respecting your privacy, please review our Privacy Policy.";
                }
                html += "</p>";

                // The single-checkbox variant has no processing checkbox, so processing consent is
                // instead stated as given by clicking submit.
                if (isConsentCheckbox) {
                    html += "<p style=\"" + labelStyling + "\">";
                    {
                        html += "By clicking submit below, you consent to allow " + (isCompanyBlank ? "us" : companyName) + " to store and process the personal information submitted above to provide you the content requested.";
                    }
                    html += "</p>";
                }
            }
        }

        return html;
    }

    /**
     * formEntry must be non-null, because it is dereferenced straight away.
     */
    public static String getSubmitButtonHtml(CbFormEntry formEntry) {
        String html = "";

        String submitButtonText = formEntry.getSubmitButtonText();
        // A null or blank button text falls back to "Submit". Any other text is escaped whole,
        // including any leading or trailing spaces.
        if (submitButtonText == null || submitButtonText.trim().equals("")) {
            submitButtonText = "Submit";
        }

        String escapedSubmitButtonText = htmlEscape(submitButtonText);
        html += "<input type=\"submit\" value=\"" + escapedSubmitButtonText + "\" style=\"" + getStylesString(formEntry.getSubmitButtonBackgroundColor(), null, formEntry.getSubmitButtonFontColor(), formEntry.getSubmitButtonFontSize()) + "\">\n";

        return html;
    }

    //
    // Helper Methods
    //

    // Attempts to determine if a date time format string includes ANY date components:
    protected static boolean hasDateComponents(String dateTimeFormatString) {
        // Works by round-tripping a test date through the format: if any of the year, month or day
        // survives formatting and parsing, the format has date parts. It returns true for a null
        // format, and also when the format is rejected or its output cannot be parsed back,
        // because the default is only changed on success.
        boolean hasDateComponents = true;

        if (dateTimeFormatString != null) {
            try {
                Date newDate = new Date();
                // getYear is the deprecated Date accessor and counts from 1900. Taking the
                // previous year keeps the test year away from the epoch year that a time-only
                // parse returns.
                int previousYear = newDate.getYear() - 1;
                // The test date must differ from what a time-only format parses back to (January
                // 1st), and days past the 28th could roll over into the 1st of the next month:
                int previousDate = newDate.getDate() - 1;
                if (previousDate <= 1 || previousDate > 28) {
                    previousDate = 5;
                }
                // Months are zero-based. Subtracting 1 and replacing values of 0 or below with 5
                // keeps the test month off January; for example, in January getMonth gives 0, so
                // -1 becomes 5 (June).
                int previousMonth = newDate.getMonth() - 1;
                if (previousMonth <= 0) {
                    previousMonth = 5;
                }

                SimpleDateFormat formatter = new SimpleDateFormat(dateTimeFormatString);
                // The test date is set at 12:35 so that formats with hours or minutes also have a
                // non-midnight time to print.
                Date testDate = new Date(previousYear, previousMonth, previousDate, 12, 35);
                String formattedTestDate = formatter.format(testDate);
                Date dateBackAgain = formatter.parse(formattedTestDate);

                String testDateYearStr = String.valueOf(testDate.getYear());
                String dateBackAgainYearStr = String.valueOf(dateBackAgain.getYear());
                // For "MMM dd, yyyy" all three parts come back equal, so hasYear, hasMonth and
                // hasDate are true. For "HH:mm" the parse gives January 1 of the epoch year, which
                // never matches the test date, so all three are false.
                boolean hasYear = Objects.equals(testDateYearStr, dateBackAgainYearStr);

                String testDateMonthStr = String.valueOf(testDate.getMonth());
                String dateBackAgainMonthStr = String.valueOf(dateBackAgain.getMonth());
                boolean hasMonth = Objects.equals(testDateMonthStr, dateBackAgainMonthStr);

                String testDateDateStr = String.valueOf(testDate.getDate());
                String dateBackAgainDateStr = String.valueOf(dateBackAgain.getDate());
                boolean hasDate = Objects.equals(testDateDateStr, dateBackAgainDateStr);

                // A single surviving component is enough, so "MMM yyyy" counts as a date format
                // even though it has no day.
                hasDateComponents = (hasYear || hasMonth || hasDate);
            } catch (Exception e) {
                // Cannot be parsed? Make optimistic assumption that it has date components?
            }
        }

        return hasDateComponents;
    }

    // Attempts to determine if a date time format string includes ANY time components:
    protected static boolean hasTimeComponents(String dateTimeFormatString) {
        // Works by looking for time pattern letters in the format, rather than by formatting a
        // date. A null format returns false.
        boolean hasTimeComponents = false;

        if (dateTimeFormatString != null) {
            // Remove quoted literal text before looking for pattern letters:
            String strippedDateTimeFormatString = dateTimeFormatString.replace("''", "").replaceAll("'[^']*'", "");

            String hours1To12InAmOrPmDateTimeFormatCharacter = "h";
            String hours0to23InMilTimeDateTimeFormatCharacter = "H";
            String hours0To11InAmOrPmDateTimeFormatCharacter = "K";
            String hours1to24InMilTimeDateTimeFormatCharacter = "k";
            String minutesDateTimeFormatCharacter = "m";
            String secondsDateTimeFormatCharacter = "s";
            String millisecondsDateTimeFormatCharacter = "S";
            String amOrPmDateTimeFormatCharacter = "a";

            boolean dtf_showHours = false;
            boolean dtf_showMinutes = false;
            boolean dtf_showSeconds = false;
            boolean dtf_showMilliseconds = false;

            // The search is case-sensitive, which keeps month "M" apart from minute "m", and
            // millisecond "S" apart from second "s".
            int indexOfHours1to12InAmOrPm = strippedDateTimeFormatString.indexOf(hours1To12InAmOrPmDateTimeFormatCharacter);
            boolean hasHours1To12InAmOrPm = (indexOfHours1to12InAmOrPm >= 0);
            int indexOfHours0to11InAmOrPm = strippedDateTimeFormatString.indexOf(hours0To11InAmOrPmDateTimeFormatCharacter);
            boolean hasHours0to11InAmOrPm = (indexOfHours0to11InAmOrPm >= 0);
            if (hasHours1To12InAmOrPm || hasHours0to11InAmOrPm) {
                dtf_showHours = true;
            } else {
                // The hour format is not "in AM or PM", so check for hours1to24InMilTime or hours0to23InMilTime:
                int indexOfHours1to24InMilTime = strippedDateTimeFormatString.indexOf(hours1to24InMilTimeDateTimeFormatCharacter);
                boolean hasHours1to24InMilTime = (indexOfHours1to24InMilTime >= 0);
                int indexOfHours0to23InMilTime = strippedDateTimeFormatString.indexOf(hours0to23InMilTimeDateTimeFormatCharacter);
                boolean hasHours0to23InMilTime = (indexOfHours0to23InMilTime >= 0);
                if (hasHours1to24InMilTime || hasHours0to23InMilTime) {
                    dtf_showHours = true;
                }
            }

            int indexOfMinutes = strippedDateTimeFormatString.indexOf(minutesDateTimeFormatCharacter);
            if (indexOfMinutes >= 0) {
                dtf_showMinutes = true;
            }
            int indexOfSeconds = strippedDateTimeFormatString.indexOf(secondsDateTimeFormatCharacter);
            if (indexOfSeconds >= 0) {
                dtf_showSeconds = true;
            }
            int indexOfMilliseconds = strippedDateTimeFormatString.indexOf(millisecondsDateTimeFormatCharacter);
            if (indexOfMilliseconds >= 0) {
                dtf_showMilliseconds = true;
            }

            // Any one of the hour, minute, second or millisecond letters is enough to count as a
            // time format. The am/pm letter on its own does not count, because it is not checked
            // here.
            hasTimeComponents = dtf_showHours || dtf_showMinutes || dtf_showSeconds || dtf_showMilliseconds;
        }

        return hasTimeComponents;
    }

    /**
     * Pre-check pattern that matches any of the five characters htmlEscape replaces, so strings
     * without them skip all replacement work.
     */
    private static final Pattern HTML_CHARS_RE = Pattern.compile("[&<>'\"]");
    private static final Pattern AMP_RE = Pattern.compile("&");
    private static final Pattern GT_RE = Pattern.compile(">");
    private static final Pattern LT_RE = Pattern.compile("<");
    private static final Pattern SQUOT_RE = Pattern.compile("'");
    private static final Pattern QUOT_RE = Pattern.compile("\"");

    /**
     * Replaces &, <, >, double quote and single quote with their entities, so the result is fit
     * for both element text and quoted attribute values. s must be non-null, because the matcher
     * call on the first line needs a string. For example, "a<b & 'c'" becomes "a&lt;b &amp;
     * &#39;c&#39;".
     */
    public static String htmlEscape(String s) {
        // Quick test to avoid processing strings without HTML control characters:
        if (!HTML_CHARS_RE.matcher(s).find()) {
            return s;
        }
        // Escape all the control characters, checking for each one individually:
        if (s.indexOf("&") != -1) {
            // The ampersand must be replaced first. If "<" were replaced first, the "&lt;" it
            // produces would then be turned into "&amp;lt;" by this step.
            s = AMP_RE.matcher(s).replaceAll("&amp;");
        }
        if (s.indexOf("<") != -1) {
            s = LT_RE.matcher(s).replaceAll("&lt;");
        }
        if (s.indexOf(">") != -1) {
            s = GT_RE.matcher(s).replaceAll("&gt;");
        }
        if (s.indexOf("\"") != -1) {
            s = QUOT_RE.matcher(s).replaceAll("&quot;");
        }
        if (s.indexOf("'") != -1) {
            s = SQUOT_RE.matcher(s).replaceAll("&#39;");
        }
        return s;
    }

}
