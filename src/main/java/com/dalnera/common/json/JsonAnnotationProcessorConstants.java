package com.dalnera.common.json;

/**
 * Holds global constants pertaining to the Json Annotation Processor.
 */
public class JsonAnnotationProcessorConstants {
    // Suffix appended to a model class name to form the name of its helper class.
    public static final String HELPER_CLASS_SUFFIX = "__JsonHelper";
}
