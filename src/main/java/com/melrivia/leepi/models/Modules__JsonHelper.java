/*
 * Reads and writes the root JSON object, whose only recognised key, modules, holds an array of
 * Module objects. Each element is parsed or written through Module__JsonHelper, which cascades
 * down to lessons, contents and media. Parsing from a String builds the whole tree in one call.
 */
package com.melrivia.leepi.models;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.dalnera.common.json.JsonFactoryHolder;
import com.dalnera.common.json.JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Modules__JsonHelper
  implements JsonHelper<Modules>
{
  public static Modules parseFromJson(JsonParser parser)
    throws IOException
  {
    Modules modules = new Modules();
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      processSingleField(modules, fieldName, parser);
      parser.skipChildren();
    }
    return modules;
  }

  public static boolean processSingleField(Modules modules, String fieldName, JsonParser parser)
    throws IOException
  {
    // The JSON key is modules, while the field is moduleList.
    if ("modules".equals(fieldName))
    {
      List<Module> moduleList = null;
      // If modules is null or not an array, moduleList becomes null instead of an empty list.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY)
      {
        moduleList = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY)
        {
          Module module = Module__JsonHelper.parseFromJson(parser);
          // Non-object entries are dropped, so {"modules":[{...},"x"]} gives one Module.
          if (module != null)
            moduleList.add(module);
        }
      }
      modules.moduleList = moduleList;
      return true;
    }
    return false;
  }

  public static Modules parseFromJson(String json)
    throws IOException
  {
    JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    parser.nextToken();
    return parseFromJson(parser);
  }

  public static void serializeToJson(JsonGenerator generator, Modules modules, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd)
      generator.writeStartObject();
    // A null moduleList omits the key entirely, so the output is {} rather than {"modules":null}.
    if (modules.moduleList != null)
    {
      generator.writeFieldName("modules");
      generator.writeStartArray();
      Iterator<Module> iterator = modules.moduleList.iterator();
      while (iterator.hasNext())
      {
        Module module = iterator.next();
        if (module != null)
          Module__JsonHelper.serializeToJson(generator, module, true);
      }
      generator.writeEndArray();
    }
    if (writeStartAndEnd)
      generator.writeEndObject();
  }

  public static String serializeToJson(Modules modules)
    throws IOException
  {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
    serializeToJson(generator, modules, true);
    // Closing flushes buffered output into the writer.
    generator.close();
    return writer.toString();
  }
}
