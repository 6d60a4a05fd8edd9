/*
 * Converts Lesson to and from JSON, using the same key-by-key loop as the other model helpers. The
 * JSON key content maps to the contents list, whose elements Content__JsonHelper parses and
 * writes; media goes through Media__JsonHelper. The String overloads create the parser or
 * generator and delegate to the stream methods.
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

public final class Lesson__JsonHelper
  implements JsonHelper<Lesson>
{
  public static Lesson parseFromJson(JsonParser parser)
    throws IOException
  {
    Lesson lesson = new Lesson();
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      processSingleField(lesson, fieldName, parser);
      parser.skipChildren();
    }
    return lesson;
  }

  public static boolean processSingleField(Lesson lesson, String fieldName, JsonParser parser)
    throws IOException
  {
    if ("id".equals(fieldName))
    {
      // getValueAsInt converts the value rather than requiring a number: the string "12" gives 12,
      // while null or non-numeric text gives 0.
      lesson.id = parser.getValueAsInt();
      return true;
    }
    if ("media".equals(fieldName))
    {
      lesson.media = Media__JsonHelper.parseFromJson(parser);
      return true;
    }
    if ("title".equals(fieldName))
    {
      lesson.title = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null;
      return true;
    }
    if ("content".equals(fieldName))
    {
      List<Content> contents = null;
      // Any non-array value, null included, sets contents to null rather than to an empty list.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY)
      {
        contents = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY)
        {
          Content content = Content__JsonHelper.parseFromJson(parser);
          // Elements that are not objects come back null and are dropped, so [{...}, 3, null]
          // yields a one-item list.
          if (content != null)
            contents.add(content);
        }
      }
      lesson.contents = contents;
      return true;
    }
    return false;
  }

  public static Lesson parseFromJson(String json)
    throws IOException
  {
    JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    parser.nextToken();
    return parseFromJson(parser);
  }

  public static void serializeToJson(JsonGenerator generator, Lesson lesson, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd)
      generator.writeStartObject();
    // id is always written, even when it was never set and holds 0, while null fields are omitted.
    generator.writeNumberField("id", lesson.id);
    if (lesson.media != null)
    {
      generator.writeFieldName("media");
      Media__JsonHelper.serializeToJson(generator, lesson.media, true);
    }
    if (lesson.title != null)
      generator.writeStringField("title", lesson.title);
    if (lesson.contents != null)
    {
      generator.writeFieldName("content");
      generator.writeStartArray();
      Iterator<Content> iterator = lesson.contents.iterator();
      while (iterator.hasNext())
      {
        Content content = iterator.next();
        // Null entries are skipped, so a three-item list holding one null serializes as a
        // two-element array.
        if (content != null)
          Content__JsonHelper.serializeToJson(generator, content, true);
      }
      generator.writeEndArray();
    }
    if (writeStartAndEnd)
      generator.writeEndObject();
  }

  public static String serializeToJson(Lesson lesson)
    throws IOException
  {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
    serializeToJson(generator, lesson, true);
    // Closing flushes buffered output into the writer.
    generator.close();
    return writer.toString();
  }
}
