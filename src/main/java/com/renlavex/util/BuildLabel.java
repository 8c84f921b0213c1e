package com.renlavex.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The BuildLabel class provides information on the build the BuildLabel is compiled with.
 * Functionalities include:
 * 1. providing the number of the build (through {@link #getBuildNumber()}.
 * 2. determining the release version of the given build (through {@link #getReleaseForBuild(int)}.
 */
public class BuildLabel {

    /* Initialisation on demand holder idiom: the build label props are loaded once, on first access */
    private static class BuildLabelProps {
        /* build label props loaded from classpath resource 'veloxserverbuild.properties' */
        private static final BuildLabelProps INSTANCE = new BuildLabelProps(
                BuildLabelProps.class.getClassLoader().getResourceAsStream("veloxserverbuild.properties"));

        /**
         * Holds the three values read from the properties file. A missing "version" key leaves
         * releaseLabel null and does not fail.
         */
        private final String releaseLabel;
        private final boolean isPromotedDbBuild;
        private final int dbBuildNumber;

        /**
         * Construct a build label props instance.
         *
         * @param propStream the build label stream.
         * @throws IllegalStateException if the stream is missing or cannot be parsed.
         */
        public BuildLabelProps(InputStream propStream) {
            // A null stream means the resource was not found through this class's class loader.
            // Failing here fails class initialisation for every caller.
            if (propStream == null) {
                throw new IllegalStateException("veloxserverbuild.properties missing from ClassPath");
            }
            try (Reader reader = new InputStreamReader(propStream, StandardCharsets.UTF_8)) {
                Properties props = new Properties();
                props.load(reader);

                this.releaseLabel = props.getProperty("version");
                // A missing versionDbBuild key hands parseInt a null, which throws
                // NumberFormatException; the catch below rewraps it as IllegalStateException.
                this.dbBuildNumber = Integer.parseInt(props.getProperty("versionDbBuild"));
                // parseBoolean gives true only for "true" in any case. A missing key or any other
                // text gives false.
                this.isPromotedDbBuild = Boolean.parseBoolean(props.getProperty("versionIsPromotedDbBuild"));
            } catch (Throwable ex) {
                // Catching Throwable also covers the IOException from load and close, so every
                // failure surfaces as one IllegalStateException.
                throw new IllegalStateException("Failed to parse veloxserverbuild.properties", ex);
            }
        }
    }

    /**
     * This static field reads the holder, so initialising BuildLabel itself loads the properties.
     * A load failure then becomes ExceptionInInitializerError, and later uses of the class fail
     * with NoClassDefFoundError.
     */
    @Deprecated
    public static final String RELEASE_LABEL = BuildLabelProps.INSTANCE.releaseLabel;

    /**
     * Returns the DB build number.
     *
     * @return the DB build number in integer.
     */
    public static int getBuildNumber() {
        return BuildLabelProps.INSTANCE.dbBuildNumber;
    }

    /**
     * The DB build number.
     */
    @Deprecated
    public static final int BUILD_NUMBER = BuildLabelProps.INSTANCE.dbBuildNumber;

    /**
     * Returns the release label for the binary server.
     */
    public static String getReleaseLabel() {
        return BuildLabelProps.INSTANCE.releaseLabel;
    }

    /**
     * Returns whether the DB build is promoted to be released.
     *
     * @return true if it is, otherwise false.
     */
    public static boolean isPromotedDbBuild() {
        return BuildLabelProps.INSTANCE.isPromotedDbBuild;
    }

    /**
     * Returns the release version for the given build.
     *
     * @param buildNumber the build number.
     * @return the release version, or "Unknown" for builds below 100.
     */
    public static String getReleaseForBuild(int buildNumber){
        // Thresholds must stay in descending order because the first match wins. Each release
        // covers its own threshold up to one below the next higher one: 1047 gives "22.10", and
        // 1050 or more gives "22.11". A new release goes above this line.
        if (buildNumber >= 1050) return "22.11";

        if (buildNumber >= 1045) return "22.10";

        if (buildNumber >= 1035) return "22.7";

        if (buildNumber >= 1025) return "22.4";

        if (buildNumber >= 1020) return "21.12";

        if (buildNumber >= 1010) return "21.11";

        if (buildNumber >= 1000) return "21.8";

        if (buildNumber >= 980) return "21.5";

        if (buildNumber >= 970) return "21.3";

        if (buildNumber >= 950) return "21.1";

        if (buildNumber >= 932) return "20.11";

        if (buildNumber >= 930) return "20.10";

        if (buildNumber >= 912) return "20.9";

        if (buildNumber >= 903) return "20.5";

        if (buildNumber >= 900) return "20.3";

        if (buildNumber >= 890) return "20.2";

        if (buildNumber >= 880) return "12.1.0";

        if (buildNumber >= 865) return "12.0.0";

        if (buildNumber >= 850) return "11.1.0";

        if (buildNumber >= 800) return "11.0.0";

        if (buildNumber >= 771) return "10.6.1";

        if (buildNumber >= 750) return "10.6.0";

        if (buildNumber >= 732) return "10.5.1";

        if (buildNumber >= 715) return "10.5.0";

        if (buildNumber >= 680) return "10.0.0";

        if (buildNumber >= 669) return "9.6.3";

        if (buildNumber >= 665) return "9.6.2";

        if (buildNumber >= 640) return "9.6.0";

        if (buildNumber >= 632) return "9.5.1";

        if (buildNumber >= 620) return "9.5.0";

        if (buildNumber >= 616) return "9.0.1";

        if (buildNumber >= 590) return "9.0.0";

        if (buildNumber >= 575) return "8.0.1";

        if (buildNumber >= 550) return "8.0.0";

        if (buildNumber >= 549) return "7.1.2";

        if (buildNumber >= 547) return "7.1.1";

        if (buildNumber >= 543) return "7.1.0";

        if (buildNumber >= 525) return "7.0.0";

        if (buildNumber >= 519) return "6.3.0";

        if (buildNumber >= 507) return "6.2.0";

        if (buildNumber >= 497) return "6.1.0";

        if (buildNumber >= 485) return "6.0.0";

        if (buildNumber >= 482) return "5.3.0";

        if (buildNumber >= 478) return "5.2.0";

        if (buildNumber >= 476) return "5.1.1";

        if (buildNumber >= 466) return "5.1.0";

        if (buildNumber >= 462) return "5.0.0";

        if (buildNumber >= 452) return "4.4.0";

        if (buildNumber >= 448) return "4.3.1";

        if (buildNumber >= 331) return "4.3.0";

        if (buildNumber >= 320) return "4.2.0";

        if (buildNumber >= 270) return "4.1.0";

        if (buildNumber >= 220) return "4.0.0";

        if (buildNumber >= 212) return "3.2.0";

        if (buildNumber >= 192) return "3.1.0";

        if (buildNumber >= 184) return "3.0.1";

        if (buildNumber >= 110) return "3.0.0";

        if (buildNumber >= 109) return "2.4.1";

        if (buildNumber >= 107) return "2.4.0";

        if (buildNumber >= 106) return "2.3.1";

        if (buildNumber >= 105) return "2.3.0";

        if (buildNumber >= 104) return "2.2.1";

        if (buildNumber >= 103) return "2.2.0";

        if (buildNumber >= 102) return "2.1.0";

        if (buildNumber >= 101) return "2.0.0";

        if (buildNumber >= 100) return "1.0.0";

        // Reached for anything below 100, including the -1 that getBuildNumber(String) returns for
        // labels it cannot resolve.
        return "Unknown";
    }

    /**
     * Defines a map of old build labels to build number.
     */
    private static final Map<String, Integer> OLD_RELEASE_BUILD_MAP = new HashMap<String, Integer>() {{// NOSONAR
        // Keys are exact and case-sensitive. The values line up with getReleaseForBuild:
        // "02.03.01" maps to 106, which reports "2.3.1".
        put("2007-01.00", 100);
        put("02.00.00", 101);
        put("02.01.00", 102);
        put("02.02.00", 103);
        put("02.02.01", 104);
        put("02.03.00", 105);
        put("02.03.01", 106);
        put("02.04.00", 107);
        put("2.4.0_01", 108);
        put("2.4.1_01", 109);
    }};

    /**
     * Determines the DB build number on the given DB build label.
     * The DB label parsing order is:
     * 1. checks if the OLD_RELEASE_BUILD_MAP contains the label, if yes then, get it.
     * 2. parses the part of the build label before the first hyphen as the build number.
     * 3. parses the last three characters of the build label as the build number.
     * 4. If nothing matched, returns -1.
     *
     * @param dbBuildLabel the DB build label.
     * @return the build number, or -1 if the label is blank or cannot be resolved.
     */
    public static int getBuildNumber(String dbBuildLabel) {
        // Null or blank labels never reach the parsing steps.
        if (StringHelper.isBlank(dbBuildLabel)) {
            return -1;
        }

        Integer oldBuildNumber = OLD_RELEASE_BUILD_MAP.get(dbBuildLabel);
        if (oldBuildNumber != null) {
            return oldBuildNumber;
        }

        int buildNumber;
        try {
            // parses the build number from the first part of the build label.
            String buildLabelRaw = StringHelper.substringBeforeFirst(dbBuildLabel, "-");
            // For "226-7d2c57e6" this parses "226".
            buildNumber = Integer.parseInt(buildLabelRaw);
        } catch (NumberFormatException nfe) {
            // Gets the last three characters from the build label, check if it is a valid integer.
            int labelLen = dbBuildLabel.length();
            try {
                // Used when the leading part is not an integer.
                buildNumber = Integer.parseInt(dbBuildLabel.substring(labelLen - 3, labelLen));
            } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                // For "sqltestrunner-20 09 11-08 52-fb8fde08" no step matches. The label is not in
                // the map, and neither "sqltestrunner" nor "e08" is an integer.
                return -1;
            }
        }
        return buildNumber;
    }

    /**
     * Returns the DB upgrader checksum if the DB build label defines an upgrader build label.
     * Otherwise, returns null.
     * DB upgrader defines a DB build label with at least one hyphen.
     * For example:
     * 	 1. dbBuild = 226-7d2c57e6
     * 	 2. dbBuild = sqltestrunner-20 09 11-08 52-fb8fde08
     * The value after the last hyphen is the DB checksum.
     *
     * @param dbBuildLabel the DB build label.
     * @return the upgrader checksum or null.
     */
    public static String getDbUpgraderChecksum(String dbBuildLabel) {
        if (StringHelper.isBlank(dbBuildLabel)) {
            return null;
        }
        String checksum = StringHelper.substringAfterLast(dbBuildLabel, "-");
        // A label ending in a hyphen, such as "226-", has nothing after it and gives null rather
        // than an empty checksum.
        if (StringHelper.isBlank(checksum)) {
            return null;
        }
        return checksum;
    }
}
