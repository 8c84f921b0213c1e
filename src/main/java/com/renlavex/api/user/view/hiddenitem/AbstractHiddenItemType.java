/*
 * Package-private HiddenItemType that holds a name and an id class, created only through its
 * nested builder, whose values the private constructor copies.
 */
package com.renlavex.api.user.view.hiddenitem;

class AbstractHiddenItemType<T> implements HiddenItemType<T> {

    private final String name;

    private final Class<T> idType;

    private AbstractHiddenItemType(AbstractHiddenItemTypeBuilder<T> builder) {
        this.name = builder.name;
        this.idType = builder.idType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<T> getIdType() {
        return idType;
    }

    /**
     * Callers pass the type argument explicitly, as in AbstractHiddenItemType.<String>builder(),
     * so the class given to idType must match T.
     */
    public static <T> AbstractHiddenItemTypeBuilder<T> builder() {
        return new AbstractHiddenItemTypeBuilder<>();
    }

    static final class AbstractHiddenItemTypeBuilder<T> {
        private String name;
        private Class<T> idType;

        private AbstractHiddenItemTypeBuilder() {
        }

        public AbstractHiddenItemTypeBuilder<T> name(String name) {
            this.name = name;
            return this;
        }

        public AbstractHiddenItemTypeBuilder<T> idType(Class<T> idType) {
            this.idType = idType;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several types.
         */
        public AbstractHiddenItemType<T> build() {
            return new AbstractHiddenItemType<>(this);
        }
    }
}
