package com.renlavex.api.charts.data;

/**
 * Denotes the value corresponding to a series key for a given axis key for bubble charts.
 */
@SuppressWarnings({"unused", "PMD.AbstractClassWithoutAbstractMethod"})
public class BubbleChartDataSeriesValue extends XyChartDataSeriesValue {

  // Null by default; the no-arg constructor leaves it unset.
  private Double size;

  /**
   * Constructor that sets defaults.
   */
  public BubbleChartDataSeriesValue() {
    super();
  }

  /**
   * Copy constructor.
   *
   * @param toCopy {@link XyChartDataSeriesValue} to copy from
   */
  public BubbleChartDataSeriesValue(final XyChartDataSeriesValue toCopy) {
    // x, y and the matching-row record ids are copied, and the size when the source is itself a
    // bubble value.
    super(toCopy);
    if (toCopy instanceof BubbleChartDataSeriesValue) {
      this.size = ((BubbleChartDataSeriesValue) toCopy).size;
    }
  }

  @Override
  public BubbleChartDataSeriesValue clone() {
    return new BubbleChartDataSeriesValue(this);
  }

  @Override
  public ChartDataSeriesValueType getType() {
    return ChartDataSeriesValueType.BUBBLE;
  }

  public Double getSize() {
    return size;
  }

  public void setSize(Double size) {
    this.size = size;
  }

}
