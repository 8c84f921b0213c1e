package com.renlavex.api.icon;

import com.renlavex.util.CiHashSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This class represents information about a stored VeloxIcon.
 * It contains all data and metadata about the icon but not the actual icon bytes.
 */
public class VeloxIconInfo implements Serializable
{
    private final String id;
    private final VeloxIconFormat format;
    private Set<String> tags;
    private final String createdBy;
    private final Date dateCreated;

    /**
     * Package-private, so infos come from VeloxIconInfoBuilder.build(). The tags are held in a new
     * set, not the builder's set.
     */
    VeloxIconInfo(VeloxIconInfoBuilder builder)
    {
        this.id = builder.getId();
        this.format = builder.getFormat();
        this.tags = new CiHashSet(builder.getTags());
        this.createdBy = builder.getCreatedBy();
        this.dateCreated = builder.getDateCreated();
    }

    /**
     * Returns the id for this icon info
     * @return the id for this icon info
     */
    public String getId()
    {
        return id;
    }

    /**
     * Returns the format for this icon info
     * @return the format for this icon info
     */
    public VeloxIconFormat getFormat()
    {
        return format;
    }

    /**
     * Returns user that created this icon info
     * @return the user that created this icon info
     */
    public String getCreatedBy()
    {
        return createdBy;
    }

    /**
     * Returns when this icon info was created
     * @return when this icon info was created
     */
    public Date getDateCreated()
    {
        return dateCreated;
    }

    /**
     * Returns the tags applied to this icon info
     * @return the tags applied to this icon info
     */
    public Set<String> getTags()
    {
        // This is the live set, so changes through it change this info's tags.
        return tags;
    }

    /**
     * Applies a tag to this icon info
     * @param tag the tag to be added
     */
    public void addTag(String tag)
    {
        this.tags.add(tag);
    }

    /**
     * Applies a collection of tag to this icon info
     * @param tags the collection of tags to be added
     */
    public void addTags(Collection<String> tags)
    {
        this.tags.addAll(tags);
    }

    /**
     * Sets the tags for this icon info.
     * Will remove the previous tags that were applied to this icon info.
     * @param tags the set of tags to apply to this icon info
     */
    public void setTags(Set<String> tags)
    {
        // Passing this info's own getTags() set keeps the tags as they are. Null leaves no tags.
        if (tags == this.tags) {
            return;
        }
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }

    }

    @Override
    public int hashCode()
    {
        // Equality and hash use the id only, so two null ids match. A VeloxIcon with the same id
        // is never equal, since it is another type.
        return Objects.hashCode(id);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof VeloxIconInfo) {
            return Objects.equals(this.id, ((VeloxIconInfo) obj).getId());
        }
        return false;
    }

    /**
     * Returns a builder used for creating a VeloxIcon infos
     * @return a builder used for creating a VeloxIcon infos
     */
    public static VeloxIconInfoBuilder builder()
    {
        return new VeloxIconInfoBuilder();
    }

    /**
     * Convenience method for extracting the ids from this collection of VeloxIconInfos
     * @param icons the VeloxIconInfos
     * @return the ids for the icons
     */
    public static List<String> getIds(Collection<? extends VeloxIconInfo> icons)
    {
        // Order, duplicates and null ids are kept as in the input.
        List<String> ids = new ArrayList<>(icons.size());
        for (VeloxIconInfo icon : icons) {
            ids.add(icon.getId());
        }
        return ids;
    }

    /**
     * Maps the given icon infos by id.
     * @param icons the VeloxIconInfos to be mapped
     * @return the map from id to icon
     */
    public static Map<String, VeloxIconInfo> mapById(Collection<? extends VeloxIconInfo> icons)
    {
        Map<String, VeloxIconInfo> ret = new HashMap<>(icons.size());
        for (VeloxIconInfo icon : icons) {
            // With repeated ids, the last info in iteration order replaces earlier ones.
            ret.put(icon.getId(), icon);
        }
        return ret;
    }
}
