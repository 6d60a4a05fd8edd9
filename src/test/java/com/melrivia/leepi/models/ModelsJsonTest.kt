/*
 * Checks the JSON helpers of the module models: parsing and writing back a full module tree, the
 * text form of a module list, and how odd input is handled. It pins which entries are dropped,
 * which keys are read, what defaults missing fields get, and how an explicit JSON null differs
 * from a missing field when written back.
 */
package com.melrivia.leepi.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelsJsonTest {
    @Test
    fun modulesParseFromJsonAndSerializeBackToIt() {
        val json = """{"modules":[{"title":"Food","media":{"type":"image","url":"food.png"},"id":3,"locked":true,""" +
            """"lessons":[{"id":4,"title":"Treats","content":[{"title":"Candy","type":"word"}]}]}]}"""
        // The list has one module, so single fails if parsing adds or drops one.
        val module = Modules__JsonHelper.parseFromJson(json).moduleList.single()
        assertEquals(3, module.id)
        assertEquals("Food", module.title)
        assertEquals(true, module.locked)
        assertEquals("food.png", module.media.url)
        val content = module.lessons.single().contents.single()
        assertEquals("Candy", content.title)
        assertEquals("word", content.type)
        // Writing back gives the same text, so key order and every field round-trip.
        assertEquals(json, Modules__JsonHelper.serializeToJson(Modules__JsonHelper.parseFromJson(json)))
    }

    @Test
    fun modulesDescribeTheirFirstModuleOrTheListWhenItIsMissingOrEmpty() {
        // Only the first module appears in the text form; the second is not shown.
        assertEquals("Modules{moduleList=Module{title='Food', id=3}}",
            Modules__JsonHelper.parseFromJson("""{"modules":[{"title":"Food","id":3},{"id":4}]}""").toString())
        // A missing list prints null, while an empty one prints [].
        assertEquals("Modules{moduleList=null}", Modules__JsonHelper.parseFromJson("{}").toString())
        assertEquals("Modules{moduleList=[]}", Modules__JsonHelper.parseFromJson("""{"modules":[]}""").toString())
    }

    @Test
    fun nonObjectEntriesAreDroppedAndLessonItemsComeFromTheContentKey() {
        // Numbers, null and strings in the lists are dropped; the id is given as a string.
        val modules = Modules__JsonHelper.parseFromJson(
            """{"modules":[5,null,{"id":"7","lessons":["x",{"content":[3,{"title":"A"}],"contents":[{"title":"B"}]}]}]}""")
        val module = modules.moduleList.single()
        // The string "7" is read as the number 7.
        assertEquals(7, module.id)
        // Lesson items come from content; the contents key is ignored.
        assertEquals("A", module.lessons.single().contents.single().title)
    }

    @Test
    fun jsonNullDiffersFromAMissingFieldAndMediaUrlDefaultsToNA() {
        // A missing url becomes NA.
        assertEquals("NA", Media__JsonHelper.parseFromJson("""{"type":"video"}""").url)
        val nullUrl = Media__JsonHelper.parseFromJson("""{"url":null}""")
        assertNull(nullUrl.url)
        // An explicit null url is kept as null and left out when written.
        assertEquals("{}", Media__JsonHelper.serializeToJson(nullUrl))
        val content = Content__JsonHelper.parseFromJson("""{"title":null,"media":null}""")
        assertNull(content.title)
        assertNull(content.media)
        // An empty module writes only its id and locked defaults, 0 and false.
        assertEquals("""{"id":0,"locked":false}""", Module__JsonHelper.serializeToJson(Module__JsonHelper.parseFromJson("{}")))
        assertNull(Lesson__JsonHelper.parseFromJson("""{"content":null}""").contents)
        // An empty content list is written back as [], unlike a null one.
        assertEquals("""{"id":0,"content":[]}""", Lesson__JsonHelper.serializeToJson(Lesson__JsonHelper.parseFromJson("""{"content":[]}""")))
    }
}
