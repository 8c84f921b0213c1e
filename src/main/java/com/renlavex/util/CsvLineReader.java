package com.renlavex.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A CSV line reader that handles large Strings that need to be split into individual
 * <p>
 *  CSV rows using an embedded CsvLineTokenizer.<br>
 * Used when importing a large CSV file.   
 * <p>
 * The parser takes into account possible alternate line endings characters.
 *
 */
public class CsvLineReader
{
	/** Newline character to use */ 
	private static final char NEWLINE_CHAR = '\n';
	/** Return character */
	private static final char RETURN_CHAR = '\r';
	/** Character used as enclosure for CSV fields */
	private static final char QUOTE_CHAR = '\"';
	

	/** List of lines parsed so far */
	private final List<String> lineList = new ArrayList<String>();
	
	// current index position
	private int cursor = 0;
	
	// number of lines count
	private int numLines = 0;
	
	// logging writer
	private static LogWriter logWriter = new LogWriter(CsvLineReader.class);
		
	/**
	 * Instantiates a new CSV line reader. 
	 * 
	 * @param line	the CSV String to be parsed
	 */		
	public CsvLineReader(String line)
	{
		parseLines(line);
	}
	

	/**
	 * Returns <code>true</code> if this line reader contains more lines.
	 * 
	 * @return	Returns <code>true</code> if this line reader has more lines to return; 
	 * otherwise returns <code>false</code>.
	 */	
	public boolean hasMoreLines()
	{
		return (lineList.size() > cursor);
	}


	/**
	 * Returns the next line as a String if this line reader has more lines, otherwise throws
	 * an {@link java.util.NoSuchElementException}.
	 * 
	 * @return	the next line as a String if this reader has more lines, otherwise throws  
	 * {@link java.util.NoSuchElementException}.
	 */		
	public String nextLine()
	{
		if(cursor < numLines)
		{
			String line = lineList.get(cursor);
			cursor++;
			return line;
		}
		else
		{
			throw new NoSuchElementException("Premature end of file encoutered");			
		}
	}


	/**
	 * Returns the number of lines for this CSV String. 
	 * 
	 * @return	the total number of lines parsed from this CSV String.
	 */	
	public int countLines()
	{
		return lineList.size();
	}


	//IMPLEMENTATION  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	
	/**
	 * Parses the CSV String passed to this Line Reader and creates a list of individual CSV lines..
	 * The parser tokenizes the original String based on Unix Newlines
	 * and takes into account that within a CSV cell new lines can be embedded in a field.
	 * 
	 * @param line	CSV String to be parsed
	 */			
	private void parseLines(String line)
	{
		// line must not be null. Every double quote toggles inQuote, so an escaped pair "" toggles
		// twice and leaves the state unchanged. Quotes are kept in the output for the tokenizer.
		int length = line.length();
		boolean inQuote = false;
		char currentChar;
		StringBuffer stringBuffer = new StringBuffer();
		
		for(int charPosition=0; charPosition<length; charPosition++)
		{
			currentChar = line.charAt(charPosition);
			
			//if the current char is a quote, toggle the inQuote boolean and keep the quote
			if(currentChar == QUOTE_CHAR)
			{
				inQuote = !inQuote;
			}
			//if the current char is a newline and inQuote is false then split the line here
			else if(currentChar == NEWLINE_CHAR)
			{
				// A newline inside quotes stays in the current line, so a row with a multi-line
				// field comes back as one line.
				if(!inQuote)
				{
					// An empty line between two newlines is kept as an empty string.
					lineList.add(stringBuffer.toString());

					//delete contents of StringBuffer
					stringBuffer = new StringBuffer();

					continue;  //charPosistion will increment by itself
				}
			}
			
			// Carriage returns are dropped everywhere, including inside quoted fields, so CRLF
			// input gives the same lines as LF input.
			if(currentChar != RETURN_CHAR) 
			{
				//do not append RETURN char
				stringBuffer.append(currentChar);
			}
		} // end for loop
		
		//if we have char left in Buffer, then put it on the stack (this is to handle Excel exports that don't end in new line)
		if(stringBuffer.length() > 0)
		{
			// After a trailing newline the buffer is empty, so no empty last line is added.
			// "a\nb\n" and "a\nb" both give two lines.
			lineList.add(stringBuffer.toString());
		}	
		
		// Set once parsing is done, and nextLine relies on it matching the list size.
		numLines = lineList.size();
	}
}
