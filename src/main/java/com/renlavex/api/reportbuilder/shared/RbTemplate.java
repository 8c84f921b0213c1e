package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.entries.HasRbEntryList;
import com.renlavex.api.reportbuilder.entries.RbEntry;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;
import com.renlavex.api.reportbuilder.enums.RbEntryType;
import com.renlavex.api.reportbuilder.enums.RbPageSizeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 *
 * This class contains the Report Builder Template model as well as the utility
 * methods for interacting with the model.
 */
public class RbTemplate implements Serializable
{
  private static final long serialVersionUID = -90740518161693166L;

  /**
   * Default constructor
   */
  protected RbTemplate()
  {
  }

  /**
   * Copy constructor
   */
  private RbTemplate(RbTemplate reportToCopy, boolean includeContext)
  {
    // Field initializers run through this(), then every property is overwritten below; the source
    // template is only read, never modified.
    this();

    // Top-level info
    setTemplateId(reportToCopy.getTemplateId());
    setTemplateName(reportToCopy.getTemplateName());
    setCategory(reportToCopy.getCategory());
    setDescription(reportToCopy.getDescription());
    setPageWidthInPoints(reportToCopy.getPageWidthInPoints());
    setPageHeightInPoints(reportToCopy.getPageHeightInPoints());
    RbPageMargins marginsToCopy = reportToCopy.getPageMargins();
    // Margins get a fresh instance so later margin edits on the copy do not reach the source
    // template; a null source stays null.
    setPageMargins((marginsToCopy != null) ? new RbPageMargins(marginsToCopy) :
      null);
    RbHeader headerToClone = reportToCopy.getHeader();
    // Header and footer are rebuilt through their own copy constructors, which decide from
    // includeContext whether data context travels with the entries.
    setHeader((headerToClone != null) ? new RbHeader(headerToClone,
        includeContext) : null);
    RbFooter footerToClone = reportToCopy.getFooter();
    setFooter((footerToClone != null) ? new RbFooter(footerToClone,
        includeContext) : null);

    // Sections
    List<RbSection> sectionList = reportToCopy.getSectionList();
    // Sections are copied in index order and handed to setSectionList, which rebuilds the id map;
    // null sections in the source are dropped rather than copied.
    List<RbSection> clonedSectionList = new ArrayList<RbSection>();
    for(RbSection sectionToClone : sectionList)
    {
      if(sectionToClone != null)
      {
        clonedSectionList.add(sectionToClone.copy(includeContext));
      }
    }
    setSectionList(clonedSectionList);

    // Page properties
    ArrayList<RbPageProperties> pagePropertiesList =
      reportToCopy.getPagePropertiesList();
    // Page properties are copied one by one for the same reason as the sections, so the copy owns
    // its own map keyed by page index.
    ArrayList<RbPageProperties> clonedPagePropertiesList =
      new ArrayList<RbPageProperties>();
    for(RbPageProperties pagePropertiesToClone : pagePropertiesList)
    {
      if(pagePropertiesToClone != null)
      {
        clonedPagePropertiesList.add(new RbPageProperties(
            pagePropertiesToClone));
      }
    }
    setPagePropertiesList(clonedPagePropertiesList);

    setCreatedBy(reportToCopy.getCreatedBy());
    setDateCreated(reportToCopy.getDateCreated());
    setLastModifiedBy(reportToCopy.getLastModifiedBy());
    setDateLastModified(reportToCopy.getDateLastModified());
    // Passing through the setter means a null source color becomes white in the copy.
    setPageBackgroundColor(reportToCopy.getPageBackgroundColor());
  }

  /**
   * Builder constructor
   */
  private RbTemplate(RbTemplateBuilder builder)
  {
    setTemplateId(builder.templateId);
    setTemplateName(builder.templateName);
    setCategory(builder.category);
    setDescription(builder.description);
    setPageWidthInPoints(builder.pageWidthInPoints);
    setPageHeightInPoints(builder.pageHeightInPoints);
    setPageMargins(builder.pageMargins);
    // The builder's map is stored as-is rather than copied, so later changes to that map through
    // the builder's caller show up in this template.
    this.pagePropertiesByPageIndex = builder.pagePropertiesByPageIndex;
    setHeader(builder.header);
    setFooter(builder.footer);
    // Same sharing as the page properties map: the template and whoever built it hold one section
    // map.
    this.sectionById = builder.sectionById;
    setCreatedBy(builder.createdBy);
    setDateCreated(builder.dateCreated);
    setLastModifiedBy(builder.lastModifiedBy);
    setDateLastModified(builder.dateLastModified);
    // Going through the setter means a template built without a background color still ends up
    // white.
    setPageBackgroundColor(builder.pageBackgroundColor);
  }

