/*
 * These static helpers mark a Column with an aggregate function and hand back the same Column, so
 * the change happens in place and a later call replaces an earlier one. Column.buildSql then asks
 * the enum to open the call, for example MAX(, and writes the closing parenthesis itself.
 */
package com.renlavex.api.sqlbuilder;

public class Aggregate {

	enum AggregateFunction {
		MAX, MIN, AVG, COUNT, COUNT_DISTINCT, STDDEV, STDDEV_SAMP, SUM, VARIANCE, VAR_SAMP;

        /**
         * COUNT_DISTINCT is the only constant whose name isn't written as is; it becomes
         * COUNT(DISTINCT . Every other constant writes its name and an open parenthesis, for
         * example STDDEV_SAMP(. Column appends the matching close.
         */
        public void buildSql(StringBuilder sqlBuilder) {
            if (equals(COUNT_DISTINCT)) {
                sqlBuilder.append("COUNT(DISTINCT ");
            } else {
                sqlBuilder.append(name()).append('(');
            }
        }
	}

	public static Column max(Column column) {
		column.setAggregate(AggregateFunction.MAX);
		return column;
	}
	
	public static Column min(Column column) {
		column.setAggregate(AggregateFunction.MIN);
		return column;
	}

	public static Column avg(Column column) {
		column.setAggregate(AggregateFunction.AVG);
		return column;
	}
	
	public static Column count(Column column) {
		column.setAggregate(AggregateFunction.COUNT);
		return column;
	}

	public static Column countDistinct(Column column) {
		column.setAggregate(AggregateFunction.COUNT_DISTINCT);
		return column;
	}
	
	public static Column stddev(Column column) { 
		column.setAggregate(AggregateFunction.STDDEV);
		return column;
	}
	
	public static Column stddev_samp(Column column) {
		column.setAggregate(AggregateFunction.STDDEV_SAMP);
		return column;
	}
	
	public static Column sum(Column column) {
		column.setAggregate(AggregateFunction.SUM);
		return column;
	}

	public static Column variance(Column column) {
		column.setAggregate(AggregateFunction.VARIANCE);
		return column;
	}

	public static Column var_samp(Column column) {
		column.setAggregate(AggregateFunction.VAR_SAMP);
		return column;
	}

}
