package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * This class contains the Report Builder Template Info model. Useful for
 * displaying a summary of report properties. Does not contain sections or other
 * report components.
 */
public class RbTemplateInfo implements Serializable
{
  private static final long serialVersionUID = 8297628787107251577L;

  /**
   * Default constructor
   */
  protected RbTemplateInfo()
  {
  }

  /**
   * Copy constructor using a full template
   */
  public RbTemplateInfo(RbTemplate template)
  {
    // Dates pass through Date getters and setters, so the stored milliseconds are copied rather
    // than shared.
    this();
    setTemplateId(template.getTemplateId());
    setTemplateName(template.getTemplateName());
    setCategory(template.getCategory());
    setDescription(template.getDescription());
    setCreatedBy(template.getCreatedBy());
    setDateCreated(template.getDateCreated());
    setLastModifiedBy(template.getLastModifiedBy());
    setDateLastModified(template.getDateLastModified());
  }

  /**
   * Copy constructor using another template info
   */
  public RbTemplateInfo(RbTemplateInfo info)
  {
    this();
    setTemplateId(info.getTemplateId());
    setTemplateName(info.getTemplateName());
    setCategory(info.getCategory());
    setDescription(info.getDescription());
    setCreatedBy(info.getCreatedBy());
    setDateCreated(info.getDateCreated());
    setLastModifiedBy(info.getLastModifiedBy());
    setDateLastModified(info.getDateLastModified());
  }

  /**
   * Builder constructor
   */
  private RbTemplateInfo(RbTemplateInfoBuilder builder)
  {
    // Unlike RbTemplate, no field here receives a default, so unset builder values stay null.
    setTemplateId(builder.templateId);
    setTemplateName(builder.templateName);
    setCategory(builder.category);
    setDescription(builder.description);
    setCreatedBy(builder.createdBy);
    setDateCreated(builder.dateCreated);
    setLastModifiedBy(builder.lastModifiedBy);
    setDateLastModified(builder.dateLastModified);
  }

  /**
   * Get the builder for this object
   *
   * @return builder with default values
   */
  public static RbTemplateInfoBuilder builder()
  {
    return new RbTemplateInfoBuilder();
  }

  /**
   * Return the ID of this template
   */
  public String getTemplateId()
  {
    return templateId;
  }

  /**
   * Return the template name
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
    // A fresh Date each call keeps the stored epoch value unchangeable from outside.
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
    return dateLastModified != null ? new Date(dateLastModified) : null;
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
    // A null Date clears the stored value instead of failing.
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
    // A null Date clears the stored value instead of failing.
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
   * Main Report template info properties
   */
  protected String templateId;
  protected String templateName;
  protected String category;
  protected String description;
  protected String createdBy;
  /**
   * Epoch milliseconds, null when unknown.
   */
  protected Long dateCreated;
  protected String lastModifiedBy;
  protected Long dateLastModified;

  /**
   * Builder for creating the parent class
   */
  public static final class RbTemplateInfoBuilder
  {
    private String templateId;
    private String templateName;
    private String category;
    private String description;
    private String createdBy;
    private Long dateCreated;
    private String lastModifiedBy;
    private Long dateLastModified;

    private RbTemplateInfoBuilder()
    {
    }

    public RbTemplateInfoBuilder templateId(String templateId)
    {
      this.templateId = templateId;
      return this;
    }

    public RbTemplateInfoBuilder templateName(String templateName)
    {
      this.templateName = templateName;
      return this;
    }

    public RbTemplateInfoBuilder category(String category)
    {
      this.category = category;
      return this;
    }

    public RbTemplateInfoBuilder description(String description)
    {
      this.description = description;
      return this;
    }

    public RbTemplateInfoBuilder createdBy(String createdBy)
    {
      this.createdBy = createdBy;
      return this;
    }

    public RbTemplateInfoBuilder dateCreated(Long dateCreated)
    {
      this.dateCreated = dateCreated;
      return this;
    }

    public RbTemplateInfoBuilder lastModifiedBy(String lastModifiedBy)
    {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }

    public RbTemplateInfoBuilder dateLastModified(Long dateLastModified)
    {
      this.dateLastModified = dateLastModified;
      return this;
    }

    /**
     * Each build returns a new info object; the builder can be reused afterwards.
     */
    public RbTemplateInfo build()
    {
      return new RbTemplateInfo(this);
    }
  }
}
