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

public class VeloxIcon implements Serializable
{
    private final String id;
    private final byte[] data;
    private final VeloxIconFormat format;
    private Set<String> tags;
    private final String createdBy;
    private final Date dateCreated;

    /**
     * Package-private, so icons come from VeloxIconBuilder.build(). The tags go into a new set
     * rather than the builder's, but the data array is the builder's array itself.
     */
    VeloxIcon(VeloxIconBuilder builder)
    {
        this.id = builder.getId();
        this.data = builder.getData();
        this.format = builder.getFormat();
        this.tags = new CiHashSet(builder.getTags());
        this.createdBy = builder.getCreatedBy();
        this.dateCreated = builder.getDateCreated();
    }

    /**
     * Returns the id for this icon
     * @return the id for this icon
     */
    public String getId()
    {
        return id;
    }

    /**
     * Returns the bytes for this icon.
     * @return the bytes for this icon
     */
    public byte[] getData()
    {
        // Returns the stored array itself, so changes to it change this icon.
        return data;
    }

    /**
     * Returns the format for this icon
     * @return the format for this icon
     */
    public VeloxIconFormat getFormat()
    {
        return format;
    }

    /**
     * Returns user that created this icon
     * @return the user that created this icon
     */
    public String getCreatedBy()
    {
        return createdBy;
    }

    /**
     * Returns when this icon was created
     * @return when this icon was created
     */
    public Date getDateCreated()
    {
        return dateCreated;
    }

    /**
     * Returns the tags applied to this icon
     * @return the tags applied to this icon
     */
    public Set<String> getTags()
    {
        // This is the live set, so adding or removing through it changes this icon's tags.
        return tags;
    }

    /**
     * Applies a tag to this icon
     * @param tag the tag to be added
     */
    public void addTag(String tag)
    {
        this.tags.add(tag);
    }

    /**
     * Applies a collection of tags to this icon
     * @param tags the collection of tags to be added
     */
    public void addTags(Collection<String> tags)
    {
        this.tags.addAll(tags);
    }

    /**
     * Sets the tags for this icon. Will remove the previous tags that were applied to this icon.
     * @param tags the set of tags to apply to this icon
     */
    public void setTags(Set<String> tags)
    {
        // The new tags are copied before clearing, so passing this icon's own getTags() set keeps
        // them. Null leaves the set empty.
        List<String> newTags = tags != null ? new ArrayList<>(tags) : new ArrayList<>();
        this.tags.clear();
        this.tags.addAll(newTags);

    }

    @Override
    public int hashCode()
    {
        // Identity is the id alone, so tags, data and format do not count, and two icons with null
        // ids are equal.
        return Objects.hashCode(id);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof VeloxIcon) {
            return Objects.equals(this.id, ((VeloxIcon) obj).getId());
        }
        return false;
    }

    /**
     * Returns a builder used for creating a VeloxIcon
     * @return a builder used for creating a VeloxIcon
     */
    public static VeloxIconBuilder builder()
    {
        return new VeloxIconBuilder();
    }

    /**
     * Convenience method for extracting the ids from this collection of VeloxIcons
     * @param icons the VeloxIcons
     * @return the ids for the icons
     */
    public static List<String> getIds(Collection<? extends VeloxIcon> icons)
    {
        // Keeps the input's iteration order, including duplicate and null ids.
        List<String> ids = new ArrayList<>(icons.size());
        for (VeloxIcon icon : icons) {
            ids.add(icon.getId());
        }
        return ids;
    }

    /**
     * Maps the given icons by id.
     * @param icons the VeloxIcons to be mapped
     * @return the map from id to icon
     */
    public static Map<String, VeloxIcon> mapById(Collection<? extends VeloxIcon> icons)
    {
        Map<String, VeloxIcon> ret = new HashMap<>(icons.size());
        for (VeloxIcon icon : icons) {
            // When ids repeat, the last icon in iteration order wins.
            ret.put(icon.getId(), icon);
        }
        return ret;
    }
}
