package com.renlavex.api.datafielddefinition;

import com.renlavex.api.colorrange.HasColorRange;
import com.renlavex.api.datatype.fielddefinition.VeloxNumericFieldDefinition;
import com.renlavex.util.ColorHelper;

import java.util.List;

/**
 * This class represents an abstract numeric field within the API. It is
 * inherited by numeric field types, such as 
 * {@link DoubleFieldDefinition},
 * {@link IntegerFieldDefinition},
 * {@link LongFieldDefinition}
 */
public abstract class NumericFieldDefinition extends DataFieldDefinition implements HasColorRange
{
	/**
	 * Each definition, and each clone, holds its own manager.
	 */
	private ColorRangeManager colorRangeManager = new ColorRangeManager();

	/** 
	 * Constructs a new {@code NumericFieldDefinition}
	 */
	public NumericFieldDefinition()
	{
		
	}
	
	public NumericFieldDefinition(VeloxNumericFieldDefinition<?> veloxField)
	{
		super(veloxField);
		// Ranges from the source definition go straight to the manager, without the color check
		// that the setters apply.
		colorRangeManager.setColorRangeList(veloxField.getColorRangeList());
	}
	
	/**
	 * Adds to this field definition a color range definition
	 * 
	 * @param colorRange - color range to be added
	 */
	@Override
	public void addColorRange(ColorRange colorRange)
	{
		// The color is checked before the manager changes, so a range that fails the check by
		// throwing is never added.
		ColorHelper.validateColor(colorRange.getColor());
		colorRangeManager.addColorRange(colorRange);
	}
	
	@Override
	public void setColorRangeList(List<ColorRange> colorRangeList)
	{
		// All colors are checked before anything is replaced, so one failing entry leaves the
		// whole current list in place.
		for (ColorRange colorRange : colorRangeList) {
			ColorHelper.validateColor(colorRange.getColor());
		}
		colorRangeManager.setColorRangeList(colorRangeList);
	}
	
	/**
	 * Returns a list of color ranges defined, together representing the 
	 * color range definition of this field definition.
	 * 
	 * @return list of color ranges defining the color range, if any
	 */
	@Override
	public List<ColorRange> getColorRangeList()
	{
		// Callers get new ColorRange objects, so editing the returned list or its entries does not
		// change this definition.
		return colorRangeManager.getColorRangeList();
	}
	
	/**
	 * Returns the color corresponding to the input value within
	 * the range defining the color range of this field definition
	 * 
	 * @param value value to check
	 * @return color corresponding to value within the color range,
	 *         null if none
	 */
	public <T extends Number> String getColorForValue(T value)
	{
		return colorRangeManager.getColorForValue(value);
	}

	@Override
	public DataFieldDefinition clone()
	{
		NumericFieldDefinition numericFieldDefinition = (NumericFieldDefinition) super.clone();
		// Without a new manager the clone would share its color ranges with the original, and
		// edits to one would show in the other.
		numericFieldDefinition.colorRangeManager = new ColorRangeManager(colorRangeManager);
		return numericFieldDefinition;
	}
	
}
