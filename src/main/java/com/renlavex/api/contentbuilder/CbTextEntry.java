/*
 * Holds one text string as a Content Builder entry that reports itself as the TEXT type. Instances
 * come from builder(), the copy constructor, or the public no-argument constructor followed by
 * setContent. The nested builders use self-typed generics, so content(...) can be chained with the
 * inherited CbEntry builder methods without losing the subclass builder type.
 */
package com.renlavex.api.contentbuilder;

public class CbTextEntry extends CbEntry {
    protected String content;

    public CbTextEntry(CbTextEntry toCopy) {
        super(toCopy);
        // The base fields are copied first by super(toCopy), then the content reference is shared
        // with the source.
        content = toCopy.content;
    }

    @Override
    public CbEntryType getEntryType() {
        return CbEntryType.TEXT;
    }

    @Override
    public CbTextEntry copy() {
        return new CbTextEntry(this);
    }

    protected CbTextEntry(final CbTextEntryBuilder<?, ?> b) {
        super(b);
        // The builder's content field is private, but it can be read here because the builder is
        // nested in this class.
        content = b.content;
    }

    public static CbTextEntryBuilder<?, ?> builder() {
        return new CbTextEntryBuilderImpl();
    }

    public String getContent() {
        return content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * The CbEntry constructor is called implicitly with no arguments, so any base fields keep
     * whatever values it gives them.
     */
    protected CbTextEntry(final String content) {
        this.content = content;
    }

    public CbTextEntry() {
    }

    public abstract static class CbTextEntryBuilder<C extends CbTextEntry, B extends CbTextEntryBuilder<C, B>>
            extends CbEntry.CbEntryBuilder<C, B> {
        private String content;

        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        public B content(final String content) {
            this.content = content;
            return self();
        }

        @Override
        public String toString() {
            return "CbTextEntry.CbTextEntryBuilder(super=" + super.toString() + ", content=" + content + ")";
        }
    }

    /**
     * This is the only concrete builder; build() passes the builder to the protected constructor.
     */
    private static final class CbTextEntryBuilderImpl extends CbTextEntryBuilder<CbTextEntry, CbTextEntryBuilderImpl> {
        @Override
        protected CbTextEntryBuilderImpl self() {
            return this;
        }

        @Override
        public CbTextEntry build() {
            return new CbTextEntry(this);
        }
    }
}
