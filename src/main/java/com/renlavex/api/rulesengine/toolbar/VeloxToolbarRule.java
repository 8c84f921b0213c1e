/*
 * Extends the base rule with toolbar display settings: two text lines, the set of toolbars the
 * rule appears on, and an icon given as a color, an id and raw bytes. The public constructors all
 * fix the rule type to Toolbar, either through the parent constructor or by setting the inherited
 * field directly. copy() goes through a private copy constructor that first copies the parent
 * state and then these fields.
 */
package com.renlavex.api.rulesengine.toolbar;

import com.renlavex.api.rulesengine.VeloxRule;
import com.renlavex.api.rulesengine.VeloxRuleAction;
import com.renlavex.api.rulesengine.VeloxRuleBase;
import com.renlavex.api.rulesengine.terms.VeloxRuleTerm;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;

public class VeloxToolbarRule extends VeloxRule implements Serializable {
    private String line1Text;
    private String line2Text;
    private EnumSet<RuleToolbarType> supportedToolbars;
    private String iconColor;
    private String iconGuid;
    private byte[] iconBytes;

    public VeloxToolbarRule(String veloxRuleName, String dataTypeName,
            VeloxRuleTerm veloxRuleTerm) {
        // Passing Toolbar here means callers cannot build this class with another rule type
        // through this constructor.
        super(veloxRuleName, dataTypeName, veloxRuleTerm, VeloxRuleBase.RuleType.Toolbar);
    }

    public VeloxToolbarRule(String veloxRuleName, String dataTypeName,
            VeloxRuleTerm veloxRuleTerm, List<VeloxRuleAction> veloxActionList) {
        super(veloxRuleName, dataTypeName, veloxRuleTerm, VeloxRuleBase.RuleType.Toolbar, veloxActionList);
    }

    private VeloxToolbarRule(VeloxToolbarRule veloxToolbarRule) {
        super(veloxToolbarRule);

        this.line1Text = veloxToolbarRule.line1Text;
        this.line2Text = veloxToolbarRule.line2Text;
        this.iconGuid = veloxToolbarRule.iconGuid;
        this.iconColor = veloxToolbarRule.iconColor;
        this.iconBytes = veloxToolbarRule.iconBytes;
        // EnumSet.copyOf throws on a null argument, so a rule with no toolbar set keeps null in
        // the copy. A non-null set gets its own copy, so changing the copy's toolbars leaves the
        // source rule unchanged.
        this.supportedToolbars = veloxToolbarRule.supportedToolbars == null ? null
                : EnumSet.copyOf(veloxToolbarRule.supportedToolbars);
    }
    
    public VeloxToolbarRule() {
        // No parent constructor receives the type here, so the inherited field is assigned
        // directly to keep the rule a Toolbar rule.
        this.ruleType = VeloxRuleBase.RuleType.Toolbar;
    }

    @Override
    public String toString() {
        // Null guid, name and data type entries are left out. For example, a null guid, name "R1",
        // data type "Sample" and active rule give "VeloxToolbarRule [veloxRuleName=R1,
        // dataTypeName=Sample, isActive=true]".
        return "VeloxToolbarRule ["
                + (veloxRuleGuid != null ? "veloxRuleGuid=" + veloxRuleGuid + ", " : "")
                + (veloxRuleName != null ? "veloxRuleName=" + veloxRuleName + ", " : "")
                + (dataTypeName != null ? "dataTypeName=" + dataTypeName + ", " : "")
                + "isActive=" + isActive + "]";
    }

    @Override
    public VeloxToolbarRule copy() {
        return new VeloxToolbarRule(this);
    }

    public String getLine1Text() {
        return line1Text;
    }

    public String getLine2Text() {
        return line2Text;
    }

    /**
     * Returns the stored set itself, so changes made through it also change this rule.
     */
    public EnumSet<RuleToolbarType> getSupportedToolbars() {
        return supportedToolbars;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getIconGuid() {
        return iconGuid;
    }

    public byte[] getIconBytes() {
        return iconBytes;
    }

    public void setLine1Text(final String line1Text) {
        this.line1Text = line1Text;
    }

    public void setLine2Text(final String line2Text) {
        this.line2Text = line2Text;
    }

    /**
     * Stores the caller's set as given, including null, without copying it.
     */
    public void setSupportedToolbars(final EnumSet<RuleToolbarType> supportedToolbars) {
        this.supportedToolbars = supportedToolbars;
    }

    public void setIconColor(final String iconColor) {
        this.iconColor = iconColor;
    }

    public void setIconGuid(final String iconGuid) {
        this.iconGuid = iconGuid;
    }

    public void setIconBytes(final byte[] iconBytes) {
        this.iconBytes = iconBytes;
    }

    /**
     * Sets only the toolbar display fields and leaves the rule type and the other inherited state
     * as the parent's no-argument constructor leaves them.
     */
    @SuppressWarnings("unused")
    private VeloxToolbarRule(final String line1Text, final String line2Text,
            final EnumSet<RuleToolbarType> supportedToolbars, final String iconColor,
            final String iconGuid, final byte[] iconBytes) {
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.supportedToolbars = supportedToolbars;
        this.iconColor = iconColor;
        this.iconGuid = iconGuid;
        this.iconBytes = iconBytes;
    }
}