  /**
   * Get the builder for this object
   *
   * @return builder with default values
   */
  public static RbTemplateBuilder builder()
  {
    return new RbTemplateBuilder();
  }

  @Override
  public String toString()
  {
    return getTemplateId() + " - " + getTemplateName();
  }

  /**
   * Return the ID of this template
   */
  public String getTemplateId()
  {
    return templateId;
  }

  /**
   * Return the name of this template
   */
  public String getTemplateName()
  {
    return templateName;
  }

  /**
   * Return the category of this template
   */
  public String getCategory()
  {
    return category;
  }

  /**
   * Return the description of this template
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * Get the page width (in points) for this template
   *
   * @return the page width in points
   */
  public int getPageWidthInPoints()
  {
    return pageWidthInPoints;
  }

  /**
   * Get the page height (in points) for this template
   *
   * @return the page height in points
   */
  public int getPageHeightInPoints()
  {
    return pageHeightInPoints;
  }

  /**
   * Get the page size type for this template
   *
   * @return the page size type
   */
  public RbPageSizeType getPageSizeType()
  {
    // Derived from the current width and height each time, so any setter that changes the
    // dimensions changes the reported size type too.
    return RbPageSizeType.toEnum(pageWidthInPoints, pageHeightInPoints);
  }

  /**
   * Get the page margins for this template
   *
   * @return the page margins
   */
  public RbPageMargins getPageMargins()
  {
    return pageMargins;
  }

  /**
   * Get the page margins for a given page. If page margins are not configured
   * for the specific given page, then return the default page margins.
   *
   * @return the page margins
   */
  public RbPageMargins getPageMargins(int pageIndex)
  {
    // Per-page margins take precedence over the template defaults; pages with no properties or no
    // margins fall back to the template margins, which may themselves be null.
    RbPageProperties pageProperties = getPageProperties(pageIndex);
    RbPageMargins margins = (pageProperties != null) ?
        pageProperties.getPageMargins() : null;

    if(margins == null)
    {
      margins = this.pageMargins;
    }
    else
    {
      // The page margins are copied before merging colors so that filling in defaults does not
      // write into the stored per-page margins.
      margins = new RbPageMargins(margins);
      margins.mergeColors(this.pageMargins);
    }

    return margins;
  }

  /**
   * Get the header for this template. Null if no header.
   *
   * @return the header
   */
  public RbHeader getHeader()
  {
    return header;
  }

  /**
   * Get the footer for this template. Null if no footer.
   *
   * @return the footer
   */
  public RbFooter getFooter()
  {
    return footer;
  }

  /**
   * Check if an entry (with a given entry ID exists) within the entire
   * report template, which includes all sections.
   *
   * @return true if found
   */
  public boolean hasEntry(String entryId)
  {
    return getEntry(entryId) != null;
  }

  /**
   * Get a specific entry within the entire report template, which includes
   * all sections.
   *
   * @return the entry. Null if not found
   */
  public RbEntry getEntry(String entryId)
  {
    // Lookup order is header, then footer, then sections by index; if the same entry ID occurs
    // twice, the first one found in that order wins.
    RbEntry entry = (this.header != null) ? this.header.getEntry(entryId) : null;

    if(entry == null)
    {
      entry = (this.footer != null) ? this.footer.getEntry(entryId) : null;

      if(entry == null)
      {
        // Get the entries for this section
        List<RbSection> sectionList = getSectionList();

        // Sections are visited in sectionIndex order, so the earliest section holding the ID is
        // returned.
        for(RbSection section : sectionList)
        {
          entry = section.getEntry(entryId);

          if(entry != null)
          {
            break;
          }
        }
      }
    }

    return entry;
  }

