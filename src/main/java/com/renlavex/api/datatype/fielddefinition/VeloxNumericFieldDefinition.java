/*
 * Abstract base for number-valued field definitions that adds color ranges and scientific-notation
 * display settings to VeloxFieldDefinition. Color ranges live in a ColorRangeManager that each
 * instance creates for itself. Colors added through addColorRange or setColorRangeList pass
 * validateColor before the manager stores them. getColorForValue asks the manager which color
 * applies to a value. Precision and the minimum digit count are nullable Short settings, filled
 * from the builder, the copy constructor or the setters.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.colorrange.HasColorRange;
import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRangeManager;
import com.renlavex.api.datafielddefinition.NumericFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.NumericField;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.List;

public abstract class VeloxNumericFieldDefinition<T extends Number> extends VeloxFieldDefinition<T> implements HasColorRange, HasScientificNotationCriteria, NumericField
{
    /**
     * Every constructor assigns a new manager, so this is never null after construction and the
     * color methods call it directly.
     */
    private ColorRangeManager colorRangeManager;

    /**
     * Protected so that subclasses can read it. It is the value that
     * getScientificNotationPrecision returns.
     */
    @SysLogAttribute(attributeName = "Precision")
    protected Short precision;

    @SysLogAttribute(attributeName = "Scientific Notation Minimum Digits From Decimal Point")
    private Short scientificNotationMinDigitsFromDecimalPoint;

    protected VeloxNumericFieldDefinition(final VeloxNumericFieldDefinition<T> veloxNumericFieldDefinition)
    {
        super(veloxNumericFieldDefinition);
        // Built from the source's manager, so the copy gets its own manager object instead of
        // sharing one.
        colorRangeManager = new ColorRangeManager(veloxNumericFieldDefinition.colorRangeManager);
        scientificNotationMinDigitsFromDecimalPoint = veloxNumericFieldDefinition.scientificNotationMinDigitsFromDecimalPoint;
        precision = veloxNumericFieldDefinition.precision;
    }

    protected VeloxNumericFieldDefinition(final VeloxNumericFieldDefinitionBuilder<?> veloxNumericFieldDefinitionBuilder)
    {
        super(veloxNumericFieldDefinitionBuilder);
        // Builders carry no color ranges, so ranges must be added after build().
        colorRangeManager = new ColorRangeManager();
        scientificNotationMinDigitsFromDecimalPoint = veloxNumericFieldDefinitionBuilder.scientificNotationMinDigitsFromDecimalPoint;
        precision = veloxNumericFieldDefinitionBuilder.precision;
    }

    public VeloxNumericFieldDefinition()
    {
        colorRangeManager = new ColorRangeManager();
    }

    protected VeloxNumericFieldDefinition(NumericFieldDefinition numericFieldDefinition)
    {
        super(numericFieldDefinition);
        colorRangeManager = new ColorRangeManager();
        colorRangeManager.setColorRangeList(numericFieldDefinition.getColorRangeList());
    }

    @Override
    public void addColorRange(ColorRange colorRange)
    {
        validateColor(colorRange.getColor());
        colorRangeManager.addColorRange(colorRange);
    }

    @Override
    public void setColorRangeList(List<ColorRange> colorRangeList)
    {
        // Every color is checked before the manager is touched, so if validateColor throws on any
        // range, the stored list stays as it was. A null list throws NullPointerException.
        for (ColorRange colorRange : colorRangeList)
        {
            validateColor(colorRange.getColor());
        }
        colorRangeManager.setColorRangeList(colorRangeList);
    }

    @Override
    public List<ColorRange> getColorRangeList()
    {
        // The manager returns copies of each range, so callers cannot change the stored ranges
        // through the returned list.
        return colorRangeManager.getColorRangeList();
    }

    /**
     * Delegates the lookup to the manager, which holds the configured ranges.
     */
    public String getColorForValue(T value)
    {
        return colorRangeManager.getColorForValue(value);
    }

    @Override
    public Short getScientificNotationMinDigitsFromDecimalPoint()
    {
        return scientificNotationMinDigitsFromDecimalPoint;
    }

    /**
     * Sets the number of significant digits about the decimal place required to show the value in scientific notation
     */
    public void setScientificNotationMinDigitsFromDecimalPoint(final Short scientificNotationMinDigitsFromDecimalPoint)
    {
        this.scientificNotationMinDigitsFromDecimalPoint = scientificNotationMinDigitsFromDecimalPoint;
    }

    @Override
    public Short getScientificNotationPrecision()
    {
        return precision;
    }

    /**
     * Sets the precision of the scientific notation
     */
    public void setScientificNotationPrecision(final Short precision)
    {
        this.precision = precision;
    }

    /**
     * Self-typed builder: B is the concrete builder, and getThis() lets these setters return it,
     * so chained calls keep the subclass's methods, such as minValue on the long builder.
     */
    protected abstract static class VeloxNumericFieldDefinitionBuilder<B extends VeloxNumericFieldDefinitionBuilder<B>>
            extends
            VeloxFieldDefinition.VeloxFieldDefinitionBuilder<B>
    {
        protected Short precision;
        private Short scientificNotationMinDigitsFromDecimalPoint;

        public B scientificNotationMinDigitsFromDecimalPoint(final Short scientificNotationMinDigitsFromDecimalPoint)
        {
            this.scientificNotationMinDigitsFromDecimalPoint = scientificNotationMinDigitsFromDecimalPoint;
            return getThis();
        }

        /**
         * Stored in the precision field, which the definition's builder constructor copies into
         * its own precision.
         */
        public B scientificNotationPrecision(final Short scientificNotationPrecision)
        {
            this.precision = scientificNotationPrecision;
            return getThis();
        }
    }
}
