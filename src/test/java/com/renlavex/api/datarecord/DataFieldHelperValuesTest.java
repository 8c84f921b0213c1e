package com.renlavex.api.datarecord;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datatype.fielddefinition.VeloxDateFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateRangeFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDoubleFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxEnumFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition.FieldType;
import com.renlavex.util.time.DateRange;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataFieldHelperValuesTest {

    private TimeZone zone;
    private Locale locale;

    @BeforeEach
    void fixZoneAndLocale() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void restoreZoneAndLocale() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    void valuesGoToTheirStoredFormAndBack() throws Exception {
        VeloxDoubleFieldDefinition amount = VeloxFieldDefinition.doubleFieldBuilder().dataFieldName("Amount")
                .maxValue(1e6).precision((short) 2).build();
        VeloxEnumFieldDefinition grade = VeloxFieldDefinition.enumFieldBuilder().dataFieldName("Grade")
                .values(new String[] {"Low", "High"}).build();
        VeloxDateFieldDefinition taken = VeloxFieldDefinition.dateFieldBuilder().dataFieldName("Taken")
                .dateTimeFormat("yyyy-MM-dd HH:mm").staticDate(true).build();
        VeloxDateRangeFieldDefinition span = VeloxDateRangeFieldDefinition.builder().dataFieldName("Span")
                .dateTimeFormat("yyyy-MM-dd").isStatic(true).build();
        long instant = 1704164645000L; // 2024-01-02T03:04:05Z
        long midnight = 1704153600000L; // 2024-01-02T00:00:00Z
        long day = 86_400_000L;

        assertEquals(1234.5, DataFieldHelper.convertValue(amount, "1,234.5"));
        assertEquals("1234.50", DataFieldHelper.toHumanReadableString(1234.5, amount));
        assertEquals((short) 1, DataFieldHelper.convertValue(grade, "high"));
        assertEquals("High", DataFieldHelper.toHumanReadableString((short) 1, grade));

        assertEquals(instant, DataFieldHelper.convertValue(taken, "2024-01-02T03:04:05Z"));
        assertEquals(instant, DataFieldHelper.convertValue(taken, new Date(instant)));
        assertEquals(midnight, DataFieldHelper.convertValue(taken, "01/02/2024"));
        assertEquals(instant - 5_000L, DataFieldHelper.convertValue(taken, "2024-01-02 03:04"));
        assertEquals(midnight, DataFieldHelper.convertValue(taken, "Jan 2, 2024"));
        // A pattern counts only when it reads the whole text.
        assertEquals(1710498600000L, DataFieldHelper.convertValue(taken, "03/15/2024 10:30"));
        assertThrows(NumberFormatException.class, () -> DataFieldHelper.convertValue(taken, "01/02/2024xyz"));
        assertEquals("2024-01-02 03:04", DataFieldHelper.toHumanReadableString(instant, taken));
        // A date that is not static is read in the zone it is shown in, here five hours behind UTC.
        VeloxDateFieldDefinition local = VeloxFieldDefinition.dateFieldBuilder().dataFieldName("Local")
                .dateTimeFormat("yyyy-MM-dd HH:mm").build();
        Object localValue = DataFieldHelper.convertValue(local, "2024-01-02 03:04");
        assertEquals(instant - 5_000L + 5 * 3_600_000L, localValue);
        assertEquals("2024-01-02 03:04", DataFieldHelper.toHumanReadableString(localValue, local));

        DateRange range = new DateRange(instant, instant + day);
        assertEquals(range, DataFieldHelper.convertValue(span, range.toString()));
        assertEquals(range, DataFieldHelper.convertValue(span, List.of(String.valueOf(instant), new Date(instant + day))));
        assertEquals("2024-01-02 - 2024-01-03", DataFieldHelper.toHumanReadableString(range, span));
        assertEquals((short) 7, DataFieldHelper.convertToType(FieldType.SHORT, "7"));
        assertEquals(instant, DataFieldHelper.convertToType(FieldType.DATE, "2024-01-02T03:04:05Z"));

        // Month 13, day 45 is no date: it must not roll over into February 2025.
        NumberFormatException refused = assertThrows(NumberFormatException.class,
                () -> DataFieldHelper.convertValue(taken, "13/45/2024"));
        assertTrue(refused.getMessage().startsWith("Could not parse date (13/45/2024)"), refused.getMessage());
    }
}
