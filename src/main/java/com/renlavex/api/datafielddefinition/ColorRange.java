package com.renlavex.api.datafielddefinition;

import java.io.Serializable;

/**
 * Class which defines a color range to a specific set of values.
 *
 */
public class ColorRange implements Serializable, Comparable<ColorRange>
{

  /**
   * A class which defines a range limit for a color range.
   *
   */
  public static class RangeLimit implements Serializable
  {
    private Double limitValue;
    private boolean isInclusive;

    /**
     * Create a new RangeLimit.
     *
     * @param limitValue
     */
    public RangeLimit( Double limitValue )
    {
      this.limitValue = limitValue;
      this.isInclusive = false;
    }

    /**
     * Copy constructor
     *
     * @param rangeLimit
     */
    public RangeLimit( RangeLimit rangeLimit )
    {
      this.limitValue = rangeLimit.limitValue;
      this.isInclusive = rangeLimit.isInclusive;
    }

    /**
     * Specify if this RangeLimit is inclusive.
     *
     * @param isInclusive Sets whether this RangeLimit is inclusive. false by default.
     * @return A pointer to this RangeLimit to allow for convenience of chaining.
     */
    public RangeLimit inclusive( boolean isInclusive )
    {
      this.isInclusive = isInclusive;
      return this;
    }

    /**
     * @return The value that this RangeLimit defines as a limit.
     */
    public Double getLimitValue()
    {
      return limitValue;
    }

    /**
     * @return true if this RangeLimit is inclusive, otherwise false.
     */
    public boolean isInclusive()
    {
      return isInclusive;
    }

    /**
     * @param value
     * @return true if the passed in value is out of this range's lower limit range.
     */
    public <T extends Number> boolean isOutOfLowerRange( T value )
    {
      // An inclusive lower limit accepts a value equal to the limit, so only strictly smaller
      // values are out; an exclusive one also rejects equality. With a limit of 5, the value 5 is
      // out only when exclusive.
      return ( isInclusive ? ( value.doubleValue() < limitValue.doubleValue() ) : ( value.doubleValue() <= limitValue.doubleValue() ) );
    }

    /**
     * @param value
     * @return true if the passed in value is out of this range's upper limit range.
     */
    public <T extends Number> boolean isOutOfUpperRange( T value )
    {
      // This mirrors the lower limit: with an upper limit of 10, the value 10 is out only when
      // exclusive.
      return ( isInclusive ? ( value.doubleValue() > limitValue.doubleValue() ) : ( value.doubleValue() >= limitValue.doubleValue() ) );
    }

    @Override
    public int hashCode()
    {
      final int prime = 31;
      int result = 1;
      // 1231 and 1237 match Boolean.hashCode for true and false.
      result = prime * result + ( isInclusive ? 1231 : 1237 );
      result = prime * result + ( ( limitValue == null ) ? 0 : limitValue.hashCode() );
      return result;
    }

    @Override
    public boolean equals( Object obj )
    {
      if ( this == obj )
      {
        return true;
      }
      if ( obj == null )
      {
        return false;
      }
      if ( !( obj instanceof RangeLimit ) )
      {
        return false;
      }
      RangeLimit other = (RangeLimit) obj;
      if ( isInclusive != other.isInclusive )
      {
        return false;
      }
      if ( limitValue == null )
      {
        if ( other.limitValue != null )
        {
          return false;
        }
      }
      else if ( !limitValue.equals( other.limitValue ) )
      {
        return false;
      }
      return true;
    }
  }

  private RangeLimit lowerLimit;
  private RangeLimit upperLimit;
  private String color;

  /**
   * Create a new ColorRange.
   *
   * @param lowerLimit The lower limit for this range or null if not defined.
   * @param upperLimit The upper limit for this range or null if not defined.
   * @param color The color that is defined for values that fall within this range.
   * @throws IllegalArgumentException If the lower limit value is greater than the upper limit value.
   */
  public ColorRange( RangeLimit lowerLimit, RangeLimit upperLimit, String color )
  {
    // Only the numeric values are checked; equal limits such as an exclusive 5 and 5 pass even
    // though the range holds no value.
    if ( lowerLimit != null && upperLimit != null && lowerLimit.limitValue > upperLimit.limitValue )
    {
      throw new IllegalArgumentException( "Lower limit value cannot be greater than the upper limit value." );
    }
    this.lowerLimit = lowerLimit;
    this.upperLimit = upperLimit;
    this.color = color;
  }

  /**
   * Copy constructor.
   *
   * @param colorRange
   */
  public ColorRange( ColorRange colorRange )
  {
    if ( colorRange.lowerLimit != null )
    {
      this.lowerLimit = new RangeLimit( colorRange.lowerLimit );
    }
    if ( colorRange.upperLimit != null )
    {
      this.upperLimit = new RangeLimit( colorRange.upperLimit );
    }
    this.color = colorRange.color;
  }

