/*
 * Holds one step of a Zuschuss calculation: the net quantity entering it, the Zuschuss derived
 * from the Bereich object's Zuschuss parameters, and references to component, Bereich, workplace,
 * paper and format. Items are chained through previousItems, and calc pushes the quantity plus
 * Zuschuss backwards through that chain. The XML methods write a title row and then one row per
 * item, in matching column order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class ZuschussItem extends MsObject {
/**
 * Holds the items fed by this one; both constructors create it empty, so calc and addPreviousItem
 * can use it without a null check.
 */
protected ZuschussItems previousItems;
protected AbstractKomponente komponente;
protected AbstractBereich bereich;
protected AbstractApl apl;
protected String einheit = "";
/**
 * Supplies the Zuschuss parameters; it must be set before calc, getShortInfo or infoString run.
 */
protected AbstractBereichObject theObject;
protected int netto, zuschuss;
protected AbstractPapier papier;
protected FormatUndLaufrichtung format;

public ZuschussItem () { super(); 
							previousItems = new ZuschussItems(); 
						}
public ZuschussItem (MsObject owner) { super(owner); 
									  previousItems = new ZuschussItems(); 
									}
public void addPreviousItem (ZuschussItem i) { previousItems.add (i); }

/**
 * Lists the same eight column names, in the same order, as the values appendZuschussAsXmlTo writes
 * for each item.
 */
public static void appendTitlesAsXmlTo (XmlElement parent) {
	final XmlElement titles = new XmlElement ("Titles","");
	parent.addXmlElement (titles);
	titles.addXmlElement ("Bereich");
	titles.addXmlElement ("Arbeitsplatz");
	titles.addXmlElement ("Einheit");	
	titles.addXmlElement ("Nummer");
	titles.addXmlElement ("netto");
	titles.addXmlElement ("Zuschuss");
	titles.addXmlElement ("Papier");
	titles.addXmlElement ("Format");
}

public void appendZuschussAsXmlTo (XmlElement xml) {
	final XmlElement parent = new XmlElement ("Zuschuss","");
	xml.addXmlElement (parent);

	parent.addXmlElement ("Bereich",getBereichAsString());
	parent.addXmlElement ("Arbeitsplatz",getAplAsString());
	parent.addXmlElement ("Einheit",einheit);	
	parent.addXmlElement ("Nummer",getAplAsString());
	parent.addXmlElement ("netto",new Integer (netto).toString());
	parent.addXmlElement ("Zuschuss",new Integer (zuschuss).toString());
	parent.addXmlElement ("Papier",getPapierAsString());
	parent.addXmlElement ("Format",getFormatAsString());
}

/**
 * Stores value as netto, derives the Zuschuss from theObject's parameters, then passes value plus
 * Zuschuss to every previous item, recursively; for example 1000 with a Zuschuss of 50 hands 1050
 * to the previous item.
 */
public void calc (int value) {
		
	netto = value;
	zuschuss = theObject.getZuschuss().calc (value);
	for (int i = 0; i < previousItems.size(); i++)
		previousItems.get(i).calc (value+zuschuss);
}

public AbstractApl getApl () { return apl; }

/**
 * Returns an empty string when no apl is set, so the XML row still gets its column.
 */
public String getAplAsString () {
	if (apl == null)
		return "";
	else
		return ((KalkItemGenerated)apl).getName().get();
}

public AbstractBereich getBereich () { return bereich; }

/**
 * Unlike the other string getters there is no null check here, so bereich must already be set.
 */
public String getBereichAsString () { return getBereich().getName(); }

public String getEinheit () { return einheit; }

public FormatUndLaufrichtung getFormat () { return format; }

public String getFormatAsString () {

	if (format == null)
		return "";
	else
		return format.toString();
}

public AbstractKomponente getKomponente () { return komponente; }

public int getNetto () { return netto; }

public AbstractPapier getPapier () { return papier; }

public String getPapierAsString () {
	if (papier == null)
		return "";
	else
		return papier.toString();
}

public ZuschussItems getPreviousItems () { return previousItems; }

public String getShortInfo () {
	return bereich.getName() + " -" + getNetto() + " - " + getTheObject().getZuschuss();
}

public AbstractBereichObject getTheObject () { return theObject; }

public int getZuschuss () { return zuschuss; }

public String infoString () {
	return komponente + ", " +
				bereich.getName() + ", " + 
				getTheObject() + ", " +
				getNetto() + " ZuschussParms: " +
						getTheObject().getZuschuss() +
				" Previous: " + getPreviousItems().getShortInfo() ;
}

public void setApl (AbstractApl apl) { this.apl = apl; }

public void setBereich (AbstractBereich bereich) { this.bereich = bereich; }

public void setEinheit (String einheit) { this.einheit = einheit; }

public void setFormat (FormatUndLaufrichtung f) { this.format = f; }

public void setKomponente (AbstractKomponente komponente) { this.komponente = komponente; }

public void setNetto (int netto) { this.netto = netto; }

public void setPapier (AbstractPapier papier) { this.papier = papier; }

public void setPreviousItems (ZuschussItems items) { previousItems = items; }

public void setTheObject (AbstractBereichObject o) { theObject = o; }

public void setZuschuss (int zuschuss) { this.zuschuss = zuschuss; }
}