  /**
   * Return all of the entries within this template
   * (across all sections), not null
   */
  public List<RbEntry> getEntryList()
  {
    // Entries are collected header first, then footer, then each section in index order; sections
    // returning a null list are skipped.
    List<RbEntry> entryList = new ArrayList<RbEntry>();

    if(this.header != null)
    {
      entryList.addAll(this.header.getEntryList());
    }

    if(this.footer != null)
    {
      entryList.addAll(this.footer.getEntryList());
    }

    List<RbSection> sectionList = getSectionList();

    for(RbSection section : sectionList)
    {
      List<RbEntry> sectionEntryList = section.getEntryList();

      if(sectionEntryList != null)
      {
        entryList.addAll(sectionEntryList);
      }
    }

    return entryList;
  }

  /**
   * Get the data type names within this template
   * (across all sections)
   *
   * @return the set of data type names, not null
   */
  public Set<String> getDataTypeNameSet()
  {
    // Built from the full entry list, so header, footer and every section contribute data type
    // names.
    return HasRbEntryList.getDataTypeNameSet(getEntryList());
  }

  /**
   * Return the list of sections for this template,
   * ordered by section index, not null
   */
  public List<RbSection> getSectionList()
  {
    return getSectionList(true);
  }

  /**
   * Return the list of sections for this template,
   * ordered by section index
   *
   * @param ordered True if the list should be returned ordered by section index.
   *   Providing a false value will indicate that the sections can be listed
   *   in any order
   */
  public List<RbSection> getSectionList(boolean ordered)
  {
    // Always returns a new list, empty when no sections were ever set, so callers may modify it
    // without touching the template.
    List<RbSection> sectionList = new ArrayList<RbSection>();

    if(this.sectionById != null)
    {
      for(Map.Entry<Long, RbSection> mapEntry : this.sectionById.entrySet())
      {
        RbSection section = mapEntry.getValue();
        sectionList.add(section);
      }
    }

    if(ordered)
    {
      // Sorting uses sectionIndex, not the section ID used as the map key; sections sharing an
      // index keep no defined relative order.
      Collections.sort(sectionList, new Comparator<RbSection>()
      {
        @Override
        public int compare(RbSection o1, RbSection o2)
        {
          return Integer.compare(o1.getSectionIndex(), o2.getSectionIndex());
        }

      });
    }

    return sectionList;
  }

  /**
   * Get a specific section from this template
   *
   * @param sectionId The unique ID of the section to get
   *
   * @return the section or null if not found
   */
  public RbSection getSection(Long sectionId)
  {
    // A null map, an unknown ID or a null ID all yield null.
    return (this.sectionById != null) ? this.sectionById.get(sectionId) : null;
  }

  /**
   * Check if the template has a section with the given section ID
   *
   * @param sectionId The unique ID of the section to check for
   *
   * @return true if this template has the given section
   */
  public boolean hasSection(Long sectionId)
  {
    return getSection(sectionId) != null;
  }

  /**
   * Return the list of page properties for this template,
   * ordered by page index, not null
   */
  public ArrayList<RbPageProperties> getPagePropertiesList()
  {
    return getPagePropertiesList(true);
  }

  /**
   * Return the list of page properties for this template,
   * ordered by page index
   *
   * @param ordered True if the list should be returned ordered by page index.
   *   Providing a false value will indicate that the pages can be listed
   *   in any order
   */
  public ArrayList<RbPageProperties> getPagePropertiesList(boolean ordered)
  {
    // Always a new list, empty when no page properties exist; reordering or editing it does not
    // change the template's map.
    ArrayList<RbPageProperties> pagePropertiesList = new ArrayList<RbPageProperties>();

    if(this.pagePropertiesByPageIndex != null)
    {
      for(Map.Entry<Integer, RbPageProperties> mapEntry :
        this.pagePropertiesByPageIndex.entrySet())
      {
        RbPageProperties pageProperties = mapEntry.getValue();
        pagePropertiesList.add(pageProperties);
      }
    }

    if(ordered)
    {
      // Sorted by the page index stored in each entry, which matches the map key when entries were
      // added through this class.
      Collections.sort(pagePropertiesList, new Comparator<RbPageProperties>()
      {
        @Override
        public int compare(RbPageProperties o1, RbPageProperties o2)
        {
          return Integer.compare(o1.getPageIndex(), o2.getPageIndex());
        }

      });
    }

    return pagePropertiesList;
  }

