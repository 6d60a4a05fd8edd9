/*
 * Converts Module to and from JSON as the middle link of the chain. It parses the lessons array
 * element by element with Lesson__JsonHelper, which in turn handles contents. Scalars are read in
 * processSingleField, media is passed to Media__JsonHelper, and serialization writes the same keys
 * back.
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

public final class Module__JsonHelper
  implements JsonHelper<Module>
{
  public static Module parseFromJson(JsonParser parser)
    throws IOException
  {
    Module module = new Module();
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      processSingleField(module, fieldName, parser);
      parser.skipChildren();
    }
    return module;
  }

  public static boolean processSingleField(Module module, String fieldName, JsonParser parser)
    throws IOException
  {
    if ("title".equals(fieldName))
    {
      module.title = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null;
      return true;
    }
    if ("media".equals(fieldName))
    {
      module.media = Media__JsonHelper.parseFromJson(parser);
      return true;
    }
    if ("id".equals(fieldName))
    {
      // This is a converting read: the string "7" gives 7, while null or non-numeric text gives 0.
      module.id = parser.getValueAsInt();
      return true;
    }
    if ("locked".equals(fieldName))
    {
      // getValueAsBoolean gives true for JSON true, a nonzero integer such as 1, or the string
      // "true", and false for anything else; an absent key leaves the default false.
      module.locked = parser.getValueAsBoolean();
      return true;
    }
    if ("lessons".equals(fieldName))
    {
      List<Lesson> lessons = null;
      // A non-array value such as null sets lessons to null, not to an empty list.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY)
      {
        lessons = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY)
        {
          Lesson lesson = Lesson__JsonHelper.parseFromJson(parser);
          // Non-object elements parse to null and are dropped, so list positions can differ from
          // JSON array indexes.
          if (lesson != null)
            lessons.add(lesson);
        }
      }
      module.lessons = lessons;
      return true;
    }
    return false;
  }

  public static Module parseFromJson(String json)
    throws IOException
  {
    JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    parser.nextToken();
    return parseFromJson(parser);
  }

  public static void serializeToJson(JsonGenerator generator, Module module, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd)
      generator.writeStartObject();
    if (module.title != null)
      generator.writeStringField("title", module.title);
    if (module.media != null)
    {
      generator.writeFieldName("media");
      Media__JsonHelper.serializeToJson(generator, module.media, true);
    }
    // id and locked are always written, so a module parsed without them reserializes with "id":0
    // and "locked":false.
    generator.writeNumberField("id", module.id);
    generator.writeBooleanField("locked", module.locked);
    if (module.lessons != null)
    {
      generator.writeFieldName("lessons");
      generator.writeStartArray();
      Iterator<Lesson> iterator = module.lessons.iterator();
      while (iterator.hasNext())
      {
        Lesson lesson = iterator.next();
        // Null lessons are skipped, which shrinks the written array.
        if (lesson != null)
          Lesson__JsonHelper.serializeToJson(generator, lesson, true);
      }
      generator.writeEndArray();
    }
    if (writeStartAndEnd)
      generator.writeEndObject();
  }

  public static String serializeToJson(Module module)
    throws IOException
  {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
    serializeToJson(generator, module, true);
    // Closing flushes buffered output into the writer.
    generator.close();
    return writer.toString();
  }
}
