/*
 * Models one print pass: the colors printed in it, the sides it covers and the printing process.
 * Constructors with a parent register the pass with the database. The two filling constructors set
 * a default for what is not given: given a process, the side becomes two-sided; given a side, the
 * process becomes the SW entry of all process types.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Druckgang extends AbstractKalkulationsObject {
	protected SeitenTyp seitenTyp;
	protected DruckverfahrenTyp verfahren;
	protected UsedColors colors;

public Druckgang() {
	super();
}

public Druckgang(final int id) {
	super(id);
}

public Druckgang(final java.lang.Integer id) {
	super(id);
}

public Druckgang(final MsObject parent) {
	super(parent);		
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public Druckgang(final MsObject parent, final UsedColors colors, final DruckverfahrenTyp verfahren) {
	this(parent);
	this.colors = colors;
	this.seitenTyp = Kalkulation.getSeitenTypBeidseitig();		
	this.verfahren = verfahren;
}
	
public Druckgang(final MsObject parent, final UsedColors colors, final SeitenTyp seitenTyp) {
	this(parent);
	this.colors = colors;
	this.seitenTyp = seitenTyp;
	this.verfahren = Kalkulation.getInstance().getAlleDruckverfahrenTypen().getSW();
}

public Druckgang(final boolean dummy) {
	super(dummy);
}

public void addColor(final UsedColor usedColor) {
	// Needs colors to be set; the constructors that take no colors leave it null.
	colors.add(usedColor);
}

public void appendAsXmlTo(final XmlElement parent) {
	final XmlElement xmlElement = new XmlElement("Druckgang", infoString());
	parent.addXmlElement(xmlElement);
	xmlElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
}

public UsedColors getColors() {
	return colors;
}

public SeitenTyp getSeitenTyp() {
	return seitenTyp;
}

public String infoString() {
	// Needs both colors and seitenTyp to be set, or the call fails on null.
	return colors.infoString() + " " + getSeitenTyp().infoString();
}

public void setColors(final UsedColors usedColors) {
	colors = usedColors;
}

public void setSeitenTyp(final SeitenTyp seitenTyp) {
	this.seitenTyp = seitenTyp;
}
}
