package com.dalnera.common.json;

/**
 * Base interface for the helper classes of serialized Json model classes.
 *
 * @param <ModelClassType>  The class type of the original (source) model.
 */
public interface JsonHelper<ModelClassType> {
}
