/*
 * Holds one user group's setting for one function in one category, identified by group ID,
 * category ID string and function ID string, plus display flags. Instances come from the public
 * constructors, the builder or copy(). The deprecated paths take legacy integer IDs and turn them
 * into string IDs through UserGroupFunctionCategory and UserGroupFunctionInfo. The legacy setters
 * share categoryId, functionId and legacyFunctionId, so whichever of the two setters runs second
 * finishes the conversion. Equality, hashing and isMatchingObject compare only the identity
 * triple, never the flags.
 */
package com.renlavex.api.user;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.api.util.ServerException;

import java.io.Serializable;
import java.util.Objects;

@SysLogDeepInspectClass
public class UserGroupFunction implements SysLogObjectMatching<UserGroupFunction>, Serializable {
    private int groupId;
    private String categoryId;
    private String functionId;
    /**
     * Raw legacy number stored by the deprecated setFunctionId(int) so that setCategoryId(int) can
     * convert it later; the public constructors leave it null, and only the builder or copy() fill
     * it otherwise.
     */
    private Integer legacyFunctionId;
    @SysLogAttribute(attributeName="Has Access")
    private boolean hasAccess = true;
    @SysLogAttribute(attributeName="Show in Overflow")
    private Boolean showInOverflow;
    @SysLogAttribute(attributeName = "Force to Top")
    private boolean forceToTop = false;
    @SysLogAttribute(attributeName = "Show When Collapsed")
    private boolean showWhenCollapsed = false;
    
    /**
     * Delegates with showInOverflow null, so both layout flags end up false.
     */
    public UserGroupFunction(
            int groupId, 
            String categoryId,
            String functionId,  
            boolean hasAccess) {
        this(groupId, categoryId, functionId, hasAccess, null);
    }
    
    public UserGroupFunction(
            int groupId, 
            String categoryId,
            String functionId,  
            boolean hasAccess,
            Boolean showInOverflow) {
        this.groupId = groupId;
        this.categoryId = categoryId;        
        this.functionId = functionId;
        this.hasAccess = hasAccess;
        this.showInOverflow = showInOverflow;
        this.forceToTop = false;
        this.showWhenCollapsed = false;
    }
    
    /**
     * Sets only the identity triple; hasAccess keeps its initializer value true, showInOverflow
     * stays null and the two layout flags stay false.
     */
    public UserGroupFunction(
            int groupId, 
            String categoryId,
            String functionId) {
        this.groupId = groupId;
        this.categoryId = categoryId;
        this.functionId = functionId;
    }
    
    /**
     * Called only from copy(); copies every field, including the flags that equals ignores.
     */
    private UserGroupFunction(UserGroupFunction userGroupFunction) {
        this.groupId = userGroupFunction.groupId;
        this.categoryId = userGroupFunction.categoryId;
        this.functionId = userGroupFunction.functionId;
        this.hasAccess = userGroupFunction.hasAccess;
        this.legacyFunctionId = userGroupFunction.legacyFunctionId;
        this.showInOverflow = userGroupFunction.showInOverflow;
        this.forceToTop = userGroupFunction.forceToTop;
        this.showWhenCollapsed = userGroupFunction.showWhenCollapsed;
    }
    
    /**
     * setCategoryId(int) throws ServerException for an unknown category. Because functionId and
     * legacyFunctionId are both still null at that point, it does no function lookup, so the next
     * line resolves the function straight from the two integers. legacyFunctionId stays null and
     * hasAccess stays true.
     */
    @Deprecated
    public UserGroupFunction(
            int groupId, 
            int legacyCategoryId, 
            int legacyFunctionId) throws ServerException {
        
        this.groupId = groupId;
        setCategoryId(legacyCategoryId);
        setFunctionId(legacyCategoryId, legacyFunctionId);
    }    

    /**
     * @return the groupId
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * @return the categoryId
     */
    public String getCategoryId() {
        return categoryId;
    }
    
    /**
     * @return the functionId
     */
    public String getFunctionId() {
        return functionId;
    }
    
    /**
     * @return the hasAccess
     */
    public boolean hasAccess() {
        return hasAccess;
    }

