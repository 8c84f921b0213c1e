package com.renlavex.api.rulesengine.components;

import com.renlavex.api.rulesengine.DateMacro;
import com.renlavex.util.time.DateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A term component which represents a date macro value. A date macro is a value which is specific to the current date. In
 * other words, this represents a date range.
 */
public class DateMacroComponent extends VeloxTermComponent {
    private DateMacro dateMacro;
    private Integer numberOfDays;

    public DateMacroComponent(DateMacro dateMacro) {
        this(dateMacro, null);
    }

    public DateMacroComponent(DateMacro dateMacro, Integer numberOfDays) {
        // Only LastXDays and NextXDays require a day count; for every other macro numberOfDays is
        // stored as given, including null.
        if (dateMacro.equals(DateMacro.LastXDays) || dateMacro.equals(DateMacro.NextXDays)) {
            if (numberOfDays == null) {
                throw new IllegalArgumentException(
                        "The number of days must be specified when selecting the " + dateMacro.name() + " macro.");
            }

            // Zero is accepted even though the message says "greater than 0"; only negative counts
            // are rejected.
            if (numberOfDays < 0) {
                throw new IllegalArgumentException("The number of days specified must be greater than 0.");
            }
        }

        this.dateMacro = dateMacro;
        this.numberOfDays = numberOfDays;
    }
    
    private DateMacroComponent(DateMacroComponent dateMacroComponent) {
        this.dateMacro = dateMacroComponent.dateMacro;
        this.numberOfDays = dateMacroComponent.numberOfDays;
    }

    /**
     * No-argument constructor skips the checks above, so validateComponent is the place such
     * instances get checked.
     */
    public DateMacroComponent() {
        this.dateMacro = null;
        this.numberOfDays = null;
    }

    public DateMacro getDateMacro() {
        return dateMacro;
    }

    public void setDateMacro(DateMacro dateMacro) {
        this.dateMacro = dateMacro;
    }

    public Integer getNumberOfDays() {
        return numberOfDays;
    }

    /**
     * Setters bypass the constructor checks; call validateComponent after changing the macro or
     * day count.
     */
    public void setNumberOfDays(Integer numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    /**
     * A date macro is not bound to any data type, so there is no VeloxType to report.
     */
    @Override
    public VeloxType getVeloxType() {
        return null;
    }

    @Override
    public VeloxTermComponent copy() {
        return new DateMacroComponent(this);
    }

    /**
     * Gets the date range associated with the date macro. Date macro ranges use the current date as a base. This means
     * that the end date and number of days chosen greatly impact the date range produced.
     * @param utcOffsetSeconds the integer value of utc offset in seconds
     * @return date range
     */
    public DateRange getDateRange(int utcOffsetSeconds) {
        // Throws NullPointerException when dateMacro is null, as with the no-argument constructor.
        return dateMacro.getDateRange(numberOfDays, utcOffsetSeconds);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dateMacro == null) ? 0 : dateMacro.hashCode());
        result = prime * result + ((numberOfDays == null) ? 0 : numberOfDays.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof DateMacroComponent)) {
            return false;
        }
        DateMacroComponent other = (DateMacroComponent) obj;
        // Reference comparison is enough here because DateMacro values are compared as enum
        // constants elsewhere in this class.
        if (dateMacro != other.dateMacro)
            return false;
        if (numberOfDays == null) {
            if (other.numberOfDays != null)
                return false;
        } else if (!numberOfDays.equals(other.numberOfDays))
            return false;
        return true;
    }

    @Override
    public Collection<? extends String> validateComponent() {
        List<String> errorMessageList = new ArrayList<String>();
        if (dateMacro == null) {
            errorMessageList.add("The date macro enum value set on the DateMacroComponent cannot be null.");
        } else if (dateMacro.equals(DateMacro.LastXDays) || dateMacro.equals(DateMacro.NextXDays)) {
            if (numberOfDays == null) {
                errorMessageList.add(
                        "The number of days must be specified when selecting the " + dateMacro.name() + " macro.");
            } else if (numberOfDays < 0) {
                errorMessageList.add("The number of days specified must be greater than 0.");
            }
        }

        return errorMessageList;
    }
}