  /**
   * Get the properties for a specific page in this template
   *
   * @param pageIndex The page index to get properties for
   *
   * @return the page properties or null if not found
   */
  public RbPageProperties getPageProperties(Integer pageIndex)
  {
    return (this.pagePropertiesByPageIndex != null) ?
        this.pagePropertiesByPageIndex.get(pageIndex) : null;
  }

  /**
   * Check if the template has page properties for the given page index
   *
   * @param pageIndex The index of the page to check for
   *
   * @return true if this template has page properties for the given page
   */
  public boolean hasPageProperties(Integer pageIndex)
  {
    return getPageProperties(pageIndex) != null;
  }

  /**
   * Return the username of the template creator
   */
  public String getCreatedBy()
  {
    return createdBy;
  }

  /**
   * Return the date template was created
   */
  public Date getDateCreated()
  {
    // Returns a new Date each call, so callers cannot change the stored epoch value through the
    // returned object.
    return dateCreated != null ? new Date(dateCreated) : null;
  }

  /**
   * Return the username of last modifier, possibly null
   */
  public String getLastModifiedBy()
  {
    return lastModifiedBy;
  }

  /**
   * Return the date last modified, possibly null
   */
  public Date getDateLastModified()
  {
    // Same as the created date: a fresh Date built from the stored milliseconds, or null.
    return dateLastModified != null ? new Date(dateLastModified) : null;
  }

  /**
   * Get the default background color of pages
   *
   * @return the background color
   */
  public String getPageBackgroundColor()
  {
    return pageBackgroundColor;
  }

  /**
   * Generate a new unique entry ID
   *
   * @return the entry ID
   */
  public String generateNextEntryId()
  {
    // Scanning starts at 1 every time, so the result is the lowest free number, not one past the
    // highest: with Entry1 and Entry3 present, this returns Entry2.
    long nextId = 1;

    // Entry IDs from header, footer and all sections are gathered so the new ID is unique across
    // the whole template.
    Set<String> currentEntryIds = new HashSet<String>();
    List<RbEntry> entryList = getEntryList();

    for(RbEntry entry : entryList)
    {
      currentEntryIds.add(entry.getEntryId());
    }

    String generatedEntryId = generateEntryId(nextId);

    // Keep generating entry IDs (incrementally by 1) until a unique one is found
    while(currentEntryIds.contains(generatedEntryId))
    {
      nextId++;
      generatedEntryId = generateEntryId(nextId);
    }

    return generatedEntryId;
  }

  /**
   * Generate an entry ID based on a max ID in an existing template
   *
   * @param maxId The maximum ID that is present in the template
   *
   * @return the generated ID
   */
  protected static String generateEntryId(long maxId)
  {
    // Example: 7 gives "Entry7".
    return "Entry" + maxId;
  }

  /**
   * Set the template ID
   */
  public void setTemplateId(String templateId)
  {
    this.templateId = templateId;
  }

  /**
   * Set the template name
   */
  public void setTemplateName(String templateName)
  {
    this.templateName = templateName;
  }

  /**
   * Set the category
   */
  public void setCategory(String category)
  {
    this.category = category;
  }

  /**
   * Set the description
   */
  public void setDescription(String description)
  {
    this.description = description;
  }

  /**
   * Set the page width (in points) for this template
   */
  public void setPageWidthInPoints(int pageWidthInPoints)
  {
    this.pageWidthInPoints = pageWidthInPoints;
  }

  /**
   * Set the page height (in points) for this template
   */
  public void setPageHeightInPoints(int pageHeightInPoints)
  {
    this.pageHeightInPoints = pageHeightInPoints;
  }

  /**
   * Set the page size for this template
   */
  public void setPageSizeType(RbPageSizeType pageSizeType)
  {
    // A null size type leaves the current width and height untouched.
    if(pageSizeType != null)
    {
      setPageWidthInPoints(pageSizeType.getWidthInPoints());
      setPageHeightInPoints(pageSizeType.getHeightInPoints());
    }
  }

  /**
   * Set the page margins for this template
   *
   * @param pageMargins page margins to set
   */
  public void setPageMargins(RbPageMargins pageMargins)
  {
    this.pageMargins = pageMargins;
  }

