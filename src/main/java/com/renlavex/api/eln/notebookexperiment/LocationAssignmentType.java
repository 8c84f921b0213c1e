/*
 * Lists three location-assignment policies, each carrying display text that toString returns and
 * toEnum parses back.
 */
package com.renlavex.api.eln.notebookexperiment;

public enum LocationAssignmentType
{
    REQUIRE_ASSIGNMENT("Require Users to Provide a Location for New Experiments"),
    OPTIONAL_ASSIGNMENT("Optionally Allow Users to Provide a Location for New Experiments"),
    PREVENT_ASSIGNMENT("Do Not Associate Locations with New Experiments");
    
    private String text;

    LocationAssignmentType(String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        return text;
    }

    public static LocationAssignmentType toEnum(String typeString)
    {
        LocationAssignmentType theEnum = null;
        LocationAssignmentType[] possibilities = LocationAssignmentType.values();

        for (LocationAssignmentType possibility : possibilities)
        {
            // Matches the display text rather than the constant name, ignoring case; for example,
            // "do not associate locations with new experiments" gives PREVENT_ASSIGNMENT.
            if (possibility.toString().equalsIgnoreCase(typeString))
            {
                theEnum = possibility;
                break;
            }
        }
        // Returns null when nothing matches, including null input.
        return theEnum;
    }
}