    /**
     * @param hasAccess the hasAccess to set
     */
    public void setAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    /**
     * @param groupId the groupId to set
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    
    /**
     * Stores the number first and resolves it only if a category string is already set. Example:
     * setFunctionId(5) with no category stores 5; a later setCategoryId(1) maps 1 to
     * homePageAndMainToolbar and then resolves 5 within that category.
     */
    @Deprecated
    public void setFunctionId (int legacyFunctionId) throws ServerException {
        this.legacyFunctionId = legacyFunctionId;
        if (categoryId!= null) {
            setFunctionId(categoryId, legacyFunctionId);
        }
    }
            
    @Deprecated
    public void setCategoryId (int legacyCategoryId) throws ServerException {
        UserGroupFunctionCategory catInfo =
            UserGroupFunctionCategory.getUserGroupFunctionCategory(legacyCategoryId);    
        
        if (catInfo == null) {
            throw new ServerException("Invalid Category ID: " + legacyCategoryId);
        }
        this.categoryId = catInfo.getCategoryId();
                
        // Resolves a pending legacy function number only while no string function ID is set, so an
        // existing functionId is never overwritten here.
        if (functionId == null && legacyFunctionId != null) {
            setFunctionId(categoryId, legacyFunctionId);
        }
    }
    
    /**
     * Maps the category string back to its legacy number through the enum's case-insensitive
     * lookup, then uses the integer overload below.
     */
    private void setFunctionId(String categoryId, int legacyFunctionId) {
        setFunctionId(UserGroupFunctionCategory.getUserGroupFunctionCategory(categoryId).getLegacyCategoryId(), legacyFunctionId);
    }
    
