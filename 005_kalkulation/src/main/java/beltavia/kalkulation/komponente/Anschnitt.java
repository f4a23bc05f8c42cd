/*
 * Holds the bleed margins in mm for a product and uses them to enlarge a format and to draw a
 * preview of it. A positive rundum value overrides the four side values in every calculation and
 * in the drawing. calcFormat picks the halved-width heft variant or the simple variant from the
 * parent ProduktEingabe's component. For the edit dialog, getTheData… sends the five values plus a
 * rendered graphic, and storeTheData… writes the edited values back. importData reads the same
 * five values from XML and then calls updateDatabase.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AnschnittGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsRectangle;
import beltavia.system.MsSystem;
import beltavia.system.MsTransformer;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlgrafix.transform.MsTransformGrafixAll;
import beltavia.system.xmlmessages.XmlElement;

public class Anschnitt extends AnschnittGenerated{
	
/**
 * Legt einen Anschnitt mit 3 mm oben, unten, links und rechts an.
 */
public Anschnitt() {
	super();
	// Only the four sides get the 3 mm default; rundum keeps whatever the superclass gives it.
	this.setOben(3);
	this.setUnten(3);
	this.setLinks(3);
	this.setRechts(3);
}
/**
 * @param id java.lang.Integer
 */
public Anschnitt(Integer id) {
	// Unlike the no-arg constructor, this one sets no 3 mm defaults.
	super(id);
}
/**
 * Konstruktor für Anschnitt; das Objekt wird in der Datenbank der Kalkulation registriert.
 * 
 * @param Parent beltavia.system.MsObject Der Parent des <code>Anschnitt</code>.
 */
public Anschnitt(MsObject Parent) {
	super(Parent);
	
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
	
}
public Anschnitt createCopy() {
	// The copy comes from the no-arg constructor, so it has no parent and is not added to the
	// database; its 3 mm defaults are overwritten below.
	Anschnitt dasKopierte=	new Anschnitt();
	dasKopierte.setLinks(getLinks().createCopy());
	dasKopierte.setRechts(getRechts().createCopy());
	dasKopierte.setOben(getOben().createCopy());
	dasKopierte.setUnten(getUnten().createCopy());
	dasKopierte.setRundum(getRundum().createCopy());
	
	return dasKopierte;
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	// When rundum is 0 this shows "vorhanden", even if every side is 0 too.
	if (getRundum().get()>0) {
		return "rundum: "+getRundum()+" mm";
	}else {
		return "vorhanden";
	}
}
public boolean isEmpty() {
	
	// This returns true only when the five values add up to 0. For example, all five at 0 counts
	// as empty, but one side at 3 does not.
	if(getLinks().get()+getRechts().get()+getOben().get()+getUnten().get()+getRundum().get()==0) {
		return true;
	}else {
		return false;
	}
}
public static void main(String[] args) {
	MsObject dummy = new Anschnitt();
	System.out.println("Dummy: "+dummy.toString());
}
/**
 * übernimmt die editierten Beschnittwerte
 */
public void storeTheDataForVorkalkLeisteProduktBeschnittEditieren (ParameterHashtable data) {

	// The side values are stored even when rundum is positive, but the calculations ignore them in
	// that case.
	this.setRundum(data.getInteger("beschnittRundum"));
	this.setLinks(data.getInteger("beschnittLinks"));
	this.setRechts(data.getInteger("beschnittRechts"));
	this.setOben(data.getInteger("beschnittOben"));
	this.setUnten(data.getInteger("beschnittUnten"));
	
}
public MsFormat calcFormat(MsFormat format) {
	
	if(getProduktEingabe().getKomponente().isHeftOrBuch()) {
		return calcFormatHeft(format);
	}else {
		return calcFormatSimple(format);
	}

}
public XmlElement createGraphicsXml (int breiteAnschnitt, int höheAnschnitt) {
	
	XmlElement obGraphicsXml= new XmlElement("graphDescription");
	XmlElement el_document= new XmlElement("document");
	obGraphicsXml.addXmlElement(el_document);
	// The size labels show the sheet size plus the bleed. For example, 210 wide with rundum 3 is
	// labelled 216 mm.
	MsFormat format= calcFormatSimple(new MsFormat(breiteAnschnitt,höheAnschnitt));
	// The trimmed rectangle starts at offset 60,60 and uses the format's width and height directly
	// as drawing units.
	MsRectangle rect= new MsRectangle(60,60,breiteAnschnitt,höheAnschnitt);
	// Each mm of bleed is scaled by 4, so a 3 mm bleed widens the outer rectangle by 12 units on
	// that side.
	int faktor= 4;
	// The extra 200 and 80 leave room for the offset and for the height label to the right.
	MsTransformer.addImageSizeTo(el_document,breiteAnschnitt+200, höheAnschnitt+80);
	MsTransformer.addRectangleTo(el_document, rect, 1, 1, false);
		
	if(this.getRundum().get()>0) {
		// The expand arguments are top, bottom, left, right, matching the order used in the else
		// branch.
		rect.expand(this.getRundum().get()*faktor,this.getRundum().get()*faktor,this.getRundum().get()*faktor,this.getRundum().get()*faktor);
	}else {
		rect.expand(this.getOben().get()*faktor,this.getUnten().get()*faktor,this.getLinks().get()*faktor,this.getRechts().get()*faktor);
	}
	
	MsTransformer.addRectangleTo(el_document, rect, 1, 3, false);

	// The height label sits to the right of the rectangle at half its height, and the width label
	// is centred along the top.
	MsTransformer.addTextTo(el_document, (""+format.getHeight())+" mm", "arial", 12, new MsRectangle(breiteAnschnitt+70, höheAnschnitt/2, 160, 25));
	MsTransformer.addTextTo(el_document, (""+format.getWidth())+" mm", "arial", 12, new MsRectangle((breiteAnschnitt)/2, 10,  160, 25));

	return obGraphicsXml;
}
public XmlElement getGraphicsXmlForClient(MsFormat format) {
	if (!Kalkulation.queryGraphics()){
		// Returns an empty element rather than null, so getTheData… can still store something
		// under beschnittdarstellung.
		return new XmlElement();
	}
	MsSystem.println("Anschnitt getGraphicsXmlForClient- Start ");
	
	XmlElement toTransform	= createGraphicsXml(format.getWidth(),format.getHeight());
	MsTransformGrafixAll mstransGrafix= new MsTransformGrafixAll();
	XmlElement graphDescription = mstransGrafix.createGraphics(toTransform);
	MsSystem.println("Anschnitt getGraphicsXmlForClient nach Transform");
	
	return graphDescription;
}
/**
 * liefert die Daten zum Editieren des Beschnitts
 */
