/*
 * Holds the drawing attributes of one graphic element and writes them out in three forms. The
 * attributes are shape type, stroke, colour, fill, origin, start and end points, size, font, text,
 * tooltip, link, orientation, command, a referenced ObjectId and a list of polygon points.
 * appendAsXmlTo attaches a graphic-element node to a given XmlElement tree, toXMLString produces a
 * similar tag string directly, and toString gives a line-per-value listing built with the out
 * helpers. The field defaults give a black, unfilled rectangle from (0,0) to (100,100), so an
 * element can be written out before any setter is called.
 */
package beltavia.produktion.xmlgrafix;

import java.awt.Point;
import java.awt.Shape;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class NpGraphElement extends MsObject {

    /**
     * This is the only non-public attribute, and both XML forms write it; while it is unset they
     * write the text "null".
     */
    protected ObjectId bezugsObjekt;

    /**
     * All other attributes are public, so direct field access and the setters are interchangeable.
     */
    public String name;
    public String header;
    public String orientation = "south";
    public int strokesize = 1; //Liniendicke
    public String type = "rectangle";
    public String color = "black";
    public String edge = "normal";
    /**
     * With the defaults, start is (0,0) and end is (100,100), and width 20 and height 40 are kept
     * as separate values from those points.
     */
    public int endX = 100;
    public int height = 40;
    public int originX = 0;
    public int originY = 0;
    public String queryFilled = "no fill";
    public int startX = 0;
    public int startY = 0;
    public String strokeType = "normal";
    public int width = 20;
    public String chars = "Hier ist ein Text";
    public String toolTipText = "Dies ist ein Tooltip";
    public String command = "empty"; // Aufzurufende Methode -> Element
    public int endY = 100;
    public String font = "arial";
    public int fontSize = 12;
    /**
     * theShape and alignment are only stored and returned; none of the three output methods writes
     * them.
     */
    public Shape theShape = null;
    /**
     * Each instance starts with its own empty Vector. Entries must be java.awt.Point, because both
     * XML writers cast them, and the Vector must not be null, because both writers call size() on
     * it.
     */
    public Vector polyVector = new Vector();
    public String alignment = "center";
    public String arrow = "false";
    public String URL = "";

    /**
     * Sets name to an empty string while header stays null; the String(String) constructor does
     * the opposite and leaves name null, and that null is what appendAsXmlTo passes to XmlElement
     * for the name node.
     */
    public NpGraphElement() {
        name = new String("");
     
    }

    public NpGraphElement(String header) {
        this.header = header;
    }

    /**
     * Adds one graphic-element child to xml_Elements and fills it in a fixed order: scalar
     * attributes first, then origin, start and end as nested point nodes, then size, font and text
     * values, the reference and command, and finally a points list. Int values become text by
     * concatenation with an empty string, so strokesize 3 becomes "3"; String values are passed on
     * as they are.
     */
    public void appendAsXmlTo(XmlElement xml_Elements) {

        XmlElement xml_GrahicalElement = new XmlElement("graphic-element");
        xml_Elements.addXmlElement(xml_GrahicalElement);

        XmlElement xmlElement;
        xmlElement = new XmlElement("name", getName());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("type", getType());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("strokesize", "" + getStrokesize());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("stroketype", getStrokeType());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("arrow", getArrow());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("colour", getColor());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("queryfilled", getQueryFilled());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("edge", "" + getEdge());
        xml_GrahicalElement.addXmlElement(xmlElement);

        XmlElement xml_Origin = new XmlElement("origin");
        xml_GrahicalElement.addXmlElement(xml_Origin);

        // Origin, start and end each wrap exactly one point node, whereas points holds one point
        // node per polyVector entry.
        XmlElement xml_OriginPoint = new XmlElement("point");
        xml_Origin.addXmlElement(xml_OriginPoint);


        xmlElement = new XmlElement("x", "" + getOriginX());
        xml_OriginPoint.addXmlElement(xmlElement);
        xmlElement = new XmlElement("y", "" + getOriginY());
        xml_OriginPoint.addXmlElement(xmlElement);

        XmlElement xml_Start = new XmlElement("start");
        xml_GrahicalElement.addXmlElement(xml_Start);

        XmlElement xml_StartPoint = new XmlElement("point");
        xml_Start.addXmlElement(xml_StartPoint);

        xmlElement = new XmlElement("x", "" + getStartX());
        xml_StartPoint.addXmlElement(xmlElement);
        xmlElement = new XmlElement("y", "" + getStartY());
        xml_StartPoint.addXmlElement(xmlElement);

        XmlElement xml_End = new XmlElement("end");
        xml_GrahicalElement.addXmlElement(xml_End);

        XmlElement xml_EndPoint = new XmlElement("point");
        xml_End.addXmlElement(xml_EndPoint);

        xmlElement = new XmlElement("x", "" + getEndX());
        xml_EndPoint.addXmlElement(xmlElement);
        xmlElement = new XmlElement("y", "" + getEndY());
        xml_EndPoint.addXmlElement(xmlElement);

        // querySwing is always written with the value true; toXMLString emits no such element.
        xmlElement = new XmlElement("querySwing", "true");
        xml_GrahicalElement.addXmlElement(xmlElement);

        xmlElement = new XmlElement("width", "" + getWidth());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("height", "" + getHeight());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("font", getFont());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("fontsize", "" + getFontSize());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("chars", getChars());
        xml_GrahicalElement.addXmlElement(xmlElement);
        xmlElement = new XmlElement("toolTip", getToolTipText());
        xml_GrahicalElement.addXmlElement(xmlElement);

        xmlElement = new XmlElement("URL", getURL());
        xml_GrahicalElement.addXmlElement(xmlElement);

        xmlElement = new XmlElement("orientation", getOrientation());
        xml_GrahicalElement.addXmlElement(xmlElement);

        // Concatenation turns an unset reference into the text "null" instead of leaving the
        // element out.
        xmlElement = new XmlElement("bezugsObjekt", "" + getBezugsObjekt());
        xml_GrahicalElement.addXmlElement(xmlElement);


        xmlElement = new XmlElement("command", "" + getCommand());
        xml_GrahicalElement.addXmlElement(xmlElement);

        // The points node is always added, even for an empty polyVector, so a reader finds an
        // empty list rather than no node.
        XmlElement xml_Points = new XmlElement("points");
        xml_GrahicalElement.addXmlElement(xml_Points);

        for (int i = 0; i < getPolyVector().size(); i++) {

            XmlElement xml_Point = new XmlElement("point");
            xml_Points.addXmlElement(xml_Point);

            // An entry new Point(15, 40) yields x "15" and y "40"; the int cast removes the
            // decimal part that getX returns, which is always zero for a Point.
            xmlElement = new XmlElement("x", "" + (int) ((Point) getPolyVector().get(i)).getX());
            xml_Point.addXmlElement(xmlElement);

            xmlElement = new XmlElement("y", "" + (int) ((Point) getPolyVector().get(i)).getY());
            xml_Point.addXmlElement(xmlElement);

        }
    }

    public String getAlignment() {
        return alignment;
    }

    public String getArrow() {
        return arrow;
    }

    public ObjectId getBezugsObjekt() {
        return bezugsObjekt;
    }

    public String getChars() {
        return this.chars;
    }

    public String getColor() {
        return color;
    }

    public String getCommand() {
        return command;
    }

    public String getEdge() {
        return edge;
    }

    public int getEndX() {
        return endX;
    }

    public int getEndY() {
        return endY;
    }

    public String getFont() {
        return font;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getHeader() {
        return header;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return this.name;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }

    public Vector getPolyVector() {
        return polyVector;
    }

    public String getQueryFilled() {
        return queryFilled;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getStrokesize() {
        return strokesize;
    }

    public String getStrokeType() {
        return strokeType;
    }

    public Shape getTheShape() {
        return theShape;
    }

    public String getToolTipText() {
        return this.toolTipText;
    }

    public String getType() {
        return type;
    }

    public String getURL() {
        return URL;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns the same fill string as getQueryFilled, not a boolean.
     */
    public String isQueryFilled() {
        return queryFilled;
    }

    /**
     * Uses tag as both the label and the value: out("rectangle") gives a newline followed by
     * "rectangle - [ rectangle ]".
     */
    public String out(String tag) {
        StringBuffer stringBuffer = new StringBuffer();
        return stringBuffer.append("\n").append(tag).append(" - [ ").append(tag).append(" ]").toString();
    }

    /**
     * Labels an int value: out("width", 20) gives a newline followed by "width - [ 20 ]".
     */
    public String out(String tag, int wert) {
        StringBuffer stringBuffer = new StringBuffer();
        return stringBuffer.append("\n").append(tag).append(" - [ ").append(String.valueOf(wert)).append(" ]").toString();
    }

    /**
     * Writes the literal true or false after the label; toString does not use this overload.
     */
    public String out(String tag, boolean toString) {
        if (toString == true) {
            StringBuffer stringBuffer = new StringBuffer();
            return stringBuffer.append("\n").append(tag).append(" - [ ").append("true").append(" ]").toString();
        }
        else {
            StringBuffer stringBuffer = new StringBuffer();
            return stringBuffer.append("\n").append(tag).append(" - [ ").append("false").append(" ]").toString();
        }
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setArrow(String arrow) {
        this.arrow = arrow;
    }

    public void setBezugsObjekt(ObjectId bezugsObjekt) {
        this.bezugsObjekt = bezugsObjekt;
    }

    public void setChars(String chars) {
        this.chars = chars;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setEdge(String edge) {
        this.edge = edge;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setOriginX(int originX) {
        this.originX = originX;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }

    /**
     * Stores the caller's Vector reference itself, so later changes the caller makes to that
     * Vector appear in the next output.
     */
    public void setPolyVector(Vector polyVector) {
        this.polyVector = polyVector;
    }

    public void setQueryFilled(String queryFilled) {
        this.queryFilled = queryFilled;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setStrokesize(int strokesize) {
        this.strokesize = strokesize;
    }

    public void setStrokeType(String strokeType) {
        this.strokeType = strokeType;
    }

    public void setTheShape(Shape theShape) {
        this.theShape = theShape;
    }

    public void setToolTipText(String toolTipText) {
        this.toolTipText = toolTipText;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Builds a diagnostic listing with one line per value. String attributes go through
     * out(String), so each one shows its own value twice; numbers go through out(String, int) with
     * a fixed label. With the default constructor, the header is null and StringBuffer writes it
     * as "null", so the output begins "null - [ null ]", "rectangle - [ rectangle ]", "strokesize
     * - [ 1 ]". Name, start, end, tooltip, URL, arrow, bezugsObjekt and the points are not listed.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(out(header));
        stringBuffer.append(out(type));
        stringBuffer.append(out("strokesize", strokesize));
        stringBuffer.append(out(color));
        stringBuffer.append(out(strokeType));
        stringBuffer.append(out(queryFilled));
        stringBuffer.append(out(edge));
        stringBuffer.append(out("originX", originX));
        stringBuffer.append(out("originY", originY));
        stringBuffer.append(out("width", width));
        stringBuffer.append(out("height", height));
        stringBuffer.append(out(font));
        stringBuffer.append(out("fontsize", fontSize));
        stringBuffer.append(out(chars));
        stringBuffer.append(out(orientation));
        stringBuffer.append(out(command));
                
        return stringBuffer.toString();
    }

    /**
     * Builds the same structure as appendAsXmlTo directly as text, with no name child. chars, toolTip,
     * URL and command are escaped; the other values are appended as they are.
     */
    public String toXMLString() {

        // Most elements end with a newline, but edge and command do not, so origin follows edge
        // and points follows command on the same line.
        StringBuffer string = new StringBuffer();
        string.append("<graphic-element>");
        string.append("\n");

        string.append("<type>");
        string.append(getType());
        string.append("</type>");
        string.append("\n");

        string.append("<strokesize>");
        string.append(getStrokesize());
        string.append("</strokesize>");
        string.append("\n");

        string.append("<stroketype>");
        string.append(getStrokeType());
        string.append("</stroketype>");
        string.append("\n");

        string.append("<arrow>");
        string.append(getArrow());
        // Unlike the other closing tags, the arrow closing tag is followed by a space before the
        // newline.
        string.append("</arrow> ");
        string.append("\n");

        string.append("<colour>");
        string.append(getColor());
        string.append("</colour>");
        string.append("\n");

        string.append("<queryfilled>");
        string.append(getQueryFilled());
        string.append("</queryfilled>");
        string.append("\n");

        string.append("<edge>");
        string.append(getEdge());
        string.append("</edge>");

        // With default values this block reads <origin><point><x>0</x><y>0</y></point></origin>;
        // start and end follow the same pattern, and end gives 100 and 100.
        string.append("<origin>");
        string.append("<point>");
        string.append("<x>");
        string.append(getOriginX());
        string.append("</x>");
        string.append("<y>");
        string.append(getOriginY());
        string.append("</y>");
        string.append("</point>");
        string.append("</origin>");
        string.append("\n");

        string.append("<start>");
        string.append("<point>");
        string.append("<x>");
        string.append(getStartX());
        string.append("</x>");
        string.append("<y>");
        string.append(getStartY());
        string.append("</y>");
        string.append("</point>");
        string.append("</start>");
        string.append("\n");

        string.append("<end>");
        string.append("<point>");
        string.append("<x>");
        string.append(getEndX());
        string.append("</x>");
        string.append("<y>");
        string.append(getEndY());
        string.append("</y>");
        string.append("</point>");
        string.append("</end>");
        string.append("\n");

        string.append("<width>");
        string.append(getWidth());
        string.append("</width>");
        string.append("\n");

        string.append("<height>");
        string.append(getHeight());
        string.append("</height>");
        string.append("\n");

        string.append("<font>");
        string.append(getFont());
        string.append("</font>");
        string.append("\n");

        string.append("<fontsize>");
        string.append(getFontSize());
        string.append("</fontsize>");
        string.append("\n");

        string.append("<chars>");
        // String.valueOf turns a null value into the text "null" before escaping, so escape always
        // receives a String.
        string.append(XmlElement.escape(String.valueOf(getChars())));
        string.append("</chars>");
        string.append("\n");

        string.append("<toolTip>");
        string.append(XmlElement.escape(String.valueOf(getToolTipText())));
        string.append("</toolTip>");
        string.append("\n");

        string.append("<URL>");
        string.append(XmlElement.escape(String.valueOf(getURL())));
        string.append("</URL>");
        string.append("\n");

        string.append("<orientation>");
        string.append(getOrientation());
        string.append("</orientation>");
        string.append("\n");

        string.append("<bezugsObjekt>");
        // append(Object) writes "null" for an unset reference, which is the same text
        // appendAsXmlTo produces.
        string.append(getBezugsObjekt());
        string.append("</bezugsObjekt>");
        string.append("\n");

        string.append("<command>");
        string.append(XmlElement.escape(String.valueOf(getCommand())));
        string.append("</command>");

        string.append("<points>");
        // Each point is written as a point tag with integer x and y values and ends with a
        // newline; an empty polyVector leaves <points></points>.
        for (int i = 0; i < getPolyVector().size(); i++) {
            string.append("<point>" + "<x>");
            string.append((int) ((Point) getPolyVector().get(i)).getX());
            string.append("</x>");
            string.append("<y>");
            string.append((int) ((Point) getPolyVector().get(i)).getY());
            string.append("</y>");
            string.append("</point>");
            string.append("\n");
        }

        string.append("</points>");

        string.append("</graphic-element>");

        return string.toString();
    }

}
