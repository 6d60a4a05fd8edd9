/*
 * Data holder for a module and its lessons; toString shows only the title and id.
 */
package com.melrivia.leepi.models;

import java.util.List;

public class Module {
    public String title;
    public Media media;
    public int id;
    public boolean locked;
    public List<Lesson> lessons;


    @Override
    public String toString(){
        return "Module{" +
                "title='" + title + '\'' + ", id=" + id + '}';
    }
}
