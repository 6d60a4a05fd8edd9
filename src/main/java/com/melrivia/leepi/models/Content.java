/*
 * Plain data holder for a content item: title, type and media.
 */
package com.melrivia.leepi.models;

public class Content {
public String title;
public Media media;
public String type;
}
