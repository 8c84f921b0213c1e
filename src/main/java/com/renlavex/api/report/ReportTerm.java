package com.renlavex.api.report;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.api.util.VeloxTestExcludeFromPojoEquals;
import com.renlavex.util.CiHashSet;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 *  <p>The {@code ReportTerm} class stores basic information about a single term in 
 *  a filter condition.</p>
 *  
 * <p>{@code ReportTerm}s are used to represent condition nodes in a binary
 * tree. A {@code ReportTerm} can have 2 child {@code ReportTerm}s and a parent
 * {@code ReportTerm}. In this way, a complex search condition can be represented
 * by a single tree of {@code ReportTerm}s.</p>
 */
@SysLogDeepInspectClass
public class ReportTerm implements SysLogObjectMatching, Serializable {
    public static final long NO_RELATED_TERM_ID = 0;
    public static final int RAW_TERM = 0;
    public static final int COMPOSITE_TERM = 1;
    @Deprecated
    public static final int NULL_TERM = 2;

    public static final int GREATER_THAN_OPERATOR = 0;
    public static final int LESS_THAN_OPERATOR = 1;
    public static final int EQUAL_TO_OPERATOR = 2;
    public static final int NOT_EQUAL_TO_OPERATOR = 3;
    public static final int GREATER_THAN_OR_EQUAL_OPERATOR = 7;
    public static final int LESS_THAN_OR_EQUAL_OPERATOR = 8;
    public static final int AND_OPERATOR = 4;
    public static final int OR_OPERATOR = 5;
    public static final int NOT_OPERATOR = 6;
    /**
     * Indexed by the operator constants, not by position in the declaration list: ">=" and "<="
     * sit at 7 and 8 after AND, OR and NOT. All three string arrays must keep this same order.
     */
    public static final String[] OPERATOR_STRING = new String[] { ">", "<", "=",
            "!=", "AND", "OR", "NOT", ">=", "<=" };
    // HTML entity forms of the operator strings
    public static final String[] HTML_OPERATOR_STRING = new String[] { "&gt;",
            "&lt;", "=", "&ne;", "AND", "OR", "NOT", "&ge;", "&le;" };
    // Use actual symbols for NOT EQUAL TO, GREATER THAN OR EQUAL TO and LESS THAN OR EQUAL TO
    public static final String[] OPERATOR_DISPLAY_STRING = new String[] { ">",
            "<", "=", "\u2260", "AND", "OR", "NOT", "\u2265", "\u2264"};
    
    private Long customReportId;
    @Deprecated
    private String reportName; 
    
    @SysLogAttribute(attributeName="Term Type")
    private int termType;
    @SysLogAttribute(attributeName="Selected")
    private boolean selected;
    
    @SysLogAttribute(attributeName="Left Report Field")
    private ReportField leftReportField;
    @SysLogAttribute(attributeName="Operator")
    private int operator;
    // Value is applicable when this is a Raw Term
    @SysLogAttribute(attributeName="Value")
    private String value;
    // Right field is applicable when this is a Raw Term comparing against another field
    @SysLogAttribute(attributeName="Right Report Field")
	private ReportField rightReportField;
    @SysLogAttribute(attributeName="Is Negated")
    private boolean negated;
    @SysLogAttribute(attributeName="Is Trimming")
    private boolean trim;
    @SysLogAttribute(attributeName="Left Child")
    private ReportTerm leftChild;
    @SysLogAttribute(attributeName="Right Child")
    private ReportTerm rightChild;
    
    private ReportTerm parentTerm;
    private long termId;
    private long parentTermId;
    private long leftChildTermId;
    private long rightChildTermId;
    
    /**
     * Creates a {@code ReportTerm} from the given field information.
     * 
     * @param termId
     *      ignored; a new ID is generated for this term
     * @param dataTypeName
     *      the field data type name
     */
    @Deprecated
    public ReportTerm(long termId, String dataTypeName) {
        this(dataTypeName);  //just ignore termId argument
    }
    

    public ReportTerm(final String dataTypeName) {
    	this(ReportField.builder().dataTypeName(dataTypeName).build());
    }
    
