/*
 * Holds one page of a FalzSchemaHilfsSeiten view: its page number, whether it is the front side,
 * its orientation as 0 south, 1 west, 2 north or 3 east, the stored scheme page it came from, and
 * its zero-based grid position. The owning collection moves pages by mirroring, by rotating or by
 * replacing the position. Each page renders itself as a blatt XML element with a label and an
 * orientation. Mirroring X maps x to max-x-1, so with 3 columns x=0 becomes 2.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlmessages.XmlElement;

public class FalzSchemaHilfsSeite extends MsObject {

/**
 * Page number shown in full-size graphics and in info strings.
 */
protected int seite;

protected boolean queryVorderseite;

	/**
	 * Orientierung mit 0=Sued, 1=West, 2=Nord, 3=Ost
	 */
	protected int orientierung; 

	/**
	 * Referenz auf Falzschemaseite...
	 */
protected FalzSchemaSeite falzSchemaSeite;

	/**
	 * Position des Rechteckigen Objektes
	 */
	protected MsPoint position;

public FalzSchemaHilfsSeite() {}
public FalzSchemaHilfsSeite(MsObject parent) {
	super(parent);
}
/**
 * This constructor leaves queryVorderseite false, so such pages are labelled R in small graphics.
 */
public FalzSchemaHilfsSeite(
	MsObject parent,
	FalzSchemaSeite seite,
	int n,
	int orientierung) {
	super(parent);
	this.seite = n;
	this.orientierung = orientierung;
	this.falzSchemaSeite = seite;
	// Stored column and row are 1-based and are shifted to 0-based grid coordinates, so column 1,
	// row 2 becomes (0,1).
	position = new MsPoint(seite.getSpalte().get()-1,seite.getReihe().get()-1);
	                     // SQL indices -1
}
public FalzSchemaHilfsSeite(
	MsObject parent,
	FalzSchemaSeite seite,
	int n,
	boolean queryVorderseite,
	int orientierung) {
	super(parent);
	this.seite = n;
	this.orientierung = orientierung;
	this.queryVorderseite = queryVorderseite;
	this.falzSchemaSeite = seite;
	position = new MsPoint(seite.getSpalte().get()-1,seite.getReihe().get()-1);
	                     // SQL indices -1
}
/*
 * Spiegelt die X-Position
 */
public void calcMirrorXPos(int max) {
	/**
	 * 
	 * 	     _________
	 *        |     |x
	 *        |     |x
	 *        |_____|x
	 */
	position.setX(max-position.getX()-1);
				 // 0-max
}
/*
 * Spiegelt die Y-Position und dreht die Orientierung um 180 Grad
 */

public void calcMirrorYPos(int max) {
	/**
	 * 
	 * 	  |     |     |
	 *    |     |     |
	 *  .._________.._
	 *    |     |     |
	 *    |     |     |
	 */
	position.setY(max-position.getY()-1);
	// Mirroring across the horizontal axis turns the page upside down, so the orientation advances
	// two steps and west 1 becomes east 3.
	orientierung+=2;
	orientierung%=4;

}
/**
 * transform the information 
 * @return beltavia.system.xmlmessages.XmlElement
 */
public XmlElement createGraphicsXml(boolean queryFullsize) {
	XmlElement blattXml = new XmlElement("blatt");
	
	String chars = getSeite()+"";
	// Full-size graphics show the page number; otherwise the label is only V for the front side or
	// R for the back side.
	if(!queryFullsize) {
		if(queryVorderseite) {
			chars = "V";
		} else {
			chars = "R";
		}
	}
	blattXml.addXmlElement("chars",chars);
	blattXml.addXmlElement("orientation",getOrientierungAsXmlString()+"");
	return blattXml;
}
public FalzSchemaSeite getFalzSchemaSeite() {
	return falzSchemaSeite;
}
public int getOrientierung() {
	return orientierung;
}
/**
 * returnes the Orientation as Xml paramter
 * @return java.lang.String
 */
public String getOrientierungAsXmlString() {
	// Every value other than 0, 1 and 2 maps to east.
	if(getOrientierung()==0) {
		return "south";
	}
	if(getOrientierung()==1) {
		return "west";
	}
	if(getOrientierung()==2) {
		return "north";
	}
	return "east";
}
public MsPoint getPosition() {
	return position;
}
public int getSeite() {
	return seite;
}
/**
 * @return java.lang.String
 */
public String infoString() {
	return seite+" "+orientierungAsChar()+" at: "+position.toString()+"   ";
}
/**
 * gibt die Orientierung als Charakter zurueck
 * @return char
 */
public char orientierungAsChar() {
	if(getOrientierung()==0) {
		return 'S';
	}
	if(getOrientierung()==1) {
		return 'W';
	}
	if(getOrientierung()==2) {
		return 'N';
	}
	return 'E';
	
}
/**
 * @param schritte int
 */
public void rotate(int schritte) {
	// Adds the steps and wraps by four, so north 2 rotated by 3 gives 5 % 4 = 1, which is west.
	orientierung = (orientierung+schritte)%4;
}
public void setFalzSchemaSeite(FalzSchemaSeite falzSchemaSeite) {
	this.falzSchemaSeite = falzSchemaSeite;
}
public void setOrientierung(int newOrientierung) {
	orientierung = newOrientierung;
}
public void setPosition(MsPoint position) {
	this.position = position;
}
public void setSeite(int newSeite) {
	seite = newSeite;
}
}