  /**
   * Set the page margins for a single page within this template
   *
   * @param pageMargins page margins to set. Providing a
   *   null value will effectively remove the page margins
   *   for this page so that the default page margins are used
   * @param pageIndex The index of the page whose margins are being set
   */
  public void setPageMargins(RbPageMargins pageMargins, int pageIndex)
  {
    RbPageProperties pageProperties = getPageProperties(pageIndex);

    // Page properties does not exist for this page, so create it
    if(pageProperties == null)
    {
      // When the page has no properties yet, a new entry is created even if the margins passed in
      // are null.
      pageProperties = new RbPageProperties(pageIndex, pageMargins);
      addPageProperties(pageProperties);
    }
    // Otherwise, just update the page margins
    else
    {
      pageProperties.setPageMargins(pageMargins);
    }
  }

  /**
   * Set the header for this template
   *
   * @param header The header to set
   */
  public void setHeader(RbHeader header)
  {
    this.header = header;
  }

  /**
   * Set the footer for this template
   *
   * @param footer The footer to set
   */
  public void setFooter(RbFooter footer)
  {
    this.footer = footer;
  }

  /**
   * Set the section list. Will replace any existing section list.
   *
   * @param sectionList The list of sections to set
   */
  public void setSectionList(List<RbSection> sectionList)
  {
    // Replacing always starts from an empty state; a null list leaves the template with no section
    // map at all.
    this.sectionById = null;

    if(sectionList != null)
    {
      this.sectionById = new HashMap<Long, RbSection>();

      for(RbSection section : sectionList)
      {
        if(section != null)
        {
          // Sections sharing a section ID collapse to the last one in the list.
          this.sectionById.put(section.getSectionId(), section);
        }
      }
    }
  }

  /**
   * Set the page properties list. Will replace any existing page properties list.
   *
   * @param pagePropertiesList The list of page properties to set
   */
  public void setPagePropertiesList(ArrayList<RbPageProperties> pagePropertiesList)
  {
    // Same replace semantics as setSectionList: null clears, duplicate page indexes keep the last
    // entry.
    this.pagePropertiesByPageIndex = null;

    if(pagePropertiesList != null)
    {
      this.pagePropertiesByPageIndex = new HashMap<Integer, RbPageProperties>();

      for(RbPageProperties pageProperties : pagePropertiesList)
      {
        if(pageProperties != null)
        {
          this.pagePropertiesByPageIndex.put(pageProperties.getPageIndex(),
              pageProperties);
        }
      }
    }
  }

  /**
   * Set the username of the template creator
   */
  public void setCreatedBy(String createdBy)
  {
    this.createdBy = createdBy;
  }

  /**
   * Set the date template was created
   */
  public void setDateCreated(Date dateCreated)
  {
    setDateCreated((dateCreated != null) ? dateCreated.getTime() : null);
  }

  /**
   * Set the date template was created in epoch milliseconds.
   */
  public void setDateCreated(Long dateCreated)
  {
    this.dateCreated = dateCreated;
  }

  /**
   * Set the username of last modifier
   */
  public void setLastModifiedBy(String lastModifiedBy)
  {
    this.lastModifiedBy = lastModifiedBy;
  }

  /**
   * Set the date last modified
   */
  public void setDateLastModified(Date dateLastModified)
  {
    setDateLastModified((dateLastModified != null) ? dateLastModified.getTime() : null);
  }

  /**
   * Set the date last modified in epoch milliseconds.
   */
  public void setDateLastModified(Long dateLastModified)
  {
    this.dateLastModified = dateLastModified;
  }

  /**
   * Set the default background color of pages
   *
   * @param pageBackgroundColor The color to set
   */
  public void setPageBackgroundColor(String pageBackgroundColor)
  {
    // White if color not provided
    if(pageBackgroundColor == null)
    {
      // Null is never stored, so getPageBackgroundColor always returns a value.
      pageBackgroundColor = RbConstants.DEFAULT__PAGE_BACKGROUND_COLOR;
    }

    this.pageBackgroundColor = pageBackgroundColor;
  }

  /**
   * Get the maximum section ID (from existing section ID list). If no
   * sections exist in this template, simply return 0.
   *
   * @return the maximum section ID or 0 if no sections exist
   */
  public long getMaxSectionId()
  {
    // Starting at 0 makes the empty case and sections with null IDs produce 0, so getNextSectionId
    // returns 1.
    long maxId = 0;
    List<Long> sectionListToCheck = new ArrayList<Long>();

    List<RbSection> sectionList = getSectionList();

    for(RbSection section : sectionList)
    {
      sectionListToCheck.add(section.getSectionId());
    }

    for(Long id : sectionListToCheck)
    {
      if(id != null)
      {
        if(id > maxId)
        {
          maxId = id.longValue();
        }
      }
    }

    return maxId;
  }