  /**
   * Compares the passed in value to this color range.
   *
   * @param value The value to compare.
   * @return -1 if the value is below the lower limit range.
   *         1 if the value is above the upper limit range.
   *         0 if the value falls within this color range.
   */
  public <T extends Number> int compareValueToRange( T value )
  {
    if ( lowerLimit != null && lowerLimit.isOutOfLowerRange( value ) )
    {
      return -1;
    }
    if ( upperLimit != null && upperLimit.isOutOfUpperRange( value ) )
    {
      return 1;
    }
    return 0;
  }

  /**
   * @return the color assigned to this color range.
   */
  public String getColor()
  {
    return color;
  }

  /**
   * @return the lower limit range defined for this color range or null.
   */
  public RangeLimit getLowerLimit()
  {
    return lowerLimit;
  }

  /**
   * @return the upper limit range defined for this color range or null.
   */
  public RangeLimit getUpperLimit()
  {
    return upperLimit;
  }

  /**
   * Implementation of Comparable to set order for ColorRange assigned to a field in a datatype.
   *
   * @throws IllegalArgumentException If an overlap of color ranges is found during comparison.
   */
  @Override
  public int compareTo( ColorRange o )
  {
    if ( o == null )
    {
      return -1;
    }

    // A missing limit on the other range is treated as unbounded on that side.
    Double upperValue = Double.POSITIVE_INFINITY;
    if ( o.upperLimit != null )
    {
      upperValue = o.upperLimit.limitValue;
    }
    Double lowerValue = Double.NEGATIVE_INFINITY;
    if ( o.lowerLimit != null )
    {
      lowerValue = o.lowerLimit.limitValue;
    }

    int lowerCompare = compareValueToRange( lowerValue );
    int upperCompare = compareValueToRange( upperValue );

    /*
     * if both limits of the other range are out of this range on the same side (ie. below the lower
     * limit or above the upper limit of this range), the ranges do not overlap and the negated
     * result of compareValueToRange gives the ordering.
     */
    if ( lowerCompare == upperCompare && lowerCompare != 0 )
    {
      // When both ends of the other range lie on the same side of this one, they do not overlap.
      // If both lie below this range, compareValueToRange gives -1 and this returns 1, so this
      // range sorts after the other.
      return lowerCompare * -1;
    }
    // Only the other range's lower end falls inside this range, so test whether this range's upper
    // limit lies beyond the other range. This dereferences upperLimit, which cannot be null here
    // because the other range's upper end was out of range.
    if ( lowerCompare != upperCompare && lowerCompare == 0 )
    {
      int compare = o.compareValueToRange( upperLimit.limitValue );
      if ( compare != 0 )
      {
        return compare;
      }
    }
    else if ( lowerCompare != upperCompare && upperCompare == 0 )
    {
      int compare = o.compareValueToRange( lowerLimit.limitValue );
      if ( compare != 0 )
      {
        return compare;
      }
    }

    // Every remaining case means the ranges share at least one value, for example [0,10) against
    // [5,15), so the comparison throws instead of ordering them.
    throw new IllegalArgumentException( "Overlapping color ranges found on field." );
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ( ( color == null ) ? 0 : color.hashCode() );
    result = prime * result + ( ( lowerLimit == null ) ? 0 : lowerLimit.hashCode() );
    result = prime * result + ( ( upperLimit == null ) ? 0 : upperLimit.hashCode() );
    return result;
  }

  @Override
  public boolean equals( Object obj )
  {
    if ( this == obj )
    {
      return true;
    }
    if ( obj == null )
    {
      return false;
    }
    if ( !( obj instanceof ColorRange ) )
    {
      return false;
    }
    ColorRange other = (ColorRange) obj;
    if ( color == null )
    {
      if ( other.color != null )
      {
        return false;
      }
    }
    else if ( !color.equals( other.color ) )
    {
      return false;
    }
    if ( lowerLimit == null )
    {
      if ( other.lowerLimit != null )
      {
        return false;
      }
    }
    else if ( !lowerLimit.equals( other.lowerLimit ) )
    {
      return false;
    }
    if ( upperLimit == null )
    {
      if ( other.upperLimit != null )
      {
        return false;
      }
    }
    else if ( !upperLimit.equals( other.upperLimit ) )
    {
      return false;
    }
    return true;
  }

  /*
   * JavaDoc is inherited.
   */
  @Override
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append( "If " );
    if ( lowerLimit != null )
    {
      // Prints, for example, "If 0.0 <= X < 10.0, then field color = red."
      stringBuilder.append( lowerLimit.limitValue ).append( lowerLimit.isInclusive ? " <= " : " < " );
    }
    stringBuilder.append( "X" );
    if ( upperLimit != null )
    {
      stringBuilder.append( upperLimit.isInclusive ? " <= " : " < " ).append( upperLimit.limitValue );
    }
    stringBuilder.append( ", then field color = " ).append( color ).append( "." );
    return stringBuilder.toString();
  }
}