    /**
     * Starts as a detached raw term with a random ID. The operator is left at 0, which is
     * GREATER_THAN_OPERATOR.
     */
    public ReportTerm(final ReportField reportField) {
        termId = getNextTermId();
        parentTerm = null;
        selected = false;
        negated = false;
        trim = false;
        termType = RAW_TERM;
        
		this.leftReportField = reportField;
        parentTermId = NO_RELATED_TERM_ID;
        leftChildTermId = NO_RELATED_TERM_ID;
        rightChildTermId = NO_RELATED_TERM_ID;
        value = null;
        
        this.customReportId = null;
	}
    
    /**
     * Gets a fresh termId and clears all tree links. Only copy() carries the IDs over.
     */
    public ReportTerm(final ReportTerm reportTerm) {
    	this(reportTerm, false);
    	termId = getNextTermId();
    }
    
    /**
     * Copy constructor. Creates a new {@code ReportTerm} identical to the one
     * specified. The selected and negated properties will be set by this
     * constructor.
     * 
     * @param reportTerm
     *            the {@code ReportTerm} to be copied
     * @param completeCopy
     *            whether the term ID, related term IDs and report name are copied too
     */
    private ReportTerm(ReportTerm reportTerm, boolean completeCopy) {
        selected = reportTerm.selected;
        negated = reportTerm.negated;
        termType = reportTerm.termType;
        
        if (reportTerm.getLeftReportField() != null) {
        	// The fields are rebuilt through their builders so the copy does not share ReportField
        	// instances with the source. The value string is shared.
        	this.leftReportField = reportTerm.leftReportField.toBuilder().build();
        }
        
        if (reportTerm.getRightReportField() != null) {
        	this.rightReportField = reportTerm.rightReportField.toBuilder().build();
        }
        
        operator = reportTerm.operator;
        value = reportTerm.value;
        trim = reportTerm.trim;
        parentTerm = null;
        parentTermId = NO_RELATED_TERM_ID;
        leftChildTermId = NO_RELATED_TERM_ID;
        rightChildTermId = NO_RELATED_TERM_ID;
        if (completeCopy) {
        	// A related ID is copied when either the reference or the stored ID is set. When both
        	// are absent, it stays NO_RELATED_TERM_ID. The copy never takes the parent or child
        	// references, so it is detached from the tree.
        	if(reportTerm.parentTerm != null || reportTerm.parentTermId != NO_RELATED_TERM_ID) {
        		parentTermId = reportTerm.parentTermId;
        	}
        	if(reportTerm.leftChild != null || reportTerm.leftChildTermId != NO_RELATED_TERM_ID) {
        		leftChildTermId = reportTerm.leftChildTermId;
        	}
        	if(reportTerm.rightChild != null || reportTerm.rightChildTermId != NO_RELATED_TERM_ID) {
        		rightChildTermId = reportTerm.rightChildTermId;
        	}
        	// A complete copy keeps customReportId and termId, so the copy equals the source.
        	customReportId = reportTerm.customReportId;
        	reportName = reportTerm.reportName;
        	termId = reportTerm.termId;
        }
    }
    
    /**
     * 
     * @param parentTerm
     * @param termId
     * @param operator
     * @deprecated Use {@link #ReportTerm(ReportTerm, int)}; the termId argument is ignored
     */
    @Deprecated
    public ReportTerm(ReportTerm parentTerm, long termId, int operator) {
        this(parentTerm, operator);
    }

    /**
     * Base for the tree-building constructors. It only links upward, setting this term's parent;
     * it does not add the term to the parent's children.
     */
    public ReportTerm(ReportTerm parentTerm, int operator) {
    	this.termId = getNextTermId(); 
        this.operator = operator;
        this.selected = false;
        this.negated = false;
        this.trim = false;
        this.parentTermId = NO_RELATED_TERM_ID;
        this.leftChildTermId = NO_RELATED_TERM_ID;
        this.rightChildTermId = NO_RELATED_TERM_ID;
        this.customReportId = null;
        this.setParentTerm(parentTerm);
    }
    
