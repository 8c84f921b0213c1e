package com.renlavex.api.datarecord;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renlavex.api.datatype.fielddefinition.FieldValidator;
import com.renlavex.api.datatype.fielddefinition.VeloxDateRangeFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxEnumFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxIntegerFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxSelectionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;
import com.renlavex.util.time.DateRange;
import org.junit.jupiter.api.Test;

class DataFieldHelperChecksTest {

    private static String message(boolean fixErrors, VeloxFieldDefinition<?> field, Object value) {
        DataFieldMessage message = DataFieldHelper.verifyVeloxField(fixErrors, field, value, true);
        return message == null ? null : message.getMessageType() + " " + message;
    }

    @Test
    void eachCheckGivesItsMessageAndAGoodValueNone() {
        FieldValidator codePattern = FieldValidator.builder().validationRegex("[A-Z]+[0-9]*")
                .errorMessage("Use capitals, then digits.").build();
        VeloxIntegerFieldDefinition qty = VeloxFieldDefinition.integerFieldBuilder().dataFieldName("Qty")
                .displayName("Quantity").minValue(0).maxValue(10).required(true).build();
        VeloxStringFieldDefinition code = VeloxFieldDefinition.stringFieldBuilder().dataFieldName("Code")
                .displayName("Code").maxLength(5).fieldValidator(codePattern).build();
        VeloxEnumFieldDefinition grade = VeloxFieldDefinition.enumFieldBuilder().dataFieldName("Grade")
                .displayName("Grade").values(new String[] {"Low", "", "High"}).build();
        VeloxSelectionFieldDefinition codes = VeloxFieldDefinition.selectionFieldBuilder().dataFieldName("Codes")
                .displayName("Codes").fieldValidator(codePattern).build();
        VeloxDateRangeFieldDefinition span = VeloxDateRangeFieldDefinition.builder().dataFieldName("Span")
                .displayName("Span").build();
        qty.setDataTypeName("Sample");

        assertNull(message(false, qty, 10));
        assertNull(message(false, code, "AB12"));
        assertNull(message(false, grade, (short) 2));
        assertNull(message(false, codes, "AB,CD1"));
        assertNull(message(false, span, new DateRange(100L, 100L)));
        assertNull(DataFieldHelper.verifyVeloxField(false, qty, null, false));

        assertEquals("0 Quantity->Value 11 is not between 0 and 10.", message(false, qty, 11));
        assertEquals("1 Quantity->Value -1 is not between 0 and 10. Set to null.", message(true, qty, -1));
        assertEquals("0 Sample:Quantity->Required field, cannot be empty.", message(false, qty, null));
        assertEquals("1 Code->Value is longer than 5 characters. Truncated to ABCDE.", message(true, code, "ABCDEFG"));
        assertEquals("0 Code->Use capitals, then digits.", message(false, code, "ab1"));
        assertEquals("1 Codes->Use capitals, then digits. Set to null.", message(true, codes, "AB,cd"));
        assertEquals("0 Grade->Value 1 is not a valid entry.", message(false, grade, (short) 1));
        assertEquals("0 Grade->Value 3 is not a valid entry.", message(false, grade, (short) 3));
        assertEquals("0 Span->Date Range end date must be greater than or equal to the start date.",
                message(false, span, new DateRange(200L, 100L)));
        assertEquals("0 Span->Date Range provided has either null start value or null end value.",
                message(false, span, new DateRange(null, 100L)));
    }
}
