/*
 * Groups fixed string keys, error codes and a flag in static nested classes, so they are
 * referenced by name rather than retyped as literals.
 */
package com.welberix.treasurevishnu01.utils;

public class Constants {

    /**
     * This is a compile-time constant, so any check on it is fixed when the code is compiled.
     */
    public static final boolean PRODUCTION = false;

    public static class IntentExtra {

        /**
         * Intent extra keys; each value equals its field name.
         */
        public static final String ASSIGNMENT_OBJECT = "ASSIGNMENT_OBJECT";
        public static final String ASSESSMENT_ID = "ASSESSMENT_ID";
        public static final String ASSIGNMENT_ID = "ASSIGNMENT_ID";

    }

    public static class IGuruExceptionErrorCodes {
        /**
         * Short error codes as plain strings, the same type CustomException carries as its
         * errorCode.
         */
        public static final String DEFAULT_ERROR_CODE = "E001";
        public static final String NETWOR_ERROR_CODE = "E002";
        public static final String NETWOR_TIMEOUT_CODE = "E009";
    }

    public static class SharedPreferenceConstants {

        /**
         * Preference key names, each identical to its constant's name.
         */
        public static final String AAP_USER_LOGIN_EMAIL = "AAP_USER_LOGIN_EMAIL";
        public static final String USER_EMAIL = "USER_EMAIL";
        public static final String USER_NAME = "USER_NAME";
        public static final String AAP_USER_GENDER = "AAP_USER_GENDER";
        public static final String AAP_USER_IMAGE = "AAP_USER_IMAGE";
        public static final String USER_MOBILE = "USER_MOBILE";
        public static final String USER_LOGIN_PASSWORD = "USER_LOGIN_PASSWORD";
        public static final String USER_ID = "USER_ID";
        public static final String COMPANY_CODE = "COMPANY_CODE";
        public static final String AUTHORIZATION_TOCKEN = "AUTHORIZATION_TOCKEN";
        public static final String AAP_LOGIN_STATUS = "AAP_LOGIN_STATUS";
        public static final String ENTITY_ID = "ENTITY_ID";

    }

    public static class AssignmentStatus {
        /**
         * Unlike the other groups, these fields are not final, so any code can reassign them at
         * runtime.
         */
        public static String YET_TO_START = "YET_TO_START";
        public static String IN_PROGRESS = "IN_PROGRESS";
        public static String USER_COMPLETED = "USER_COMPLETED";
        public static String EVALUATED = "EVALUATED";
    }

    public static class AssessmentTrackerKeys {
        /**
         * These are also not final, so they can be reassigned at runtime.
         */
        public static String ON_PAUSE = "ON_PAUSE";
        public static String ON_STOP = "ON_STOP";
        public static String ON_DESTROY = "ON_DESTROY";
    }
}
