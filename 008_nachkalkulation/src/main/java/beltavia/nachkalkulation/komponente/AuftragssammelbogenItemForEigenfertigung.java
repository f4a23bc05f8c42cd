/*
 * AuftragssammelbogenItemForEigenfertigung is a statistics row for in-house production keyed by
 * Kostenstelle, position (a Tätigkeit), Mitarbeiter, date and material. It adds up actual and
 * target times and costs. A row is usually built from a first AbstractItem, which supplies the key
 * fields. isItemFor tests whether another item belongs to the row, and addDaten adds that item's
 * figures. addSummenDaten adds the figures of another row of this class, which builds subtotals
 * and totals. The appendAsXmlTo variants write a row as XML. compareTo sorts rows by department,
 * Kostenstelle number, position, date and personnel number.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.MitarbeiterGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

 /* Dies ist keine spep-generierte Klasse ! */
 
public class AuftragssammelbogenItemForEigenfertigung extends SollIstItemProKostenstelleUndPosition{

/**
 * This constructor and clear create fresh time and amount objects for all five sums and the date.
 * The parent-only constructor leaves these fields to the superclass.
 */
public AuftragssammelbogenItemForEigenfertigung(){
	super();
	this.istKosten = new MsAmount();
	this.istZeitbedarf = new MsTime();
	this.sollKostenStundensatz1 = new MsAmount();
	this.sollKostenStundensatz2 = new MsAmount();
	this.sollZeitbedarf = new MsTime();
	this.datum = new MsDate();
}
public AuftragssammelbogenItemForEigenfertigung(MsObject parent){
	super(parent);
}
public AuftragssammelbogenItemForEigenfertigung(MsObject parent,AuftragsNachkalkulation nachkalkulation,AbstractItem absItem){
	// Calling this() first gives the row fresh sums. Only the key fields are copied from the item;
	// its times and costs are not added here.
	this();
	this.setParent(parent);
	AbstractItem item = absItem;
	this.position=item.getTätigkeit();
	// A missing position is only logged and construction continues. A later compareTo on this row
	// would then call getBezeichnung on null.
	if (this.position==null){
		MsSystem.println(" null");
	}
	this.kostenstelle = item.getKostenstelle();
	this.mitarbeiter = item.getMitarbeiter();
	this.datum = item.getDatum();
}
/**
 * Each of the five figures is added in place through add on the object the getter returns. For
 * example, a row with 30 minutes of actual time that takes an item with 45 minutes ends at 75.
 */
public void addDaten(AbstractItem absItem) {
	((SollIstItemProKostenstelle) this).getIstZeitbedarf().add(absItem.getIstZeitbedarf());
	((SollIstItemProKostenstelle) this).getSollZeitbedarf().add(absItem.getSollZeitbedarf());
	((SollIstItemProKostenstelle) this).getIstKosten().add(absItem.getIstKosten());
	((SollIstItemProKostenstelle) this).getSollKostenStundensatz1().add(absItem.getSollKostenStundensatz1());
	((SollIstItemProKostenstelle) this).getSollKostenStundensatz2().add(absItem.getSollKostenStundensatz2());
}
public void addSummenDaten(AbstractStatistikItem item) {
	// Only rows of this class or its subclasses can be summed. Any other AbstractStatistikItem
	// throws ClassCastException here.
	AuftragssammelbogenItemForEigenfertigung summe = (AuftragssammelbogenItemForEigenfertigung ) item;
	((SollIstItemProKostenstelle) this).getIstZeitbedarf().add(summe.getIstZeitbedarf());
	((SollIstItemProKostenstelle) this).getSollZeitbedarf().add(summe.getSollZeitbedarf());
	((SollIstItemProKostenstelle) this).getIstKosten().add(summe.getIstKosten());
	((SollIstItemProKostenstelle) this).getSollKostenStundensatz1().add(summe.getSollKostenStundensatz1());
	((SollIstItemProKostenstelle) this).getSollKostenStundensatz2().add(summe.getSollKostenStundensatz2());

}
/**
 * This writes a department subtotal with empty key columns. Unlike appendAsXmlTo, it writes both
 * rate variants 1 and 2 and their deviations as separate elements.
 */
public void appendAbteilungsSummeAsXmlTo(XmlElement parent,String tag) {
	XmlElement element = new XmlElement(tag);
	parent.addXmlElement(element);
	
		element.addXmlElement(new XmlElement("Kostenstelle",""));
		element.addXmlElement(new XmlElement("Position",""));
		element.addXmlElement(new XmlElement("Datum",""));
		element.addXmlElement(new XmlElement("PrsNr",""));
		element.addXmlElement(new XmlElement("ZeitbedarfIst",this.istZeitbedarf.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("ZeitbedarfSoll",this.sollZeitbedarf.asMinutesStringWithoutSeconds()));

		element.addXmlElement(new XmlElement("istKosten",this.istKosten.toString()));
		element.addXmlElement(new XmlElement("sollKostenStundensatz1",this.sollKostenStundensatz1.toString()));
		element.addXmlElement(new XmlElement("sollKostenStundensatz2",this.sollKostenStundensatz2.toString()));
		element.addXmlElement(new XmlElement("AbweichungStundensatz1",this.getAbweichungStundensatz1().toString()));
		element.addXmlElement(new XmlElement("AbweichungStundensatz2",this.getAbweichungStundensatz2().toString()));
		element.addXmlElement(new XmlElement("AbweichungProzentStundensatz1",this.getAbweichungProzentStundensatz1AsString()));
		element.addXmlElement(new XmlElement("AbweichungProzentStundensatz2",this.getAbweichungProzentStundensatz2AsString()));

}


public void appendAsXmlTo(XmlElement parent, String tag) {
	XmlElement element = new XmlElement(tag);
	parent.addXmlElement(element);
	
	String istStempelung = this.istZeitbedarf.asMinutesStringWithoutSeconds();
	String sollStempelung = this.sollZeitbedarf.asMinutesStringWithoutSeconds();

	
	// The cast to the generated type gives access to getNummer for the Kostenstelle column.
	KostenstelleGenerated kostenstelle = (KostenstelleGenerated)this.kostenstelle;
	element.addXmlElement(new XmlElement("Kostenstelle",kostenstelle.getNummer().toString()));
	element.addXmlElement(new XmlElement("Position",this.positionAsString()));
	element.addXmlElement(new XmlElement("Datum",this.getMonatJahrAsString()));
	element.addXmlElement(new XmlElement("PrsNr",this.getPersNummerAsString()));
	element.addXmlElement(new XmlElement("ZeitbedarfIst",this.istZeitbedarf.asMinutesStringWithoutSeconds()));
	sollZeitbedarf.asMinutesStringWithoutSeconds();
	element.addXmlElement(new XmlElement("ZeitbedarfSoll",this.sollZeitbedarf.asMinutesStringWithoutSeconds()));
	element.addXmlElement(new XmlElement("istKosten",this.istKosten.toString()));
	element.addXmlElement(new XmlElement("sollKostenStundensatz",this.getSollKostenStundensatz().toString()));
	element.addXmlElement(new XmlElement("AbweichungStundensatz",this.getAbweichungStundensatz().toString(2)));
	element.addXmlElement(new XmlElement("AbweichungProzentStundensatz",this.getAbweichungProzentStundensatzAsString()));
}
/**
 * @return int
 * @param object beltavia.system.MsObject
 */
public int compareTo(MsObject object) {
	// Any object of another class makes the result -1, whichever side it is on.
	if (! (object instanceof AuftragssammelbogenItemForEigenfertigung)){
		return -1;
	}
	AuftragssammelbogenItemForEigenfertigung o = (AuftragssammelbogenItemForEigenfertigung) object;
	int ergebnis;
	// Each key is compared only when all earlier keys are equal. For example, two rows in the same
	// department and Kostenstelle with positions "Bohren" and "Drehen" are ordered by position
	// alone, and date and personnel number are not read.
	ergebnis=this.getAbteilung().compareTo(o.getAbteilung());
	if (ergebnis!=0){
		return ergebnis;
	}
	ergebnis=this.getKostenstelle().getNummer().compareTo(o.getKostenstelle().getNummer());
	if (ergebnis!=0){
		return ergebnis;
	}
	Tue4tigkeitGenerated pos1 = (Tue4tigkeitGenerated) this.position ; 
	Tue4tigkeitGenerated pos2 = (Tue4tigkeitGenerated) o.getPosition();
	ergebnis=pos1.getBezeichnung().compareTo(pos2.getBezeichnung());
	if (ergebnis!=0){
		return ergebnis;
	}
	ergebnis=this.getDatum().compareTo(o.getDatum());
	if (ergebnis!=0){
		return ergebnis;
	}
	return ((MitarbeiterGenerated)this.mitarbeiter ).getPersNummer().compareTo(((MitarbeiterGenerated)o.getMitarbeiter() ).getPersNummer());
}
/**
 * These initFor overloads set only key fields and leave the sums as they are.
 */
public void initFor(Kostenstelle kostenstelle){
	this.kostenstelle=kostenstelle;
}
public void initFor(Kostenstelle kostenstelle, Mitarbeiter mitarbeiter,MsDate datum){
	this.kostenstelle=kostenstelle;
	this.mitarbeiter=mitarbeiter;
	this.datum=datum;
}
/**
 * Does nothing; the row is left unchanged.
 */
public void initFor(MsObject item){
}
public void initForPosition(Tue4tigkeit pos,Kostenstelle kostenstelle, Mitarbeiter mitarbeiter,MsDate datum) {
	this.kostenstelle=kostenstelle;
	this.position=pos;
	this.mitarbeiter=mitarbeiter;
	this.datum=datum;
}
/**
 * A row matches on Kostenstelle and position alone, using equals on the item's values, so the
 * item's Kostenstelle and Tätigkeit must not be null. The nachkalkulation argument is not read.
 */
public boolean isItemFor(AuftragsNachkalkulation nachkalkulation,AbstractItem absItem){
	AbstractItem item = absItem;
	if ((item.getKostenstelle()).equals(this.kostenstelle)&& (item.getTätigkeit()).equals(this.position)){
		return true;
	}
	return false;
}
@Override
public void clear(){
	// Key fields other than the date are kept, so a cleared row still matches the same items.
	this.istKosten = new MsAmount();
	this.istZeitbedarf = new MsTime();
	this.sollKostenStundensatz1 = new MsAmount();
	this.sollKostenStundensatz2 = new MsAmount();
	this.sollZeitbedarf = new MsTime();
	this.datum = new MsDate();
}
public void initFor(Kostenstelle kostenstelle,Mitarbeiter mitarbeiter){
	this.kostenstelle=kostenstelle;
	this.mitarbeiter=mitarbeiter;
}
public boolean isItemFor(AbstractItem absItem){
	AbstractItem item = absItem;
	// There are two matching modes. When both the row and the item have a Mitarbeiter that is not
	// marked as undetermined, Kostenstelle, material, Mitarbeiter and date must all match.
	// Otherwise Kostenstelle and material are enough. For example, an item with an undetermined
	// Mitarbeiter joins any row with the same Kostenstelle and material, whatever its date.
	if (this.mitarbeiter!=null&&item.getMitarbeiter()!=null&&!item.getMitarbeiter().isMitarbeiterUnbestimmt() && !this.mitarbeiter.isMitarbeiterUnbestimmt()){
	
		if ((item.getKostenstelle()).equals(this.kostenstelle)&& (item.getMaterial()).equals(this.material)&&(item.getMitarbeiter()).equals(this.mitarbeiter)&&item.getDatum().equals(this.datum)){
			return true;
		}
		return false;
	} else{
		if ((item.getKostenstelle()).equals(this.kostenstelle)&& (item.getMaterial()).equals(this.material)){
			return true;
		}
		return false;
	}
}

}
