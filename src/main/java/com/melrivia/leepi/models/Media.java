/*
 * Package-private holder for a media item's url and type; url starts as "NA".
 */
package com.melrivia.leepi.models;

class Media {
    String url = "NA";
    String type;
}
