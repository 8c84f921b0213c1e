package com.renlavex.api.datafielddefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A class to manage the ColorRanges of a field.
 *
 */
public class ColorRangeManager implements Serializable
{
  private List<ColorRange> rangeList;

  public ColorRangeManager()
  {
    this.rangeList = new ArrayList<>();
  }

  /**
   * Copies colorRangeManager into a new ColorRangeManager instance.
   *
   * @param colorRangeManager
   */
  public ColorRangeManager( ColorRangeManager colorRangeManager )
  {
    this.rangeList = new ArrayList<>();
    for ( ColorRange colorRange : colorRangeManager.rangeList )
    {
      this.rangeList.add( new ColorRange( colorRange ) );
    }
  }

  /**
   * @param value
   * @return The matched color for a value, null if none matched.
   */
  public <T extends Number> String getColorForValue( T value )
  {
    ColorRange matchingRange = getColorRangeForValue( value );
    if ( matchingRange != null )
    {
      return matchingRange.getColor();
    }
    return null;
  }

  /**
   * @param value
   * @return The matched color range for a value, null if none matched.
   */
  public <T extends Number> ColorRange getColorRangeForValue( T value )
  {
    ColorRange matchingRange = null;
    if ( value != null && !rangeList.isEmpty() )
    {
      // The binary search depends on rangeList being sorted and free of overlaps, which
      // addColorRange and setColorRangeList maintain.
      matchingRange = findRange( value, 0, rangeList.size() - 1 );
    }
    if ( matchingRange != null )
    {
      // Returns a copy so callers cannot change the ranges that are managed here.
      matchingRange = new ColorRange( matchingRange );
    }
    return matchingRange;
  }

  /**
   * Recursively splits the range list to find which (if any) ColorRange contains the value.
   *
   * @param value
   * @param min
   * @param max
   * @return The ColorRange which includes the value, otherwise null.
   */
  private <T extends Number> ColorRange findRange( T value, int min, int max )
  {
    if ( min > max )
    {
      return null;
    }

    final int middleIndex = ( max + min ) / 2;
    final ColorRange range = rangeList.get( middleIndex );
    final int compareValue = range.compareValueToRange( value );

    if ( compareValue == 0 )
    {
      return range;
    }
    else if ( min == max )
    {
      return null;
    }
    else if ( compareValue < 0 )
    {
      return findRange( value, min, middleIndex - 1 );
    }
    else if ( compareValue > 0 )
    {
      return findRange( value, middleIndex + 1, max );
    }
    else
    {
      return null;
    }
  }

  /**
   * Adds the passed in ColorRange to the managed ranges.
   *
   * A copy of the new range is added.
   *
   * @param colorRange The ColorRange to add.
   * @throws IllegalArgumentException If the passed in ColorRange overlaps with a current range.
   */
  public void addColorRange( ColorRange colorRange )
  {
    // The overlap check runs before the insertion, so an overlapping range leaves the list
    // unchanged.
    checkForOverlap( colorRange );
    rangeList.add( new ColorRange( colorRange ) );
    // The list is re-sorted after each add to keep findRange's binary search valid.
    Collections.sort( rangeList );
  }

  /**
   * Sets the colorRangeList for this ColorRangeManager to the passed in list.
   * Only the values of the passed in ColorRanges are copied.
   *
   * @param colorRangeList
   * @throws IllegalArgumentException If any overlap is found in the passed in ColorRange list.
   */
  public void setColorRangeList( List<ColorRange> colorRangeList )
  {
    this.rangeList = new ArrayList<>();
    if ( colorRangeList != null && colorRangeList.size() > 0 )
    {
      // This sorts the caller's own list in place, and the sort throws if any two of its ranges
      // overlap.
      Collections.sort( colorRangeList );
      for ( ColorRange colorRange : colorRangeList )
      {
        if ( rangeList.size() > 0 )
        {
          // The first range is added without a check because the list is still empty.
          checkForOverlap( colorRange );
        }
        rangeList.add( new ColorRange( colorRange ) );
      }
    }
  }


  private void checkForOverlap( ColorRange colorRange )
  {
    for ( ColorRange range : rangeList )
    {
      // compareTo is called only for its side effect of throwing on overlap; its result is
      // discarded.
      range.compareTo( colorRange ); // Will throw if overlap is detected.
    }
  }

  /**
   * @return A copy of the colorRangeList managed by this class.
   */
  public List<ColorRange> getColorRangeList()
  {
    // Both the list and its ColorRange elements are copies of those managed here.
    List<ColorRange> copy = new ArrayList<ColorRange>( rangeList.size() );
    for ( ColorRange colorRange : rangeList )
    {
      copy.add( new ColorRange( colorRange ) );
    }
    return copy;
  }

  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( !( o instanceof ColorRangeManager ) )
    {
      return false;
    }
    ColorRangeManager that = (ColorRangeManager) o;
    return Objects.equals( rangeList, that.rangeList );
  }

  @Override
  public int hashCode()
  {
    return Objects.hash( rangeList );
  }
}