  /**
   * Get the next section ID (i.e. existing max section ID + 1). If no
   * sections exist in this template, simply return 1.
   *
   * @return the next section ID
   */
  public long getNextSectionId()
  {
    // Max ID + 1
    return getMaxSectionId() + 1;
  }

  /**
   * Add a section to this template
   *
   * @param section Section to add
   *
   * @return true if the section was able to be added
   */
  public boolean addSection(RbSection section)
  {
    boolean added = false;

    if(section != null)
    {
      if(this.sectionById == null)
      {
        this.sectionById = new HashMap<Long, RbSection>();
      }

      // A section whose ID is already present replaces the existing one; the method still reports
      // true.
      this.sectionById.put(section.getSectionId(), section);
      added = true;
    }

    return added;
  }

  /**
   * Remove a section from this template
   *
   * @param sectionId The ID of the section to remove
   *
   * @return true if the section was removed
   */
  public boolean removeSection(Long sectionId)
  {
    boolean removed = false;

    // A null ID or a template with no sections removes nothing and reports false.
    if(sectionId != null && this.sectionById != null)
    {
      removed = this.sectionById.remove(sectionId) != null;
    }

    return removed;
  }

  /**
   * Add page properties for this template
   *
   * @param pageProperties Page properties to add
   *
   * @return true if the page properties were able to be added
   */
  public boolean addPageProperties(RbPageProperties pageProperties)
  {
    boolean added = false;

    if(pageProperties != null)
    {
      if(this.pagePropertiesByPageIndex == null)
      {
        this.pagePropertiesByPageIndex = new HashMap<Integer, RbPageProperties>();
      }

      // Keyed by the page index inside the properties object; existing properties for that page
      // are replaced.
      this.pagePropertiesByPageIndex.put(pageProperties.getPageIndex(), pageProperties);
      added = true;
    }

    return added;
  }

  /**
   * Remove page properties from this template
   *
   * @param pageIndex The index of the page whose properties should be removed
   *
   * @return true if the page properties were removed
   */
  public boolean removePageProperties(Integer pageIndex)
  {
    boolean removed = false;

    if(pageIndex != null && this.pagePropertiesByPageIndex != null)
    {
      removed = this.pagePropertiesByPageIndex.remove(pageIndex) != null;
    }

    return removed;
  }

  /**
   * Searches the header, footer and all sections of the template for plugin
   * entries whose plugin path equals the given plugin path. A null plugin path
   * matches only plugin entries without a plugin path.
   *
   * @param pluginPath the plugin path to match
   *
   * @return A list of {@link RbPluginEntry} within the template
   */
  public List<RbPluginEntry> findPluginEntries(String pluginPath)
  {
    List<RbPluginEntry> pluginEntryList = new ArrayList<RbPluginEntry>();

    List<RbEntry> allEntries = getEntryList();

    if(allEntries != null)
    {
      for(RbEntry entry : allEntries)
      {
        if(entry != null)
        {
          // Get the plugin entries of interest
          if(RbEntryType.PLUGIN.equals(entry.getEntryType()))
          {
            RbPluginEntry pluginEntry = (RbPluginEntry) entry;

            // Target the desired plugin by its path
            if(Objects.equals(pluginPath, pluginEntry.getPluginPath()))
            {
              pluginEntryList.add(pluginEntry);
            }
          }
        }
      }
    }

    return pluginEntryList;
  }

  /**
   * Remove an entry from this template
   *
   * @param entryId ID of the entry to remove
   */
  public void removeEntry(String entryId)
  {
    // The entry is removed from every container, so duplicate IDs in several places are all
    // removed.
    if(this.header != null)
    {
      this.header.removeEntry(entryId);
    }

    if(this.footer != null)
    {
      this.footer.removeEntry(entryId);
    }

    List<RbSection> sectionList = getSectionList();

    if(sectionList != null)
    {
      for(RbSection section : sectionList)
      {
        if(section != null)
        {
          section.removeEntry(entryId);
        }
      }
    }
  }