    private void setFunctionId(int legacyCategoryId, int legacyFunctionId) {
        UserGroupFunctionInfo funcInfo = 
                UserGroupFunctionInfo.getFunctionInfo(legacyCategoryId, legacyFunctionId);
        // When no function info exists for the pair, the decimal text of the number becomes the
        // ID; for example 42 gives "42".
        if (funcInfo == null) {
            this.functionId = String.valueOf(legacyFunctionId);
        } else {
            this.functionId = funcInfo.getFunctionId();
        }
    }
    
    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }
    
    public void setCategoryId (String categoryId) {
        this.categoryId = categoryId;
    }
    
    /**
     * Hashes exactly the three fields that equals compares, keeping hash-based collections
     * consistent; a null string contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((categoryId == null) ? 0 : categoryId.hashCode());
        result = prime * result
                + ((functionId == null) ? 0 : functionId.hashCode());
        result = prime * result + groupId;
        return result;
    }

    /**
     * Two functions that differ only in hasAccess or the display flags are equal, so a HashSet
     * holds one entry per group, category and function.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UserGroupFunction other = (UserGroupFunction) obj;
        if (categoryId == null) {
            if (other.categoryId != null)
                return false;
        } else if (!categoryId.equals(other.categoryId))
            return false;
        if (functionId == null) {
            if (other.functionId != null)
                return false;
        } else if (!functionId.equals(other.functionId))
            return false;
        if (groupId != other.groupId)
            return false;
        return true;
    }
    
    /**
     * Returns a new instance carrying every field, so setters called on the copy leave this object
     * unchanged.
     */
    public UserGroupFunction copy() {
        return new UserGroupFunction(this);
    }
    
    @Override
    public String toString() {
        return "UserGroupFunction{" +
                "groupId=" + groupId +
                ", categoryId='" + categoryId + '\'' +
                ", functionId='" + functionId + '\'' +
                ", legacyFunctionId=" + legacyFunctionId +
                ", hasAccess=" + hasAccess +
                ", showInOverflow=" + showInOverflow +
                ", forceToTop=" + forceToTop +
                '}';
    }


    /**
     * Same identity test as equals, but typed and without the class check; groupId is autoboxed
     * for Objects.equals.
     */
    @Override
    public boolean isMatchingObject(UserGroupFunction otherObject) {
        if (otherObject == null)
            return false;

        return Objects.equals(groupId, otherObject.groupId) &&
            Objects.equals(categoryId, otherObject.categoryId) &&
            Objects.equals(functionId, otherObject.functionId);
    }

    /**
     * Returns the string function ID, which is null if no function was ever set, for example on a
     * builder-made instance without functionId.
     */
    @Override
    public String getSystemObjectLogId() {
        return functionId;
    }

    public static UserGroupFunctionBuilder builder() {
        return new UserGroupFunctionBuilder();
    }

    /**
     * Used by the builder; every field, hasAccess included, takes the passed value and replaces
     * its initializer.
     */
    private UserGroupFunction(final int groupId, final String categoryId, final String functionId, final Integer legacyFunctionId, final boolean hasAccess, final Boolean showInOverflow, final boolean forceToTop, final boolean showWhenCollapsed) {
        this.groupId = groupId;
        this.categoryId = categoryId;
        this.functionId = functionId;
        this.legacyFunctionId = legacyFunctionId;
        this.hasAccess = hasAccess;
        this.showInOverflow = showInOverflow;
        this.forceToTop = forceToTop;
        this.showWhenCollapsed = showWhenCollapsed;
    }

    public Boolean getShowInOverflow() {
        return showInOverflow;
    }

    public void setShowInOverflow(final Boolean showInOverflow) {
        this.showInOverflow = showInOverflow;
    }

    public boolean isForceToTop() {
        return forceToTop;
    }

    public void setForceToTop(final boolean forceToTop) {
        this.forceToTop = forceToTop;
    }

    public boolean isShowWhenCollapsed() {
        return showWhenCollapsed;
    }

    public void setShowWhenCollapsed(final boolean showWhenCollapsed) {
        this.showWhenCollapsed = showWhenCollapsed;
    }

    /**
     * Collects values through chained setters and hands all of them to the private constructor in
     * build(); each build() makes a new instance from the current values, so one builder can
     * produce several.
     */
    public static class UserGroupFunctionBuilder {
        private int groupId;
        private String categoryId;
        private String functionId;
        private Integer legacyFunctionId;
        /**
         * Unlike the class field, this defaults to false, so build() without hasAccess(true)
         * yields a function with no access.
         */
        private boolean hasAccess;
        private Boolean showInOverflow;
        private boolean forceToTop;
        private boolean showWhenCollapsed;

        /**
         * Package-private; callers outside the package start from UserGroupFunction.builder().
         */
        UserGroupFunctionBuilder() {
        }

        public UserGroupFunctionBuilder groupId(final int groupId) {
            this.groupId = groupId;
            return this;
        }

        public UserGroupFunctionBuilder categoryId(final String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public UserGroupFunctionBuilder functionId(final String functionId) {
            this.functionId = functionId;
            return this;
        }

        public UserGroupFunctionBuilder legacyFunctionId(final Integer legacyFunctionId) {
            this.legacyFunctionId = legacyFunctionId;
            return this;
        }

        public UserGroupFunctionBuilder hasAccess(final boolean hasAccess) {
            this.hasAccess = hasAccess;
            return this;
        }

        public UserGroupFunctionBuilder showInOverflow(final Boolean showInOverflow) {
            this.showInOverflow = showInOverflow;
            return this;
        }

        public UserGroupFunctionBuilder forceToTop(final boolean forceToTop) {
            this.forceToTop = forceToTop;
            return this;
        }

        public UserGroupFunctionBuilder showWhenCollapsed(final boolean showWhenCollapsed) {
            this.showWhenCollapsed = showWhenCollapsed;
            return this;
        }

        public UserGroupFunction build() {
            return new UserGroupFunction(groupId, categoryId, functionId, legacyFunctionId, hasAccess, showInOverflow, forceToTop, showWhenCollapsed);
        }

        @Override
        public String toString() {
            return "UserGroupFunction.UserGroupFunctionBuilder(groupId=" + this.groupId + ", categoryId=" + this.categoryId + ", functionId=" + this.functionId + ", legacyFunctionId=" + this.legacyFunctionId + ", hasAccess=" + this.hasAccess + ", showInOverflow=" + this.showInOverflow + ", forceToTop=" + this.forceToTop + ", showWhenCollapsed=" + this.showWhenCollapsed + ")";
        }
    }
}
