/*
 * Plain data holder for a lesson: id, title, media and its content items.
 */
package com.melrivia.leepi.models;

import java.util.List;

public class Lesson {
    public String title;
    public int id;
    public Media media;
    public List<Content> contents;
}
