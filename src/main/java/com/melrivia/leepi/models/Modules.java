/*
 * Top-level wrapper for a list of modules; toString shows only the first module, or the null or
 * empty list itself.
 */
package com.melrivia.leepi.models;

import java.util.List;

public class Modules {
    public List<Module> moduleList;

    @Override
    public String toString(){
        return "Modules{" +
                "moduleList=" + (moduleList == null || moduleList.isEmpty() ? moduleList : moduleList.get(0).toString()) +
                '}';
    }
}
