/*
 * Pairs an integer category id with a function id and gives the pair value equality, so instances
 * work as keys in hash-based sets and maps. The category can be given directly or read from a
 * UserGroupFunctionCategory.
 */
package com.renlavex.api.user;

public class LegacyFunctionId {
    protected int categoryId;
    protected int functionId;

    /**
     * Reads the category's legacy id before delegating, so a null category throws
     * NullPointerException here.
     */
    public LegacyFunctionId(UserGroupFunctionCategory category, int functionId) {
        this(category.getLegacyCategoryId(), functionId);
    }

    public LegacyFunctionId(int categoryId, int functionId) {
        this.categoryId = categoryId;
        this.functionId = functionId;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getFunctionId() {
        return this.functionId;
    }

    @Override
    public int hashCode() {
        // Worked example: category 2 and function 5 give 31*(31*1+2)+5 = 1028, and equal pairs
        // always hash alike.
        int prime = 31;
        int result = 1;
        result = 31 * result + this.categoryId;
        result = 31 * result + this.functionId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so a subclass instance never equals a plain
        // LegacyFunctionId even when both ids match.
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            LegacyFunctionId other = (LegacyFunctionId)obj;
            if(this.categoryId != other.categoryId) {
                return false;
            } else if(this.functionId != other.functionId) {
                return false;
            } else {
                return true;
            }
        }
    }
}
