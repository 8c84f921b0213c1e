package com.renlavex.api.icon;

import com.renlavex.util.CiHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VeloxIconInfoBuilder
{
    /**
     * All fields but tags start null, and build() does no checks, so missing values come through
     * as null.
     */
    private String id = null;
    private VeloxIconFormat format = null;
    /**
     * An empty set to start with, and each built info gets its own set made from it.
     */
    private Set<String> tags = new CiHashSet();
    private String createdBy = null;
    private Date dateCreated = null;

    /**
     * Package-private, so callers get a builder from VeloxIconInfo.builder().
     */
    VeloxIconInfoBuilder()
    {

    }

    /**
     * Returns the id of this VeloxIconInfo to be built
     * @return the id of this VeloxIconInfo to be built
     */
    public String getId()
    {
        return id;
    }

    /**
     * Returns format for this VeloxIconInfo to be built
     * @return the format for this VeloxIconInfo to be built
     */
    public VeloxIconFormat getFormat()
    {
        return format;
    }

    /**
     * Returns the tags for this VeloxIconInfo to be built
     * @return the tags for this VeloxIconInfo to be built
     */
    public Set<String> getTags()
    {
        // This is the live set, so adding here changes what every later build() receives.
        return tags;
    }

    /**
     * Returns user that created this VeloxIconInfo to be built
     * @return the user that created this VeloxIconInfo to be built
     */
    public String getCreatedBy()
    {
        return createdBy;
    }

    /**
     * Returns when this VeloxIconInfo was created
     * @return when this VeloxIconInfo was created
     */
    public Date getDateCreated()
    {
        return dateCreated;
    }

    /**
     * Returns an built VeloxIconInfo
     * @return an built VeloxIconInfo
     */
    public VeloxIconInfo build()
    {
        // May be called more than once, and each call yields a separate info with its own tag set.
        return new VeloxIconInfo(this);
    }

    /**
     * Sets the id for this VeloxIconInfo to be built
     * @param id the id to assigned to this VeloxIconInfo to be built
     * @return this builder
     */
    public VeloxIconInfoBuilder id(String id)
    {
        this.id = id;
        return this;
    }

    /**
     * Sets the format for this VeloxIconInfo to be built
     * @param format the format to assigned to this VeloxIconInfo to be built
     * @return this builder
     */
    public VeloxIconInfoBuilder format(VeloxIconFormat format) {
        this.format = format;
        return this;
    }

    /**
     * Sets the user who created the VeloxIconInfo to be built
     * @param createdBy the user who created the VeloxIconInfo to be built
     * @return this builder
     */
    public VeloxIconInfoBuilder createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    /**
     * Sets the creation date for this VeloxIconInfo to be built
     * @param dateCreated the date for this VeloxIconInfo to be built
     * @return this builder
     */
    public VeloxIconInfoBuilder dateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    /**
     * Adds the tag to this VeloxIconInfo to be built
     * @param tag the tag to add to this VeloxIconInfo to be built
     * @return this builder
     */
    public VeloxIconInfoBuilder tag(String tag)
    {
        this.tags.add(tag);
        return this;
    }

    /**
     * Adds the tags to this VeloxIconInfo to be built
     * @param tags the tags to add to this VeloxIconInfo to be built
     * @return this builder
     */
    public VeloxIconInfoBuilder tags(Collection<String> tags) {
        this.tags.addAll(tags);
        return this;
    }

    /**
     * Convenience method for extracting the ids from this collection of VeloxIconInfoBuilders
     * @param iconBuilders the iconBuilders
     * @return the ids for the iconBuilders
     */
    public static List<String> getIds(Collection<? extends VeloxIconInfoBuilder> iconBuilders)
    {
        // Null ids are kept as null entries, in iteration order.
        List<String> ids = new ArrayList<>(iconBuilders.size());
        for (VeloxIconInfoBuilder iconBuilder : iconBuilders) {
            ids.add(iconBuilder.getId());
        }
        return ids;
    }

    /**
     * Maps the given VeloxIconInfoBuilders by id.
     * @param iconBuilders are used to build the VeloxIconInfo
     * @return the map from id to VeloxIconInfoBuilder
     */
    public static Map<String, VeloxIconInfoBuilder> mapById(Collection<? extends VeloxIconInfoBuilder> iconBuilders) {
        Map<String, VeloxIconInfoBuilder> ret = new HashMap<>(iconBuilders.size());
        for (VeloxIconInfoBuilder iconBuilder: iconBuilders) {
            // When ids repeat, the last builder wins, and a null id becomes a null key.
            ret.put(iconBuilder.getId(), iconBuilder);
        }
        return ret;
    }
}
