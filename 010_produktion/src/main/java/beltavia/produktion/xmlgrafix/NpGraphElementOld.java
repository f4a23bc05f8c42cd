package beltavia.produktion.xmlgrafix;

import java.awt.Point;
import java.awt.Shape;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The same fields, defaults and XML output as NpGraphElementBak, as a separate class. Both copies
 * must change together, or elements from the two serialize differently.
 */
public class NpGraphElementOld extends MsObject {

	protected ObjectId bezugsObjekt;
  
   public String alignment = "center";
  
   public String arrow = "false";                            
                     
   public String chars = "Hier ist ein Text";
  
   public String color = "black";
  
   public String command = "empty";
  
   public String edge = "normal";
  
   public int endX = 100;
  
   public int endY = 100;
  
   public String font = "arial";
  
   public int fontSize = 12;
  
   public String header;
  
   public int height = 40;
  
   public String name;
  
   public String orientation = "south";
  
   public int originX = 0;
  
   public int originY = 0;
  
   /**
    * Every entry must be a java.awt.Point; both XML writers cast to Point and throw
    * ClassCastException on any other type.
    */
   public Vector polyVector = new Vector();
  
   public String queryFilled = "no fill";
  
   public int startX = 0;
  
   public int startY = 0;
  
   public String strokeType = "normal";
  
   public int strokesize = 1;
  
   public Shape theShape = null;
  
   public String toolTipText = "Dies ist ein Tooltip";

	public String type = "rectangle";
  
   public int width = 20;


