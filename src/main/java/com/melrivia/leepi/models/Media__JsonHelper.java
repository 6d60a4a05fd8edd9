/*
 * Converts Media to and from JSON: the parse loop reads the keys type and url as text through
 * processSingleField, and serialization writes whichever of them is non-null. The other model
 * helpers call the stream methods here for their media fields.
 */
package com.melrivia.leepi.models;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.dalnera.common.json.JsonFactoryHolder;
import com.dalnera.common.json.JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

public final class Media__JsonHelper
  implements JsonHelper<Media>
{
  public static Media parseFromJson(JsonParser parser)
    throws IOException
  {
    Media media = new Media();
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      processSingleField(media, fieldName, parser);
      // Skips an object or array given for either key, or the value of any unknown key.
      parser.skipChildren();
    }
    return media;
  }

  public static boolean processSingleField(Media media, String fieldName, JsonParser parser)
    throws IOException
  {
    if ("type".equals(fieldName))
    {
      media.type = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null;
      return true;
    }
    if ("url".equals(fieldName))
    {
      // An explicit JSON null sets url to null, and url is then left out on output. A missing url
      // key keeps the default "NA", so {"type":"x"} reserializes with "url":"NA".
      media.url = parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null;
      return true;
    }
    return false;
  }

  public static Media parseFromJson(String json)
    throws IOException
  {
    JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    parser.nextToken();
    return parseFromJson(parser);
  }

  public static void serializeToJson(JsonGenerator generator, Media media, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd)
      generator.writeStartObject();
    if (media.type != null)
      generator.writeStringField("type", media.type);
    if (media.url != null)
      generator.writeStringField("url", media.url);
    if (writeStartAndEnd)
      generator.writeEndObject();
  }

  public static String serializeToJson(Media media)
    throws IOException
  {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
    serializeToJson(generator, media, true);
    // Closing flushes buffered output into the writer.
    generator.close();
    return writer.toString();
  }
}
