package com.renlavex.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * A CSV Tokenizer implementation for parsing CSV-formatted strings.
 * <p>
 * The fields in a CSV String are separated by comma (,) and the string can have quoted fields. 
 * Double quotes embedded in escaped fields must be represented by a pair of double 
 * quotes (""). This CSV tokenizer takes into account quoted fields from which the comma delimiter
 * is absent. It also takes into account that within a CSV cell new lines can be embedded
 * in a field.
 * <p>
 * 
 * examples:
 * <br><table border="1">
 * <tr><td>1</td><td>Smith</td><td>John</td></tr>
 * <tr><td>2</td><td>Jim</td><td></td></tr>
 * <tr><td>3</td><td>""</td><td>Mary Joe</td></tr>
 * <tr><td>4</td><td>"Hack ""Em All"</td><td>Bill</td></tr>
 * <tr><td>5</td><td>"One, Two"</td><td>Bubba</td></tr>
 * <tr><td>6</td><td></td><td>Bobbi</td></tr>
 * <tr><td>7</td><td>"May also be ""Bobbi"</td><td></td></tr>
 * <tr><td>8</td><td>"This is a 
 * Multiline CSV field"</td><td></td></tr>
 * </table>
 * <br>
 *
 */
public class CsvLineTokenizer extends StringTokenizer
{
	/**
	 * Character used as enclosure for CSV fields: a field containing the separator is
	 * <p>
	 * surrounded with double-quotes ( "" )
	 */
	private static final char QUOTE_CHAR = '\"';

	/** Separator is a comma */
	private static final char FIELD_SEPARATOR_CHAR = ',';

	/** List of tokens parsed so far */
	private final List<String> tokenList = new ArrayList<String>();
	
	// current index position
	private int cursor = 0;

	// current number of tokens
	private int numTokens= 0;

	// logging writer
	private static LogWriter logWriter = new LogWriter(CsvLineTokenizer.class);	
		
	/**
	 * Instantiates a new CSV tokenizer. 
	 * 
	 * @param line	the CSV String to be parsed
	 */
	public CsvLineTokenizer(String line)
	{
		// The parent gets the line only to satisfy its constructor. The enumeration methods are
		// all overridden to read tokenList instead.
		super(line);
		parseTokens(line);
	}
	

	/**
	 * Returns <code>true</code> if this tokenizer contains more tokens.
	 * 
	 * @return	Returns <code>true</code> if this tokenizer has more tokens to return; 
	 * otherwise returns <code>false</code>.
	 */
	@Override
	public boolean hasMoreElements()
	{	
		return hasMoreTokens();
	}


	/**
	 * Returns <code>true</code> if this tokenizer contains more tokens.
	 * 
	 * @return	Returns <code>true</code> if this tokenizer has more tokens to return; 
	 * otherwise returns <code>false</code>.
	 */	
	@Override
	public boolean hasMoreTokens()
	{
		return (tokenList.size() > cursor);
	}


	/**
	 * Returns the next token as an Object if this tokenizer has more tokens, otherwise throws
	 * an {@link java.util.NoSuchElementException}.
	 * 
	 * @return	the next token as an Object if this tokenizer has more tokens, otherwise throws  
	 * {@link java.util.NoSuchElementException}.
	 */	
	@Override
	public Object nextElement()
	{
		return nextToken();
	}


	/**
	 * Returns the next token as a String.
	 * 
	 * @return	the next token as a String.
	 */	
	@Override
	public String nextToken()
	{
		if(cursor < numTokens)
		{
			String token = tokenList.get(cursor);
			cursor++;
			return token;
		}
		else
		{
			throw new NoSuchElementException("Not enough fields");			
		}
	}


	/**
	 * Returns the number of tokens for this CSV String. 
	 * 
	 * @return	the total number of tokens parsed from the String.
	 */
	@Override
	public int countTokens()
	{
		return tokenList.size();
	}


	//IMPLEMENTATION  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	
	/**
	 * Parses the CSV String passed to this Tokenizer and prepares a list of individual tokens.
	 * The parser takes into account the quoting of fields according to the CSV rule and
	 * takes into account that within a CSV cell new lines can be embedded
	 * in a field.
	 * 
	 * @param line	the CSV String to be parsed
	 */	
	private void parseTokens(String line)
	{
		int length = line.length();
		char currentChar;
		char nextChar;
		boolean inQuote = false;

		StringBuffer stringBuffer = new StringBuffer();
		
		for(int charPosition=0; charPosition<length; charPosition++)
		{
			
			currentChar = line.charAt(charPosition);
			//If currentChar is a QUOTE
			if(currentChar == QUOTE_CHAR)
			{
				//if this is the last character of the string
				if(charPosition+1 >= length)
				{
					// A quote in the final position always closes the field, even if no quote was
					// opened: a,"b" gives a and b.
					inQuote = false;
					tokenList.add(stringBuffer.toString());
					
					//delete contents of StringBuffer
					stringBuffer = new StringBuffer();
					continue; //the loop ends here
				}
				
				if(!inQuote)
				{
					// An opening quote may appear mid-field, so ab"c" gives the single token abc.
					inQuote = true;
					//do not append character as we are simply beginning the token
					continue;
				}
				else
				{
					// Inside quotes, a doubled quote is an escaped quote. The second one is
					// skipped and the first is appended, so "Hack ""Em All" gives Hack "Em All.
					nextChar = line.charAt(charPosition+1);
					if(nextChar == QUOTE_CHAR)
					{
						//an escaped quote: skip the second quote and append one
						charPosition++;
					}
					else
					{
						// A quote followed by anything else closes the quoted part. Later
						// characters up to the next comma join the same field.
						inQuote = false;
						//do not append character as we are simply ending the token
						continue;
					}
				}
			}else
			
			//if the current char is a comma
			//AND inQuote is false
			if(currentChar == FIELD_SEPARATOR_CHAR)
			{
				//if this is the last character of the string
				if(charPosition+1 >= length)
				{
					// A comma in the last position splits even inside quotes and adds an empty
					// final token, so a,b, gives a, b and an empty string.
					tokenList.add(stringBuffer.toString());
					//delete contents of StringBuffer
					stringBuffer = new StringBuffer();
					tokenList.add(""); //this makes sure that the data ends in a ",", then we add an extra value
					continue; //the loop ends here
				}
				
				// A comma inside quotes falls through and is appended as data.
				if(!inQuote)
				{
					tokenList.add(stringBuffer.toString());
					//delete contents of StringBuffer
					stringBuffer = new StringBuffer();
					continue;
				}
			}

			stringBuffer.append(currentChar);
			
		} // end for loop
		
		//if we have char left in Buffer, then put it on the stack (this is to handle Excel exports that don't end in new line)
		if(stringBuffer.length() > 0)
		{
			// Only a non-empty last field reaches here. An empty input gives zero tokens, and a,""
			// gives a and an empty token through the final-quote case.
			tokenList.add(stringBuffer.toString());
		}	
		
		// Set once parsing is done, and nextToken compares the cursor against it.
		numTokens = tokenList.size();		
	}
}