	public String URL = "";
   /**
   * Constructor for NpGraphElementOld.
   */
   public NpGraphElementOld() {
      super();
      // Only the no-argument constructor initialises name. The header constructor leaves it null,
      // and appendAsXmlTo then writes null into the "name" element.
      name = new String("");
   }
   /**
   * Constructor for NpGraphElementOld.
   */
   public NpGraphElementOld(String header) {
      super();
      this.header = header;
   }
   public void appendAsXmlTo(XmlElement xml) {

		XmlElement graphicElement;
		XmlElement x; 
		XmlElement begin;

		// Builds an XmlElement tree. It also writes name, querySwing and a second arrow, none of
		// which toXMLString includes.
		graphicElement = new XmlElement("graphic-element");
		xml.addXmlElement(graphicElement);
		//name
		graphicElement.addXmlElement(new XmlElement("name",getName()));
		//type
		graphicElement.addXmlElement(new XmlElement("type",getType()));
		// strokesize
		graphicElement.addXmlElement(new XmlElement("strokesize",(new StringBuffer("").append(getStrokesize())).toString()));
		// stroketype
		graphicElement.addXmlElement(new XmlElement("stroketype",getStrokeType()));
		// arrow
		graphicElement.addXmlElement(new XmlElement("arrow",getArrow()));
		// color
		graphicElement.addXmlElement(new XmlElement("colour",getColor()));
		// queryFilled
		graphicElement.addXmlElement(new XmlElement("queryfilled",getQueryFilled()));
		// edge
		graphicElement.addXmlElement(new XmlElement("edge",(new StringBuffer("").append(getEdge())).toString()));
		// arrow
		graphicElement.addXmlElement(new XmlElement("arrow",getArrow()));

		begin = new XmlElement("origin");
		graphicElement.addXmlElement(begin);
		x = new XmlElement("point");
		begin.addXmlElement(x);
		x.addXmlElement(new XmlElement("x",(new StringBuffer("").append(getOriginX())).toString()));
		x.addXmlElement(new XmlElement("y",(new StringBuffer("").append(getOriginY())).toString()));
		
		begin = new XmlElement("start");
		graphicElement.addXmlElement(begin);
		x = new XmlElement("point");
		begin.addXmlElement(x);
		x.addXmlElement(new XmlElement("x",(new StringBuffer("").append(getStartX())).toString()));
		x.addXmlElement(new XmlElement("y",(new StringBuffer("").append(getStartY())).toString()));
		
		begin = new XmlElement("end");
		graphicElement.addXmlElement(begin);
		x = new XmlElement("point");
		begin.addXmlElement(x);
		x.addXmlElement(new XmlElement("x",(new StringBuffer("").append(getEndX())).toString()));
		x.addXmlElement(new XmlElement("y",(new StringBuffer("").append(getEndY())).toString()));
		
		// querySwing
		graphicElement.addXmlElement(new XmlElement("querySwing","true"));
							
		// width
		graphicElement.addXmlElement(new XmlElement("width",(new StringBuffer("").append(getWidth())).toString()));
		
		// height
		graphicElement.addXmlElement(new XmlElement("height",(new StringBuffer("").append(getHeight())).toString()));
		
		// font
		graphicElement.addXmlElement(new XmlElement("font",getFont()));
		
		// fontsize
		graphicElement.addXmlElement(new XmlElement("fontsize",(new StringBuffer("").append(getFontSize())).toString()));
		
		//CHARS
		graphicElement.addXmlElement(new XmlElement("chars",getChars()));

		//TOOLTIP
		graphicElement.addXmlElement(new XmlElement("toolTip",getToolTipText()));
			
		//URL
		graphicElement.addXmlElement(new XmlElement("URL",getURL()));

		// orientation
		graphicElement.addXmlElement(new XmlElement("orientation",getOrientation()));
		
		//BezugsObjekt
	  graphicElement.addXmlElement(new XmlElement("bezugsObjekt",(new StringBuffer("").append(getBezugsObjekt())).toString()));
		
		// command
    graphicElement.addXmlElement(new XmlElement("command",(new StringBuffer("").append(getCommand())).toString())); 

		// An empty polyVector still yields an empty points element. A null one throws
		// NullPointerException.
		XmlElement points = new XmlElement("points");
		graphicElement.addXmlElement(points);
		for (int i=0; i<getPolyVector().size(); i++) {
			x = new XmlElement("point");
			points.addXmlElement(x);
			// The int cast drops the fraction from Point.getX, so the output holds whole numbers.
			x.addXmlElement(new XmlElement("x",(new StringBuffer("").append((int) ((Point) getPolyVector().get(i)).getX())).toString()));
		 	x.addXmlElement(new XmlElement("y",(new StringBuffer("").append((int) ((Point) getPolyVector().get(i)).getY())).toString()));
		} 

  }
   /**
   * Returns the alignment.
   * @return String
   */
   public String getAlignment() {
      return alignment;
   }
   /**
   * Returns the arrow.
   * @return String
   */
   public String getArrow() {
      return arrow;
   }
	 public ObjectId getBezugsObjekt() {
      return bezugsObjekt;
   }
   /**
   * Returns the chars.
   * @return String
   */
   public String getChars() {
      return chars;
   }
   /**
   * Returns the color.
   * @return String
   */
   public String getColor() {
      return color;
   }
   /**
   * Returns the command.
   * @return String
   */
   public String getCommand() {
      return command;
   }
   /**
   * Returns the edge.
   * @return String
   */
   public String getEdge() {
      return edge;
   }
   /**
   * Returns the endX.
   * @return int
   */
   public int getEndX() {
      return endX;
   }
   /**
   * Returns the endY.
   * @return int
   */
   public int getEndY() {
      return endY;
   }
   /**
   * Returns the font.
   * @return String
   */
   public String getFont() {
      return font;
   }
   /**
   * Returns the fontSize.
   * @return int
   */
   public int getFontSize() {
      return fontSize;
   }
   /**
   * Returns the header.
   * @return String
   */
   public String getHeader() {
      return header;
   }
   /**
   * Returns the height.
   * @return int
   */
   public int getHeight() {
      return height;
   }
   /**
   * Returns the name.
   * @return String
   */
   public String getName() {
      return name;
   }
   /**
   * Returns the orientation.
   * @return String
   */
   public String getOrientation() {
      return orientation;
   }
   /**
   * Returns the originX.
   * @return int
   */
   public int getOriginX() {
      return originX;
   }
   /**
   * Returns the originY.
   * @return int
   */
   public int getOriginY() {
      return originY;
   }
   /**
   * Returns the polyVector.
   * @return Vector
   */
   public Vector getPolyVector() {
      // Returns the shared Vector itself; callers can change the points that get serialized.
      return polyVector;
   }
   /**
   * Returns the queryFilled.
   * @return String
   */
   public String getQueryFilled() {
      return queryFilled;
   }
   /**
   * Returns the startX.
   * @return int
   */
   public int getStartX() {
      return startX;
   }
   /**
   * Returns the startY.
   * @return int
   */
   public int getStartY() {
      return startY;
   }
   /**
   * Returns the strokesize.
   * @return int
   */
   public int getStrokesize() {
      return strokesize;
   }
   /**
   * Returns the strokeType.
   * @return String
   */
   public String getStrokeType() {
      return strokeType;
   }
   /**
   * Returns the theShape.
   * @return Shape
   */
   public Shape getTheShape() {
      return theShape;
   }
   /**
   * Returns the toolTipText.
   * @return String
   */
   public String getToolTipText() {
      return toolTipText;
   }
   /**
   * Returns the type.
   * @return String
   */
   public String getType() {
      return type;
   }
	 public String getURL()
  {
      return URL;
   }
   /**
   * Returns the width.
   * @return int
   */
   public int getWidth() {
      return width;
   }
   /**
   * Returns the queryFilled.
   * @return String
   */
   public String isQueryFilled() {
      return queryFilled;
   }
   /**
    * Prints the value as both label and value: "\nx - [ x ]".
    */
   public String out(String string) {
      return "\n" + string + " - [ " + string + " ]";
   }
   public String out(String string, int i) {
      return "\n" + string + " - [ " + String.valueOf(i) + " ]";
   }
   public String out(String string, boolean b) {
      if (b == true)
         return "\n" + string + " - [ " + "true" + " ]";
      else
         return "\n" + string + " - [ " + "false" + " ]";
   }
   /**
   * Sets the alignment.
   * @param alignment The alignment to set
   */
   public void setAlignment(String alignment) {
      this.alignment = alignment;
   }
   /**
   * Sets the arrow.
   * @param arrow The arrow to set
   */
   public void setArrow(String arrow) {
      this.arrow = arrow;
   }
   public void setBezugsObjekt(ObjectId bezugsObjekt) {
      this.bezugsObjekt = bezugsObjekt;
   }
   /**
   * Sets the chars.
   * @param chars The chars to set
   */
   public void setChars(String chars) {
      this.chars = chars;
   }
   /**
   * Sets the color.
   * @param color The color to set
   */
   public void setColor(String color) {
      this.color = color;
   }
   /**
   * Sets the command.
   * @param command The command to set
   */
   public void setCommand(String command) {
      this.command = command;
   }
   /**
   * Sets the edge.
   * @param edge The edge to set
   */
   public void setEdge(String edge) {
      this.edge = edge;
   }
   /**
   * Sets the endX.
   * @param endX The endX to set
   */
   public void setEndX(int endX) {
      this.endX = endX;
   }
   /**
   * Sets the endY.
   * @param endY The endY to set
   */
   public void setEndY(int endY) {
      this.endY = endY;
   }
   /**
   * Sets the font.
   * @param font The font to set
   */
   public void setFont(String font) {
      this.font = font;
   }
   /**
   * Sets the fontSize.
   * @param fontSize The fontSize to set
   */
   public void setFontSize(int fontSize) {
      this.fontSize = fontSize;
   }
   /**
   * Sets the header.
   * @param header The header to set
   */
   public void setHeader(String header) {
      this.header = header;
   }
   /**
   * Sets the height.
   * @param height The height to set
   */
   public void setHeight(int height) {
      this.height = height;
   }
   /**
   * Sets the name.
   * @param name The name to set
   */
   public void setName(String name) {
      this.name = name;
   }
   /**
   * Sets the orientation.
   * @param orientation The orientation to set
   */
   public void setOrientation(String orientation) {
      this.orientation = orientation;
   }
   /**
   * Sets the originX.
   * @param originX The originX to set
   */
   public void setOriginX(int originX) {
      this.originX = originX;
   }
   /**
   * Sets the originY.
   * @param originY The originY to set
   */
   public void setOriginY(int originY) {
      this.originY = originY;
   }
   /**
   * Sets the polyVector.
   * @param polyVector The polyVector to set
   */
   public void setPolyVector(Vector polyVector) {
      // Keeps the caller's Vector by reference, without copying it.
      this.polyVector = polyVector;
   }
   /**
   * Sets the queryFilled.
   * @param queryFilled The queryFilled to set
   */
   public void setQueryFilled(String queryFilled) {
      this.queryFilled = queryFilled;
   }
   /**
   * Sets the startX.
   * @param startX The startX to set
   */
   public void setStartX(int startX) {
      this.startX = startX;
   }
   /**
   * Sets the startY.
   * @param startY The startY to set
   */
   public void setStartY(int startY) {
      this.startY = startY;
   }
   /**
   * Sets the strokesize.
   * @param strokesize The strokesize to set
   */
   public void setStrokesize(int strokesize) {
      this.strokesize = strokesize;
   }
   /**
   * Sets the strokeType.
   * @param strokeType The strokeType to set
   */
   public void setStrokeType(String strokeType) {
      this.strokeType = strokeType;
   }
   /**
   * Sets the theShape.
   * @param theShape The theShape to set
   */
   public void setTheShape(Shape theShape) {
      this.theShape = theShape;
   }
   /**
   * Sets the toolTipText.
   * @param toolTipText The toolTipText to set
   */
   public void setToolTipText(String toolTipText) {
      this.toolTipText = toolTipText;
   }
   /**
   * Sets the type.
   * @param type The type to set
   */
   public void setType(String type) {
      this.type = type;
   }
	 public void setURL(String URL)
  {
      this.URL = URL;
   }
   /**
   * Sets the width.
   * @param width The width to set
   */
   public void setWidth(int width) {
      this.width = width;
   }
   /**
    * A debug text, not XML. Name, arrow, start, end, points, tooltip, URL and bezugsObjekt are
    * absent.
    */
   public String toString() {
      return
         out(header)
            + out(type)
            + out("strokesize", strokesize)
            + out(color)
            + out(strokeType)
            + out(queryFilled)
            + out(edge)
            + out("originX", originX)
            + out("originY", originY)
            + out("width", width)
            + out("height", height)
      + out(font)
            + out("fontsize", fontSize)
            + out(chars)
            + out(orientation)
      + out(command);
   }
   /**
    * Concatenates values; only chars, toolTip, URL and command are XML-escaped, so < or & in another
    * text field breaks the document. It omits name and querySwing, which appendAsXmlTo writes.
    */
   public String toXMLString(){
		String s;
		s = "<graphic-element>\n"
		//type
			+"<type>"+getType()+"</type>\n"
		// strokesize
			+"<strokesize>"+getStrokesize()+"</strokesize>\n"
		// stroketype
			+"<stroketype>"+getStrokeType()+"</stroketype>\n"
		// arrow
			+"<arrow>"+getArrow()+"</arrow> \n"
		// color
			+"<colour>"+getColor()+"</colour>\n"
		// queryFilled
			+"<queryfilled>"+getQueryFilled()+"</queryfilled>\n"
		// edge
			+"<edge>"+getEdge()+"</edge>"
		+"<origin>"
		+"<point>"
		+"<x>"+getOriginX()+"</x>"
		+"<y>"+getOriginY()+"</y>"
		+"</point>"
		+"</origin>\n"
		+"<start>"
		+"<point>"
		+"<x>"+getStartX()+"</x>"
		+"<y>"+getStartY()+"</y>"
		+"</point>"
		+"</start>\n"
		+"<end>"
		+"<point>"
		+"<x>"+getEndX()+"</x>"
		+"<y>"+getEndY()+"</y>" 
		+"</point>"
		+"</end>\n"
		// width
			+"<width>"+getWidth()+"</width>\n"
		// height
			+"<height>"+getHeight()+"</height>\n"
		// font
			+"<font>"+getFont()+"</font>\n"
		// fontsize
			+"<fontsize>"+getFontSize()+"</fontsize>\n"
		// chars
			+"<chars>"+XmlElement.escape(String.valueOf(getChars()))+"</chars>\n"
		// toolTip
			+"<toolTip>"+XmlElement.escape(String.valueOf(getToolTipText()))+"</toolTip>\n"
		// URL
			+"<URL>"+XmlElement.escape(String.valueOf(getURL()))+"</URL>\n"
		// orientation
			+"<orientation>"+getOrientation()+"</orientation>\n"
 		// bezugsObjekt
      +"<bezugsObjekt>"+getBezugsObjekt()+"</bezugsObjekt>\n"     
		// command
			+"<command>"+XmlElement.escape(String.valueOf(getCommand()))+"</command>"
		+"<points>";
		// Concatenation inside the loop copies the whole string for each point.
		for (int i=0; i<getPolyVector().size(); i++) { 
			 s+="<point><x>"+(int) ((Point) getPolyVector().get(i)).getX()+"</x>" 
			 +"<y>"+((int) ((Point) getPolyVector().get(i)).getY())+"</y>"
			 +"</point>\n";
		} 
		s+="</points>"
		+"</graphic-element>";
		return s;
	}
}