    /**
     * 
     * @param parentTerm
     * @param termId
     * @param dataTypeName
     * @param dataFieldName
     * @param operator
     * @param value
     * @deprecated Use {@link #ReportTerm(ReportTerm, String, String, int, String)}; the termId argument is ignored
     */
    @Deprecated
    public ReportTerm(ReportTerm parentTerm, long termId, String dataTypeName, String dataFieldName, int operator, String value) {
        this(parentTerm, dataTypeName, dataFieldName, operator, value);
    }
    
    public ReportTerm(ReportTerm parentTerm, String dataTypeName, String dataFieldName, int operator, String value) {
        this(parentTerm, operator);
        this.termType = RAW_TERM;
        this.leftReportField = ReportField.builder().dataTypeName(dataTypeName).dataFieldName(dataFieldName).build();
        this.value = value;
    }
    
    public ReportTerm(
    	ReportTerm parentTerm,
    	ReportField reportField, 
    	int operator, 
    	String value) {
    	
    	this(parentTerm, operator);
    	this.termType = RAW_TERM;
    	this.leftReportField = reportField;
    	this.value = value;
    }
    
    public ReportTerm(
    		ReportTerm parentTerm,
    		ReportField leftReportField,
    		int operator, 
    		ReportField rightReportField) {
    	this(parentTerm, operator);
    	this.termType = RAW_TERM;
    	this.leftReportField = leftReportField; 
    	this.rightReportField = rightReportField;
    }
    
    /**
     * 
     * @param parentTerm
     * @param termId
     * @param leftChild
     * @param operator
     * @param rightChild
     * @deprecated Use {@link #ReportTerm(ReportTerm, ReportTerm, int, ReportTerm)}; the termId argument is ignored
     */
    @Deprecated
    public ReportTerm(ReportTerm parentTerm, long termId, ReportTerm leftChild, int operator, ReportTerm rightChild) {
    	this(parentTerm, leftChild, operator, rightChild);
    }
    
    /**
     * setLeftChild/setRightChild already set each child's parent. The explicit calls below repeat
     * that.
     */
    public ReportTerm(ReportTerm parentTerm, ReportTerm leftChild, int operator, ReportTerm rightChild) {
    	this(parentTerm, operator);
        this.termType = COMPOSITE_TERM;
        this.setLeftChild(leftChild);
        this.setRightChild(rightChild);
        if(leftChild != null){
        	leftChild.setParentTerm(this);
        }
        
        if(rightChild != null) {
        	rightChild.setParentTerm(this);
        }
    }
    
    /**
	 * Gets the next {@link ReportTerm#termId} for {@link ReportTerm}
	 * @return	return the next generated termId
	 */
	@VeloxTestExcludeFromPojoEquals
	public static Long getNextTermId() {
		byte[] randomBytes = new byte[64];
		CryptoServicesRegistrar.getSecureRandom().nextBytes(randomBytes);

		// The first 8 of the 64 random bytes become a long. Math.abs of Long.MIN_VALUE is still
		// negative, so an ID can be negative. An ID of 0 would collide with NO_RELATED_TERM_ID.
		return Math.abs(ByteBuffer.wrap(randomBytes).getLong());
	}
	
    /**
     * Gets the ID of the report which this {@code ReportTerm} references. 
     * @return
     *      the customReportId
     */	
	public Long getCustomReportId() {
		return customReportId;
	}

    /**
     * Sets the ID of the report which this {@code ReportTerm} references.
     * @param customReportId customReportId
     */
	public void setCustomReportId(Long customReportId) {
		this.customReportId = customReportId;
	}

    /**
     * Gets the selection status of this {@code ReportTerm}.
     * 
     * @return
     *      {@code true} if this {@code ReportTerm} is selected, otherwise
     *      {@code false}
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the selection status of this {@code ReportTerm}.
     *
     *@param selected
     *      pass {@code true} to mark this {@code ReportTerm} as selected,
     *      {@code false} otherwise
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Gets the type of this {@code ReportTerm}.
     * 
     * @return
     *      {@link #RAW_TERM} or {@link #COMPOSITE_TERM}
     */
    public int getTermType() {
        return termType;
    }
    
