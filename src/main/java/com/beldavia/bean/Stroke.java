/*
 * Describes one drawn stroke with a line width, a width, a color and a list of points, and writes
 * itself to JSON by hand.
 */
package com.beldavia.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stroke implements Serializable {
    public String linewidth;
    public String width;
    public String color;
    public List<List<String>> path = new ArrayList<List<String>>();

    public String toJsonString(){
        StringBuffer sb = new StringBuffer();
        sb.append("{\"linewidth\":");
        sb.append("\"");
        sb.append(linewidth);
        sb.append("\",");
        sb.append("\"width\":");
        sb.append("\"");
        sb.append(width);
        sb.append("\",");
        sb.append("\"color\":");
        sb.append("\"");
        sb.append(color);
        sb.append("\",");
        sb.append("\"path\":");
        sb.append("[");
//        path里面元素个数为2
        for (int i=0;i< path.size();i++){
            sb.append("[");
            // Only elements 0 and 1 of each point are read, so a point list with fewer than two
            // throws IndexOutOfBoundsException. Coordinates are written unquoted:
            // [["1","2"],["3","4"]] becomes "path":[[1,2],[3,4]], so they must be numeric text for
            // the output to be valid JSON.
            sb.append(path.get(i).get(0));
            sb.append(",");
            sb.append(path.get(i).get(1));
            sb.append("]");
            // The comma is left out after the last point; an empty path produces "path":[].
            if (i!= (path.size() -1))sb.append(",");
        }
        sb.append("]}");
        return sb.toString();
    }
}
