/*
 * Converts Content to and from JSON through Jackson's streaming parser and generator. Parsing
 * walks one object key by key: processSingleField fills title and type as text and hands media to
 * Media__JsonHelper. Serializing writes those keys back and omits null fields.
 */
package com.melrivia.leepi.models;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.dalnera.common.json.JsonFactoryHolder;
import com.dalnera.common.json.JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

public final class Content__JsonHelper
  implements JsonHelper<Content>
{
  public static Content parseFromJson(JsonParser parser)
    throws IOException
  {
    Content content = new Content();
    // A non-object value yields null, and skipChildren steps over an array value so the parser
    // ends on its closing token.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      processSingleField(content, fieldName, parser);
      // This does nothing after a scalar or after a nested object that was already read to its
      // end; for an unknown key holding an object or array, it skips that whole value.
      parser.skipChildren();
    }
    return content;
  }

  public static boolean processSingleField(Content content, String fieldName, JsonParser parser)
    throws IOException
  {
    if ("title".equals(fieldName))
    {
      content.title = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null;
      return true;
    }
    if ("media".equals(fieldName))
    {
      content.media = Media__JsonHelper.parseFromJson(parser);
      return true;
    }
    if ("type".equals(fieldName))
    {
      content.type = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null;
      return true;
    }
    return false;
  }

  public static Content parseFromJson(String json)
    throws IOException
  {
    JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    // A new parser starts before any token; without this step the current token is null and
    // parseFromJson returns null.
    parser.nextToken();
    return parseFromJson(parser);
  }

  public static void serializeToJson(JsonGenerator generator, Content content, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd)
      generator.writeStartObject();
    if (content.title != null)
      generator.writeStringField("title", content.title);
    if (content.media != null)
    {
      generator.writeFieldName("media");
      Media__JsonHelper.serializeToJson(generator, content.media, true);
    }
    if (content.type != null)
      generator.writeStringField("type", content.type);
    if (writeStartAndEnd)
      generator.writeEndObject();
  }

  public static String serializeToJson(Content content)
    throws IOException
  {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
    serializeToJson(generator, content, true);
    // Closing flushes buffered output into the writer.
    generator.close();
    return writer.toString();
  }
}