    public void setTermType(int termType) {
        this.termType = termType;
    }

    @Deprecated
    public String getDataTypeName() {
    	return leftReportField == null
    			? null
    			: leftReportField.getDataTypeName();
    }

    @Deprecated
    public String getDataFieldName() {
    	return leftReportField == null
    			? null
    			: leftReportField.getDataFieldName();
    }

    /**
     * Gets the operator for this {@code ReportTerm}.
     * 
     * @return
     *      the operator
     */
    public int getOperator() {
        return operator;
    }
    
    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    /**
     * Gets the left child for this {@code ReportTerm}.
     * @return
     *      the left child or {@code null} if this {@code ReportTerm} is not a 
     *      parent.
     */
    public ReportTerm getLeftChild() {
        return leftChild;
    }
    
    
    /**
     * Keeps the stored child ID and the child's parent link in step with the reference. Passing
     * null resets the ID to NO_RELATED_TERM_ID but leaves the old child's parent link pointing
     * here.
     */
    public void setLeftChild(ReportTerm leftChild) {
        this.leftChild = leftChild;
        if(leftChild != null) {
        	  leftChildTermId = leftChild.termId;
            leftChild.setParentTerm(this);
        } else {
        	  leftChildTermId = NO_RELATED_TERM_ID;
        }
    }
    
    /**
     * Gets the right child for this {@code ReportTerm}.
     * @return
     *      the right child or {@code null} if this {@code ReportTerm} is not a 
     *      parent.
     */
    public ReportTerm getRightChild() {
        return rightChild;
    }
    
    public void setRightChild(ReportTerm rightChild) {
        this.rightChild = rightChild;
        if(rightChild != null) {
        	  rightChildTermId = rightChild.termId;
            rightChild.setParentTerm(this);
        } else {
        	  rightChildTermId = NO_RELATED_TERM_ID;
        }
    }

    /**
     * Gets the parent term that contains this {@code ReportTerm}.
     * 
     * @return
     *      the parent term or {@code null} if this {@code ReportTerm} is the
     *      root
     */
    public ReportTerm getParentTerm() {
        return parentTerm;
    }
    
    /**
     * Sets only this term's side of the link. The parent's child fields are not touched.
     */
    public void setParentTerm(ReportTerm parentTerm) {
        this.parentTerm = parentTerm;
        if(parentTerm != null) {
        	  parentTermId = parentTerm.termId;
        } else {
        	  parentTermId = NO_RELATED_TERM_ID;
        }
    }
    
    public boolean isNegated() {
        return negated;
    }
    
    public void setNegated(boolean negated) {
        this.negated = negated;
    }
    
    public ReportTerm getSibling() {
        if (parentTerm != null) {
            // Assumes the parent has both children. A null leftChild throws here, and a null
            // rightChild throws once the left check fails. Comparison goes through equals, so it
            // matches by termId, not by identity.
            if (parentTerm.leftChild.equals(this)) {
                return parentTerm.rightChild;
            } else if (parentTerm.rightChild.equals(this)) {
                return parentTerm.leftChild;
            }
        }
        return null;
    }
    
    /**
     * Replaces a current child with a new {@code ReportTerm}. This method will
     * also set the new child's parent appropriately.
     * 
     * @param oldTerm
     *      the current child to be replaced
     * @param newTerm
     *      the new term that is replacing <i>oldTerm</i>
     */
    public void replace(ReportTerm oldTerm, ReportTerm newTerm) {
        // Any oldTerm whose termId does not match the left child replaces the right child, even if
        // it is not a child at all. A null leftChild, oldTerm or newTerm throws.
        if (leftChild.termId==oldTerm.termId) {
            setLeftChild(newTerm);
           
        } else {
            setRightChild(newTerm);

        }
        // Repeats what setLeftChild/setRightChild already did. The old child's parentTerm and
        // parentTermId are not cleared.
        newTerm.setParentTerm(this);
    }

    public long getLeftChildTermId() {
		return leftChildTermId;
	}

    
	public long getParentTermId() {
		return parentTermId;
	}

