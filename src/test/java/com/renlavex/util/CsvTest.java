/*
 * Writes CSV fields with CsvHelper, splits text into records with CsvLineReader and into fields
 * with CsvLineTokenizer, and checks that quoting survives the round trip.
 */
package com.renlavex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class CsvTest {

    /**
     * Collects every field of one record, stopping when hasMoreTokens turns false.
     */
    private static List<String> tokens(String line) {
        List<String> result = new ArrayList<>();
        CsvLineTokenizer tokenizer = new CsvLineTokenizer(line);
        while (tokenizer.hasMoreTokens()) {
            result.add(tokenizer.nextToken());
        }
        return result;
    }

    @Test
    void writesAndReadsBackAFileWithQuotedCommaEscapedQuoteAndEmptyField() {
        String line = CsvHelper.formatCsvField("Smith, John") + "," + CsvHelper.formatCsvField("say \"hi\"") + ",,"
                + CsvHelper.formatCsvField("last");
        // Fields with a comma or a quote are wrapped in quotes with inner quotes doubled; the
        // empty field shows as two adjacent commas, and "last" stays bare.
        assertEquals("\"Smith, John\",\"say \"\"hi\"\"\",,last", line);

        // The reader splits on both CRLF and LF but keeps a newline inside quotes, so
        // "multi\nline",x is one record; the final newline adds no empty record.
        CsvLineReader reader = new CsvLineReader("id,name\r\n" + line + "\n\"multi\nline\",x\n");
        List<String> lines = new ArrayList<>();
        while (reader.hasMoreLines()) {
            lines.add(reader.nextLine());
        }
        assertEquals(List.of("id,name", line, "\"multi\nline\",x"), lines);
        // The tokenizer undoes the quoting: it drops the outer quotes, halves the doubled ones and
        // keeps the empty field.
        assertEquals(List.of("Smith, John", "say \"hi\"", "", "last"), tokens(lines.get(1)));
        assertEquals(List.of("multi\nline", "x"), tokens(lines.get(2)));
    }

    @Test
    void tokenizerRefusesToReadPastTheLastField() {
        CsvLineTokenizer tokenizer = new CsvLineTokenizer("a,b");
        tokenizer.nextToken();
        tokenizer.nextToken();
        // Once both fields are read, another nextToken throws NoSuchElementException instead of
        // returning null or an empty string.
        assertThrows(NoSuchElementException.class, tokenizer::nextToken);
    }
}
