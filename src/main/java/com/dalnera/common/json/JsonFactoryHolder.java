/*
 * Keeps one Jackson JsonFactory in a static field that the whole app shares.
 */
package com.dalnera.common.json;

import com.fasterxml.jackson.core.JsonFactory;

public class JsonFactoryHolder {

    public static final JsonFactory APP_FACTORY = new JsonFactory();

}
