/*
 * Describes a Content Builder template of the WEBPAGE type, adding a content slug, a meta
 * description and a social media image URL to the base CbTemplate fields. A template is created
 * through builder(), the copy constructor, or the no-argument constructor followed by setters.
 * Only the builder's build() fills in a default display name when none was given. copy() and the
 * copy constructor take every field from an existing template, so a null display name stays null
 * on that path.
 */
package com.renlavex.api.contentbuilder;

public class CbWebpageTemplate extends CbTemplate {
    protected String contentSlug;
    protected String metaDescription;
    protected String socialMediaImageUrl;

    public CbWebpageTemplate(CbWebpageTemplate toCopy) {
        super(toCopy);

        // super(toCopy) copies the base fields; the three string references are then shared with
        // the source.
        contentSlug = toCopy.contentSlug;
        metaDescription = toCopy.metaDescription;
        socialMediaImageUrl = toCopy.socialMediaImageUrl;
    }

    @Override
    public CbTemplateType getTemplateType() {
        return CbTemplateType.WEBPAGE;
    }

    @Override
    public CbWebpageTemplate copy() {
        return new CbWebpageTemplate(this);
    }

    /**
     * Builder constructor; base fields come from super(b).
     */
    protected CbWebpageTemplate(final CbWebpageTemplateBuilder<?, ?> b) {
        super(b);
        contentSlug = b.contentSlug;
        metaDescription = b.metaDescription;
        socialMediaImageUrl = b.socialMediaImageUrl;
    }

    public static CbWebpageTemplate.CbWebpageTemplateBuilder<?, ?> builder() {
        return new CbWebpageTemplate.CbWebpageTemplateBuilderImpl();
    }

    public String getContentSlug() {
        return contentSlug;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getSocialMediaImageUrl() {
        return socialMediaImageUrl;
    }

    public void setContentSlug(final String contentSlug) {
        this.contentSlug = contentSlug;
    }

    public void setMetaDescription(final String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setSocialMediaImageUrl(final String socialMediaImageUrl) {
        this.socialMediaImageUrl = socialMediaImageUrl;
    }

    private CbWebpageTemplate(final String contentSlug, final String metaDescription, final String socialMediaImageUrl) {
        this.contentSlug = contentSlug;
        this.metaDescription = metaDescription;
        this.socialMediaImageUrl = socialMediaImageUrl;
    }

    /**
     * The three webpage fields stay null until their setters are called.
     */
    public CbWebpageTemplate() {
    }

    /**
     * The class is public, but its constructor is private, so an instance can only come from
     * builder().
     */
    public static class CbWebpageTemplateBuilderImpl extends CbWebpageTemplate.CbWebpageTemplateBuilder<CbWebpageTemplate, CbWebpageTemplate.CbWebpageTemplateBuilderImpl> {
        private CbWebpageTemplateBuilderImpl() {
        }

        @Override
        protected CbWebpageTemplate.CbWebpageTemplateBuilderImpl self() {
            return this;
        }

        @Override
        public CbWebpageTemplate build() {
            // A template built without a display name gets the default one, as the no-argument
            // constructor gives it, e.g. "New " + WEBPAGE + " Template".
            CbWebpageTemplate template = new CbWebpageTemplate(this);
            // The check runs after the template is constructed, so a display name set explicitly
            // on the builder is kept. Only a null name is replaced; an empty string counts as set.
            if (template.getDisplayName() == null) {
                template.setDisplayName("New " + CbTemplateType.WEBPAGE.toString() + " Template");
            }
            return template;
        }
    }

    /**
     * Collects the three webpage fields, while the inherited builder collects the base template
     * fields. The B type parameter lets each setter return self(), so a chain such as
     * builder().contentSlug(x).metaDescription(y) keeps the concrete builder type until build().
     */
    public abstract static class CbWebpageTemplateBuilder<C extends CbWebpageTemplate, B extends CbWebpageTemplateBuilder<C, B>>
            extends CbTemplate.CbTemplateBuilder<C, B> {
        private String contentSlug;
        private String metaDescription;
        private String socialMediaImageUrl;

        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        public B contentSlug(final String contentSlug) {
            this.contentSlug = contentSlug;
            return self();
        }

        public B metaDescription(final String metaDescription) {
            this.metaDescription = metaDescription;
            return self();
        }

        public B socialMediaImageUrl(final String socialMediaImageUrl) {
            this.socialMediaImageUrl = socialMediaImageUrl;
            return self();
        }

        @Override
        public String toString() {
            // super.toString() supplies the base builder's fields, so the text covers every value
            // the builder will pass to the constructor.
            return "CbWebpageTemplate.CbWebpageTemplateBuilder(super=" + super.toString() + ", contentSlug="
                    + contentSlug + ", metaDescription=" + metaDescription + ", socialMediaImageUrl="
                    + socialMediaImageUrl + ")";
        }
    }
}