public ParameterHashtable getTheDataForVorkalkLeisteProduktBeschnittEditieren (MsFormat format) {

	// The array alternates a type name with the key it applies to: five Integer entries and one
	// XmlElement entry.
	ParameterHashtable data = new ParameterHashtable(new String[] {
	  "Integer",
	  "beschnittRundum","Integer",
	  "beschnittLinks","Integer",
	  "beschnittRechts","Integer",
	  "beschnittOben","Integer",
	  "beschnittUnten",
	  "XmlElement",
    "beschnittdarstellung"	
	});
	
	data.putInteger("beschnittRundum",this.getRundum());
	data.putInteger("beschnittLinks", this.getLinks());
	data.putInteger("beschnittRechts", this.getRechts());
	data.putInteger("beschnittOben", this.getOben());
	data.putInteger("beschnittUnten", this.getUnten());
	
	data.putXmlElement("beschnittdarstellung", getGraphicsXmlForClient(format));
	
	return data;
} 

public void importData(ImportedData datanet,XmlElement element) {
	
	setRundum(element.queryGetInteger("rundum"));
	setLinks(element.queryGetInteger("links"));
	setRechts(element.queryGetInteger("rechts"));
	setOben(element.queryGetInteger("oben"));
	setUnten(element.queryGetInteger("unten"));
	// The database is updated only once, after all five values have been set.
	updateDatabase();
	
}
public Anschnitt(MsObject parent, MsInteger mmRundum) {
	// this(parent) registers the object with the database before rundum is set.
	this(parent);
	setRundum(mmRundum);
}
public MsFormat calcFormatHeft(MsFormat format) {
	
	// Only the width addition is halved; for a Heft or Buch the height still gets the full bleed.
	return calcFormat(2,format);
	
}
public ProduktEingabe getProduktEingabe() {
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent);

	// The parent is loaded through the database first. The cast fails with ClassCastException if
	// the parent is not a ProduktEingabe.
	return (ProduktEingabe) parent();
}
public MsFormat calcFormat(int divisor, MsFormat format) {
  MsFormat result = (MsFormat)format.copy();

  if (getRundum().get() > 0) {
    // The multiplication comes before the division. For example, rundum 3 with divisor 2 adds 6/2
    // = 3 to the width and 6 to the height.
    result.add(2 * getRundum().get() / divisor, 2 * getRundum().get());
  }
  else {
    // This uses integer division, so links 3 plus rechts 2 with divisor 2 adds only 2 to the
    // width.
    result.add((getLinks().get() + getRechts().get()) / divisor,
        getOben().get() + getUnten().get());
  }
 
  return result;
}
/*
 * @param format ist das Format für ein Blatt
 */
public MsFormat calcFormatSimple (MsFormat format) {
	
  // The margins are added to the result of format.copy(), not to the argument itself.
  MsFormat result = (MsFormat)format.copy();
  
  if(getRundum().get()>0) {
  	// For example, 210x297 with rundum 3 gives 216x303.
  	result.add((2*getRundum().get()),(2*getRundum().get()));
  }else {
  	// For example, links 3, rechts 3, oben 5 and unten 0 turn 210x297 into 216x302.
  	result.add((getLinks().get()+getRechts().get()),getOben().get()+getUnten().get());
  }
  return result;
}
public void copyFrom(MsObject objektZumKopieren) {

	Anschnitt neuer = (Anschnitt)objektZumKopieren;
	// Unlike createCopy, this takes over the source's parent. The cast fails if the argument is
	// not an Anschnitt.
	this.parent(neuer.parent());

	setLinks(neuer.getLinks().createCopy());
	setRechts(neuer.getRechts().createCopy());
	setOben(neuer.getOben().createCopy());
	setUnten(neuer.getUnten().createCopy());
	setRundum(neuer.getRundum().createCopy());

}
public XmlElement createGraphicsAnschnitt() {
	XmlElement result=new XmlElement("anschnitt");
	// Each value is written as text through string concatenation, so it uses the MsInteger's
	// string form.
	result.addXmlElement("rundum", ""+getRundum());
	result.addXmlElement("oben", ""+getOben());
	result.addXmlElement("unten", ""+getUnten());
	result.addXmlElement("links", ""+getLinks());
	result.addXmlElement("rechts", ""+getRechts());
	return result;
	
}
}
