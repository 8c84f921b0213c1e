package com.renlavex.api.icon;

import com.renlavex.util.CiHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VeloxIconBuilder
{
    /**
     * Every field but tags starts null, and build() checks none of them, so an untouched builder
     * yields an icon with null id, data, format, creator and date.
     */
    private String id = null;
    private byte[] data = null;
    private VeloxIconFormat format = null;
    /**
     * Starts empty so tag() and tags() can add at once, and each built icon gets its own set made
     * from this one.
     */
    private Set<String> tags = new CiHashSet();
    private String createdBy = null;
    private Date dateCreated = null;

    /**
     * Package-private, so outside code gets a builder only from VeloxIcon.builder().
     */
    VeloxIconBuilder()
    {

    }

    /**
     * Returns the id of this VeloxIcon to be built
     * @return the id of this VeloxIcon to be built
     */
    public String getId()
    {
        return id;
    }

    /**
     * Returns the bytes for this VeloxIcon to be built
     * @return the bytes for this VeloxIcon to be built
     */
    public byte[] getData()
    {
        return data;
    }

    /**
     * Returns format for this VeloxIcon to be built
     * @return the format for this VeloxIcon to be built
     */
    public VeloxIconFormat getFormat()
    {
        return format;
    }

    /**
     * Returns the tags for this VeloxIcon to be built
     * @return the tags for this VeloxIcon to be built
     */
    public Set<String> getTags()
    {
        // Returns the live set, so adding to it here affects every later build().
        return tags;
    }

    /**
     * Returns user that created this VeloxIcon to be built
     * @return the user that created this VeloxIcon to be built
     */
    public String getCreatedBy()
    {
        return createdBy;
    }

    /**
     * Returns when this VeloxIcon was created
     * @return when this VeloxIcon was created
     */
    public Date getDateCreated()
    {
        return dateCreated;
    }

    /**
     * Returns an built VeloxIcon
     * @return an built VeloxIcon
     */
    public VeloxIcon build()
    {
        // Can be called more than once. Each icon gets a separate tag set, but all share the same
        // data array.
        return new VeloxIcon(this);
    }

    /**
     * Sets the id for this VeloxIcon to be built
     * @param id the id to assigned to this VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder id(String id)
    {
        this.id = id;
        return this;
    }

    /**
     * Sets the data for this VeloxIcon to be built
     * @param data the data to assigned to this VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder data(byte[] data) {
        // The array is kept by reference, not copied.
        this.data = data;
        return this;
    }

    /**
     * Sets the format for this VeloxIcon to be built
     * @param format the format to assigned to this VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder format(VeloxIconFormat format) {
        this.format = format;
        return this;
    }

    /**
     * Sets the user who created the VeloxIcon to be built
     * @param createdBy the user who created the VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    /**
     * Sets the creation date for this VeloxIcon to be built
     * @param dateCreated the date for this VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder dateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    /**
     * Adds the tag to this VeloxIcon to be built
     * @param tag the tag to add to this VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder tag(String tag)
    {
        this.tags.add(tag);
        return this;
    }

    /**
     * Adds the tags to this VeloxIcon to be built
     * @param tags the tags to add to this VeloxIcon to be built
     * @return this builder
     */
    public VeloxIconBuilder tags(Collection<String> tags) {
        this.tags.addAll(tags);
        return this;
    }

    /**
     * Convenience method for extracting the ids from this collection of VeloxIconBuilders
     * @param iconBuilders the iconBuilders
     * @return the ids for the iconBuilders
     */
    public static List<String> getIds(Collection<? extends VeloxIconBuilder> iconBuilders)
    {
        List<String> ids = new ArrayList<>(iconBuilders.size());
        for (VeloxIconBuilder iconBuilder : iconBuilders) {
            ids.add(iconBuilder.getId());
        }
        return ids;
    }

    /**
     * Maps the given VeloxIconBuilders by id.
     * @param iconBuilders are used to build the VeloxIcon
     * @return the map from id to VeloxIconBuilder
     */
    public static Map<String, VeloxIconBuilder> mapById(Collection<? extends VeloxIconBuilder> iconBuilders) {
        Map<String, VeloxIconBuilder> ret = new HashMap<>(iconBuilders.size());
        for (VeloxIconBuilder iconBuilder: iconBuilders) {
            // Repeated ids keep the last builder in iteration order, and a null id becomes a null
            // key.
            ret.put(iconBuilder.getId(), iconBuilder);
        }
        return ret;
    }
}
