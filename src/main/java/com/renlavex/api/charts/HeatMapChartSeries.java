/*
 * Describes one heat map series by naming, for each of four roles (x, y, size and color), a data
 * type and a field within it, plus a point shape and a label flag. The calculate methods add the
 * non-blank names to what the parent reports. replaceDataTypeNames renames the four type names
 * after the parent's own renaming, and getSystemObjectLogId turns the names into a readable
 * identifier. Equality and isMatchingObject both rest on the eight name fields, and the point
 * shape and label flag play no part in either.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HeatMapChartSeries extends ChartSeries implements HasColorField, HasPointShapeTypes, HasShowDataPointLabels, HasSizeField, HasXYAxisFields
{

  @SysLogAttribute(attributeName = "X Data Type Name")
  private String xDataTypeName;

  @SysLogAttribute(attributeName = "X Data Field Name")
  private String xDataFieldName;

  @SysLogAttribute(attributeName = "Y Data Type Name")
  private String yDataTypeName;

  @SysLogAttribute(attributeName = "Y Data Field Name")
  private String yDataFieldName;

  @SysLogAttribute(attributeName = "Size Data Type Name")
  private String sizeDataTypeName;

  @SysLogAttribute(attributeName = "Size Data Field Name")
  private String sizeDataFieldName;

  @SysLogAttribute(attributeName = "Color Data Type Name")
  private String colorDataTypeName;

  @SysLogAttribute(attributeName = "Color Data Field Name")
  private String colorDataFieldName;

  @SysLogAttribute(attributeName = "Point Shape Type")
  private PointShapeType pointShapeType;

  @SysLogAttribute(attributeName = "Is Show Data Point Labels")
  private boolean showDataPointLabels;

  public HeatMapChartSeries()
  {
    super(ChartType.HEAT_MAP_CHART, ChartSeriesType.HEAT_MAP_CHART);
    this.showDataPointLabels = false;
    // New series start as circles with labels hidden, and all eight names stay null until set.
    this.pointShapeType = PointShapeType.CIRCLE;
  }

  /**
   * The parent copies its state first, then each field of this class is copied one by one; a field
   * added to this class must also be added to this list.
   */
  public HeatMapChartSeries(HeatMapChartSeries chartSeriesToCopy)
  {
    super(chartSeriesToCopy);
    this.xDataTypeName = chartSeriesToCopy.xDataTypeName;
    this.xDataFieldName = chartSeriesToCopy.xDataFieldName;
    this.yDataTypeName = chartSeriesToCopy.yDataTypeName;
    this.yDataFieldName = chartSeriesToCopy.yDataFieldName;
    this.sizeDataTypeName = chartSeriesToCopy.sizeDataTypeName;
    this.sizeDataFieldName = chartSeriesToCopy.sizeDataFieldName;
    this.colorDataTypeName = chartSeriesToCopy.colorDataTypeName;
    this.colorDataFieldName = chartSeriesToCopy.colorDataFieldName;
    this.pointShapeType = chartSeriesToCopy.pointShapeType;
    this.showDataPointLabels = chartSeriesToCopy.showDataPointLabels;
  }

  @Override
  public Set<String> calculateDataTypeNames()
  {
    // Starts from the parent's set and adds each non-blank type name. Because the result is a Set,
    // a type used by two roles, such as x and color both on Sales, appears once.
    Set<String> ret = super.calculateDataTypeNames();
    if (!StringHelper.isBlank(xDataTypeName))
    {
      ret.add(xDataTypeName);
    }
    if (!StringHelper.isBlank(yDataTypeName))
    {
      ret.add(yDataTypeName);
    }
    if (!StringHelper.isBlank(sizeDataTypeName))
    {
      ret.add(sizeDataTypeName);
    }
    if (!StringHelper.isBlank(colorDataTypeName))
    {
      ret.add(colorDataTypeName);
    }
    return ret;
  }

  @Override
  public Map<String, Set<String>> calculateDataFieldNames()
  {
    Map<String, Set<String>> ret = super.calculateDataFieldNames();
    // A field is recorded only when both its type name and field name are non-blank. A role with
    // type Sales but a blank field adds nothing for that role.
    if (!StringHelper.isBlank(xDataTypeName) && !StringHelper.isBlank(xDataFieldName))
    {
      addSetElement(ret, xDataTypeName, xDataFieldName);
    }
    if (!StringHelper.isBlank(yDataTypeName) && !StringHelper.isBlank(yDataFieldName))
    {
      addSetElement(ret, yDataTypeName, yDataFieldName);
    }
    if (!StringHelper.isBlank(sizeDataTypeName) && !StringHelper.isBlank(sizeDataFieldName))
    {
      addSetElement(ret, sizeDataTypeName, sizeDataFieldName);
    }
    if (!StringHelper.isBlank(colorDataTypeName) && !StringHelper.isBlank(colorDataFieldName))
    {
      addSetElement(ret, colorDataTypeName, colorDataFieldName);
    }
    return ret;
  }

  @Override
  public void replaceDataTypeNames(Map<String, String> oldToNewDataType)
  {
    // The parent renames first. Then each of the four type names goes through getOrDefault, with
    // its current value as both key and fallback; field names are left untouched.
    super.replaceDataTypeNames(oldToNewDataType);
    xDataTypeName = getOrDefault(oldToNewDataType, xDataTypeName, xDataTypeName);
    yDataTypeName = getOrDefault(oldToNewDataType, yDataTypeName, yDataTypeName);
    sizeDataTypeName = getOrDefault(oldToNewDataType, sizeDataTypeName, sizeDataTypeName);
    colorDataTypeName = getOrDefault(oldToNewDataType, colorDataTypeName, colorDataTypeName);
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // The getClass comparison means a subclass instance is never equal to a plain
    // HeatMapChartSeries, even when the names match.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    if (!super.equals(o))
    {
      return false;
    }
    HeatMapChartSeries that = (HeatMapChartSeries) o;
    // Past the parent's check, only the eight name fields are compared; pointShapeType and
    // showDataPointLabels are left out.
    return Objects.equals(xDataTypeName, that.xDataTypeName) && Objects.equals(xDataFieldName, that.xDataFieldName) && Objects.equals(yDataTypeName, that.yDataTypeName) && Objects
        .equals(yDataFieldName, that.yDataFieldName) && Objects.equals(sizeDataTypeName, that.sizeDataTypeName) && Objects.equals(sizeDataFieldName, that.sizeDataFieldName) && Objects
        .equals(colorDataTypeName, that.colorDataTypeName) && Objects.equals(colorDataFieldName, that.colorDataFieldName);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same eight names that equals compares, so equal series give equal hashes; parent
    // state is not mixed in.
    return Objects.hash(xDataTypeName, xDataFieldName, yDataTypeName, yDataFieldName, sizeDataTypeName, sizeDataFieldName, colorDataTypeName, colorDataFieldName);
  }

  @Override
  public boolean isMatchingObject(ChartSeries other)
  {
    // standard quick checks
    if (other == null)
    {
      return false;
    }
    // Unlike equals, instanceof here also accepts subclasses.
    if (!(other instanceof HeatMapChartSeries))
    {
      return false;
    }
    // cast object
    HeatMapChartSeries otherHeatMap = (HeatMapChartSeries) other;
    // Matches on the eight names alone, without calling the parent's comparison, so two series
    // with the same names but different parent state still match.
    return (Objects.equals(xDataTypeName, otherHeatMap.xDataTypeName) && Objects.equals(xDataFieldName, otherHeatMap.xDataFieldName) && Objects
        .equals(yDataTypeName, otherHeatMap.yDataTypeName) && Objects.equals(yDataFieldName, otherHeatMap.yDataFieldName) && Objects
            .equals(sizeDataTypeName, otherHeatMap.sizeDataTypeName) && Objects.equals(sizeDataFieldName, otherHeatMap.sizeDataFieldName) && Objects
                .equals(colorDataTypeName, otherHeatMap.colorDataTypeName) && Objects.equals(colorDataFieldName, otherHeatMap.colorDataFieldName));
  }

  @Override
  public String getSystemObjectLogId()
  {
    try
    {
      // With y as Sales.amount and x as Region.name this gives Sales.amount/Region.name. String
      // concatenation writes a null name as the text null.
      String ret = yDataTypeName + "." + yDataFieldName + "/" + xDataTypeName + "." + xDataFieldName;
      // The size and color parts are added only when both type and field are non-blank, for
      // example (size:Sales.qty) after the axis part.
      if (!StringHelper.isBlank(sizeDataTypeName) && !StringHelper.isBlank(sizeDataFieldName))
      {
        ret += "(size:" + sizeDataTypeName + "." + sizeDataFieldName + ")";
      }
      if (!StringHelper.isBlank(colorDataTypeName) && !StringHelper.isBlank(colorDataFieldName))
      {
        ret += "(color:" + colorDataTypeName + "." + colorDataFieldName + ")";
      }
      return ret;
    } catch (Exception e)
    {
      // Any exception while building the string gives this fixed placeholder instead of passing
      // the exception on.
      return "(invalid object)";
    }
  }

  @Override
  public String getXDataTypeName()
  {
    return xDataTypeName;
  }

  @Override
  public String getXDataFieldName()
  {
    return xDataFieldName;
  }

  @Override
  public String getYDataTypeName()
  {
    return yDataTypeName;
  }

  @Override
  public String getYDataFieldName()
  {
    return yDataFieldName;
  }

  @Override
  public String getSizeDataTypeName()
  {
    return sizeDataTypeName;
  }

  @Override
  public String getSizeDataFieldName()
  {
    return sizeDataFieldName;
  }

  @Override
  public String getColorDataTypeName()
  {
    return colorDataTypeName;
  }

  @Override
  public String getColorDataFieldName()
  {
    return colorDataFieldName;
  }

  @Override
  public PointShapeType getPointShapeType()
  {
    return pointShapeType;
  }

  @Override
  public boolean isShowDataPointLabels()
  {
    return showDataPointLabels;
  }

  @Override
  public void setXDataTypeName(final String xDataTypeName)
  {
    this.xDataTypeName = xDataTypeName;
  }

  @Override
  public void setXDataFieldName(final String xDataFieldName)
  {
    this.xDataFieldName = xDataFieldName;
  }

  @Override
  public void setYDataTypeName(final String yDataTypeName)
  {
    this.yDataTypeName = yDataTypeName;
  }

  @Override
  public void setYDataFieldName(final String yDataFieldName)
  {
    this.yDataFieldName = yDataFieldName;
  }

  @Override
  public void setSizeDataTypeName(final String sizeDataTypeName)
  {
    this.sizeDataTypeName = sizeDataTypeName;
  }

  @Override
  public void setSizeDataFieldName(final String sizeDataFieldName)
  {
    this.sizeDataFieldName = sizeDataFieldName;
  }

  @Override
  public void setColorDataTypeName(final String colorDataTypeName)
  {
    this.colorDataTypeName = colorDataTypeName;
  }

  @Override
  public void setColorDataFieldName(final String colorDataFieldName)
  {
    this.colorDataFieldName = colorDataFieldName;
  }

  @Override
  public void setPointShapeType(final PointShapeType pointShapeType)
  {
    this.pointShapeType = pointShapeType;
  }

  @Override
  public void setShowDataPointLabels(final boolean showDataPointLabels)
  {
    this.showDataPointLabels = showDataPointLabels;
  }

}