	public long getRightChildTermId() {
		return rightChildTermId;
	}

	public long getTermId() {
		return termId;
	}

	/**
	 * @return {@link ReportTerm#reportName}
	 */
    @Deprecated
	public String getReportName() {
		return reportName;
	}

	/**
	 * @param reportName	sets {@link ReportTerm#reportName}
	 */
    @Deprecated
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}


	public void setLeftChildTermId(long leftChildTermId) {
		this.leftChildTermId = leftChildTermId;
	}

	public void setParentTermId(long parentTermId) {
		this.parentTermId = parentTermId;
	}

	public void setRightChildTermId(long rightChildTermId) {
		this.rightChildTermId = rightChildTermId;
	}
	
    /**
     * Identity is termId alone, so a complete copy() equals its source. Terms with different
     * contents but the same ID are also equal.
     */
    @Override
	public boolean equals(Object obj) {
		// Terms are compared by termId only
    	if(obj instanceof ReportTerm) {
    		final ReportTerm termToCompare = (ReportTerm) obj;
    		
    		return this.termId == termToCompare.getTermId();
    	} else {
    		return false;
    	}
	}

	/**
	 * Folds the 64-bit ID into 32 bits by XORing its high and low halves.
	 */
	@Override
	public int hashCode() {
		// Consistent with equals: based on termId only
		return (int) (termId ^ (termId >>> 32));
	}
    
    @Deprecated
	public void setDataFieldName(String dataFieldName) {
    	// Creates a left field holding only this name when none exists. Otherwise it mutates the
    	// existing ReportField in place.
    	if (leftReportField == null) {
    		this.leftReportField = ReportField.builder().dataFieldName(dataFieldName).build();
    	} else {
    		this.leftReportField.setDataFieldName(dataFieldName);
    	}
    }
    
    @Deprecated
    public void setDataTypeName(String dataTypeName) {
    	if (leftReportField == null) {
    		this.leftReportField = ReportField.builder().dataTypeName(dataTypeName).build();
    	} else {
    		this.leftReportField.setDataTypeName(dataTypeName);
    	}
    }

	/**
	 * Replaces the existing termId and sets parent's childTermId
	 * 
	 * @param termId the new termId
	 */
	public void setTermId(long termId) {
		// first set parent's leftChildTermId or rightChildTermId
		if (this.parentTerm != null) {
			// The parent's link is matched by the stored child ID, not by reference. This must run
			// before termId is overwritten, or the old ID is lost.
			if (this.parentTerm.getLeftChild() != null && parentTerm.getLeftChildTermId() == this.termId) {
				this.parentTerm.setLeftChildTermId(termId);
			} else if (this.parentTerm.getRightChild() != null && parentTerm.getRightChildTermId() == this.termId) {
				this.parentTerm.setRightChildTermId(termId);
			}
		}

		// then set newTermId
		this.termId = termId;

		// and finally set new parentTermId for its childTerms
		if (this.leftChild != null) {
			// Writes the field directly, so the children's parentTerm reference is kept. Only
			// their stored ID changes.
			this.leftChild.parentTermId = termId;
		}
		if (this.rightChild != null) {
			this.rightChild.parentTermId = termId;
		}
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isTrimmed() {
		return this.trim;
	}

	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	/*
	 * Escapes single quotes in a term value by doubling them.
	 */
    public static String escapeValue(String value) {
        return (value == null ? null : value.replace("'", "''"));
    }
    /* Reverses escapeValue by collapsing doubled single quotes.
     * */
    public static String unescapeValue(String value) {
        return (value == null ? null : value.replace("''", "'"));
    }


	/**
	 * The RAW_TERM branch indexes OPERATOR_DISPLAY_STRING with the raw operator. A value outside 0
	 * to 8 throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String toString() {
		String termString = termId + "(parentTerm:"+ parentTermId+"):";
		if (termType == RAW_TERM) {
			return termString
					+ leftReportField
					+ " " + OPERATOR_DISPLAY_STRING[operator] + " "
					+ (rightReportField != null ? rightReportField : value);
		} else if (termType == COMPOSITE_TERM) {
			return termString
					+ this.leftChildTermId + ":"
					+ this.rightChildTermId;
		}
		return termString;
	}
    
	public ReportTerm copy() {
		return new ReportTerm(this, true);
	}
	
	@Override
	public boolean isMatchingObject(Object other) {
		if(other == null)
			return false;
		if(!(other instanceof ReportTerm))
			return false;
	  
		ReportTerm otherCasted = ((ReportTerm)other);
		return Objects.equals(this.termId, otherCasted.termId);
	}

	@Override
	public String getSystemObjectLogId() {
		return ""+this.termId;
	}

	/**
	 * Walks the subtree and collects data type names from raw terms. ciTypeSet deduplicates
	 * case-insensitively, so only the first spelling seen is added, trimmed, to dataTypeNameSet.
	 * Non-raw terms only recurse into their children.
	 */
	void populateDataTypeNameSet(final Set<String> dataTypeNameSet, final CiHashSet ciTypeSet) {
		if (RAW_TERM == this.termType) {
			if (leftReportField != null && StringHelper.isNotBlank(leftReportField.getDataTypeName())
					&& ciTypeSet.add(leftReportField.getDataTypeName())) {
					dataTypeNameSet.add(leftReportField.getDataTypeName().trim());
			}

			if (rightReportField != null && StringHelper.isNotBlank(rightReportField.getDataTypeName())
					&& ciTypeSet.add(rightReportField.getDataTypeName())) {
					dataTypeNameSet.add(rightReportField.getDataTypeName().trim());
			}
		} else {
			if (leftChild != null) {
				leftChild.populateDataTypeNameSet(dataTypeNameSet, ciTypeSet);
			}
			if (rightChild != null) {
				rightChild.populateDataTypeNameSet(dataTypeNameSet, ciTypeSet);
			}
		}
	}

	/**
	 * Pre-order traversal: the node comes first, then the left subtree, then the right.
	 */
	void populateTermList(List<ReportTerm> newTermList) {
		newTermList.add(this);

		if (leftChild != null) {
			leftChild.populateTermList(newTermList);
		}
		if (rightChild != null) {
			rightChild.populateTermList(newTermList);
		}
	}

	/**
	 * Keys and field names are upper-cased and trimmed. A type with a blank field name still gets
	 * an entry with an empty set, so it appears in the map.
	 */
	void populateDataTypeToFieldMap(Map<String, Set<String>> typeToFieldMapUppercase) {
		if (RAW_TERM == termType) {
			if (leftReportField != null && StringHelper.isNotBlank(leftReportField.getDataTypeName())) {
				if(StringHelper.isNotBlank(leftReportField.getDataFieldName())) {
					CollectionHelper.addValueToSetMap(leftReportField.getDataTypeName().toUpperCase().trim(),
							leftReportField.getDataFieldName().toUpperCase().trim(), typeToFieldMapUppercase);
				} else {
					typeToFieldMapUppercase.putIfAbsent(leftReportField.getDataTypeName().toUpperCase().trim(), new HashSet<>());
				}
			}
			if (rightReportField != null && StringHelper.isNotBlank(rightReportField.getDataTypeName())) {
				if(StringHelper.isNotBlank(rightReportField.getDataFieldName())) {
					CollectionHelper.addValueToSetMap(rightReportField.getDataTypeName().toUpperCase().trim(),
							rightReportField.getDataFieldName().toUpperCase().trim(), typeToFieldMapUppercase);
				} else {
					typeToFieldMapUppercase.putIfAbsent(rightReportField.getDataTypeName().toUpperCase().trim(), new HashSet<>());
				}
			}
		} else {
			if (leftChild != null) {
				leftChild.populateDataTypeToFieldMap(typeToFieldMapUppercase);
			}
			if (rightChild != null) {
				rightChild.populateDataTypeToFieldMap(typeToFieldMapUppercase);
			}
		}
	}
	
	/**
	 * Builds a new root AND node. The constructor already sets both parents, so the two calls
	 * below are redundant. A previous parent of either term is not updated.
	 */
	public ReportTerm and(ReportTerm reportTerm) {
		ReportTerm newParent = new ReportTerm(null, this, AND_OPERATOR, reportTerm);
		setParentTerm(newParent);
		reportTerm.setParentTerm(newParent);
		return newParent;
	}

	public ReportTerm or(ReportTerm reportTerm) {
		ReportTerm newParent = new ReportTerm(null, this, OR_OPERATOR, reportTerm);
		setParentTerm(newParent);
		reportTerm.setParentTerm(newParent);
		return newParent;
	}
	
	public static RawTermBuilder rawTerm() {
		return new RawTermBuilder();
	}
	
	/**
	 * No-arg constructor that leaves termId at 0 and the operator at GREATER_THAN_OPERATOR.
	 * Callers must set the fields themselves.
	 */
	public ReportTerm() {
		
	}

	public ReportField getLeftReportField() {
		return this.leftReportField;
	}

	public void setLeftReportField(final ReportField leftReportField) {
		this.leftReportField = leftReportField;
	}

	public ReportField getRightReportField() {
		return this.rightReportField;
	}

	public void setRightReportField(final ReportField rightReportField) {
		this.rightReportField = rightReportField;
	}


	/**
	 * Fluent builder for raw terms. The field and an operator must be set before calling
	 * compareField or value, which each return a new detached term with a fresh ID.
	 */
	public static class RawTermBuilder {
		private ReportField leftReportField;
		private Integer termOperator;
		private ReportField rightReportField;
		private String value;
		private boolean trim = false;
		private boolean negated = false;


		public RawTermBuilder field(String dataTypeName, String dataFieldName) {
			this.leftReportField = ReportField
					.builder()
					.dataTypeName(dataTypeName)
					.dataFieldName(dataFieldName)
					.build();
			return this;
		}

		/**
		 * Makes a field-to-field term. The right field takes the place of a literal value.
		 */
		public ReportTerm compareField(String dataTypeName, String dataFieldName) {
			if (this.leftReportField == null) {
				throw new IllegalStateException("The left report field has not been specified for this term.");
			}

			if (this.termOperator == null) {
				throw new IllegalStateException("The term operator has not been specified for this term.");
			}

			this.rightReportField = ReportField
					.builder()
					.dataTypeName(dataTypeName)
					.dataFieldName(dataFieldName)
					.build();

			ReportTerm term = new ReportTerm(
					null,
					this.leftReportField,
					this.termOperator,
					this.rightReportField);

			term.setTrim(trim);
			term.setNegated(negated);

			return term;
		}

		/**
		 * A null value is accepted and stored as given.
		 */
		public ReportTerm value(String value) {
			if (this.leftReportField == null) {
				throw new IllegalStateException("The field has not been specified for this term.");
			}

			if (this.termOperator == null) {
				throw new IllegalStateException("The term operator has not been specified for this term.");
			}

			this.value = value;
			ReportTerm term = new ReportTerm(null,
					this.leftReportField,
					this.termOperator,
					this.value);

			term.setTrim(trim);
			term.setNegated(negated);
			return term;
		}

		public RawTermBuilder equalTo() {
			this.termOperator = EQUAL_TO_OPERATOR;
			return this;
		}

		public RawTermBuilder notEqualTo() {
			this.termOperator = NOT_EQUAL_TO_OPERATOR;
			return this;
		}

		public RawTermBuilder trim() {
			this.trim = true;
			return this;
		}

		public RawTermBuilder negate() {
			this.negated = true;
			return this;
		}

		public RawTermBuilder lessThan() {
			this.termOperator = LESS_THAN_OPERATOR;
			return this;
		}

		public RawTermBuilder lessThanOrEqual() {
			this.termOperator = LESS_THAN_OR_EQUAL_OPERATOR;
			return this;
		}

		public RawTermBuilder greaterThan() {
			this.termOperator = GREATER_THAN_OPERATOR;
			return this;
		}

		public RawTermBuilder greaterThanOrEqual() {
			this.termOperator = GREATER_THAN_OR_EQUAL_OPERATOR;
			return this;
		}
	}
}