  /**
   * Copy this template and all of its components
   *
   * @param includeDataContext True if the data context should be included
   *
   * @return the copy
   */
  public RbTemplate copy(boolean includeDataContext)
  {
    // A deep copy through the private copy constructor; the flag is passed to header, footer and
    // each section.
    return new RbTemplate(this, includeDataContext);
  }

  /**
   * Main Report template properties
   */
  protected String templateId;
  protected String templateName;
  protected String category;
  protected String description;
  protected int pageWidthInPoints;
  protected int pageHeightInPoints;
  protected RbPageMargins pageMargins;
  protected String pageBackgroundColor;
  protected HashMap<Integer, RbPageProperties> pagePropertiesByPageIndex;
  protected RbHeader header;
  protected RbFooter footer;
  /**
   * Keyed by section ID; ordering for display comes from sectionIndex inside each section.
   */
  protected Map<Long, RbSection> sectionById;
  protected String createdBy;
  /**
   * Dates are held as epoch milliseconds so the stored value cannot be changed through a Date
   * handed out by a getter.
   */
  protected Long dateCreated;
  protected String lastModifiedBy;
  protected Long dateLastModified;

  /**
   * Builder for creating the parent class
   */
  public static final class RbTemplateBuilder
  {
    private String templateId;
    private String templateName;
    private String category;
    private String description;
    protected int pageWidthInPoints;
    protected int pageHeightInPoints;
    protected RbPageMargins pageMargins;
    protected HashMap<Integer, RbPageProperties> pagePropertiesByPageIndex;
    private Map<Long, RbSection> sectionById;
    private String createdBy;
    private Long dateCreated;
    private String lastModifiedBy;
    private Long dateLastModified;
    private String pageBackgroundColor;
    private RbHeader header;
    private RbFooter footer;

    private RbTemplateBuilder()
    {
    }

    public RbTemplateBuilder templateId(String templateId)
    {
      this.templateId = templateId;
      return this;
    }

    public RbTemplateBuilder templateName(String templateName)
    {
      this.templateName = templateName;
      return this;
    }

    public RbTemplateBuilder category(String category)
    {
      this.category = category;
      return this;
    }

    public RbTemplateBuilder description(String description)
    {
      this.description = description;
      return this;
    }

    public RbTemplateBuilder pageWidthInPoints(int pageWidthInPoints)
    {
      this.pageWidthInPoints = pageWidthInPoints;
      return this;
    }

    public RbTemplateBuilder pageHeightInPoints(int pageHeightInPoints)
    {
      this.pageHeightInPoints = pageHeightInPoints;
      return this;
    }

    public RbTemplateBuilder pageMargins(RbPageMargins pageMargins)
    {
      this.pageMargins = pageMargins;
      return this;
    }

    public RbTemplateBuilder pagePropertiesByPageIndex(HashMap<Integer,
        RbPageProperties> pagePropertiesByPageIndex)
    {
      this.pagePropertiesByPageIndex = pagePropertiesByPageIndex;
      return this;
    }

    public RbTemplateBuilder sectionById(
        Map<Long, RbSection> sectionById)
    {
      this.sectionById = sectionById;
      return this;
    }

    public RbTemplateBuilder createdBy(String createdBy)
    {
      this.createdBy = createdBy;
      return this;
    }

    public RbTemplateBuilder dateCreated(Long dateCreated)
    {
      this.dateCreated = dateCreated;
      return this;
    }

    public RbTemplateBuilder lastModifiedBy(String lastModifiedBy)
    {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }

    public RbTemplateBuilder dateLastModified(Long dateLastModified)
    {
      this.dateLastModified = dateLastModified;
      return this;
    }

    public RbTemplateBuilder pageBackgroundColor(String pageBackgroundColor)
    {
      this.pageBackgroundColor = pageBackgroundColor;
      return this;
    }

    public RbTemplateBuilder header(RbHeader header)
    {
      this.header = header;
      return this;
    }

    public RbTemplateBuilder footer(RbFooter footer)
    {
      this.footer = footer;
      return this;
    }

    /**
     * Every call creates a new template but shares the same section and page properties maps with
     * earlier results.
     */
    public RbTemplate build()
    {
      return new RbTemplate(this);
    }
  }
}
