/*
 * Accumulates downtime per department's cost center, position and calendar month for statistics
 * output. An item is keyed by the inherited kostenstelle, position and zeitraum, set by the dated
 * constructor or one of the init methods. Source records are routed in by isItemFor and added with
 * addDaten, and partial totals are merged with addSummenDaten. compareTo orders items for output.
 * appendAsXmlTo and StatistikSummeGesamtItem then write one XML record each, which requires
 * kostenstelle and position to be set by then.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class AusfallUndWartezeitenProKostenstelleItem extends AbstractStatistikItem {
	/**
	 * Running downtime total for this key. addDaten and addSummenDaten grow it in place.
	 */
	protected MsTime ausfallZeit;

	public AusfallUndWartezeitenProKostenstelleItem() {
		// A fresh MsTime gives addDaten an object to add into. The id and flag constructors do not
		// set it.
		ausfallZeit = new MsTime();
	}

	public AusfallUndWartezeitenProKostenstelleItem(int id) {
		super(id);
	}

	public AusfallUndWartezeitenProKostenstelleItem(Integer id) {
		super(id);
	}

	public AusfallUndWartezeitenProKostenstelleItem(MsObject parent) {
		// Delegating to this() first creates ausfallZeit before the parent is attached.
		this();
		setParent(parent);
	}

	public AusfallUndWartezeitenProKostenstelleItem(
		MsObject parent,
		MsDate fürDatum,
		AbstractItem daten) {
		this();

		setParent(parent);

		// The key covers the whole month of fürDatum, so isItemFor later accepts any date in that
		// month.
		zeitraum = fürDatum.getMonthAsDateRange();
		position = daten.getTätigkeit();
		// A missing Tätigkeit is only logged, and construction continues with a null position.
		if (position == null)
			MsSystem.println(" null");
		kostenstelle = daten.getKostenstelle();
	}

	public AusfallUndWartezeitenProKostenstelleItem(boolean dont_fire_constructors) {
		super(dont_fire_constructors);
	}

	public void addDaten(AbstractItem daten) {
		// The item's Zeitbedarf is added to the existing MsTime object rather than replacing it.
		getAusfallZeit().add(daten.getZeitbedarf());
	}

	public void addSummenDaten(AbstractStatistikItem item_parm) {
		// The argument must be of this class, because any other AbstractStatistikItem fails the
		// cast with a ClassCastException.
		AusfallUndWartezeitenProKostenstelleItem item = (AusfallUndWartezeitenProKostenstelleItem) item_parm;
		getAusfallZeit().add(item.getAusfallZeit());
	}

	/**
	 * Appends one child named groupName under xml. The duration is written in whole minutes
	 * without seconds, while StatistikSummeGesamtItem writes it with toString.
	 */
	public void appendAsXmlTo(XmlElement xml, String groupName) {
		XmlElement rec = new XmlElement(groupName);
		xml.addXmlElement(rec);
		rec.addXmlElement(
			new XmlElement("Kostenstelle", ((KostenstelleGenerated) kostenstelle).getNummer().toString()));
		rec.addXmlElement(
			new XmlElement("KostenstelleBezeichnung", ((KostenstelleGenerated) kostenstelle).getName().get()));
		rec.addXmlElement(
			new XmlElement("Position", ((Tue4tigkeitGenerated) position).getBezeichnung().get()));
		rec.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));
		rec.addXmlElement(new XmlElement("Zeitbedarf", ausfallZeit.asMinutesStringWithoutSeconds()));

	}

	/**
	 * Resets only the total, so the key fields stay and the item can be refilled for the same cost
	 * center, position and month.
	 */
	public void clear() {
		ausfallZeit = new MsTime();
	}

	/**
	 * Vergleicht nach Abteilung, Kostenstellennummer, Positionsbezeichnung und Zeitraum.
	 * Objekte anderer Klassen gelten als kleiner ("1" wird rückgegeben).
	 * @param jener
	 */
	public int compareTo(Object jener) {
		if (!(jener instanceof AusfallUndWartezeitenProKostenstelleItem))
			return 1;
		AusfallUndWartezeitenProKostenstelleItem jenerSichtItem = (AusfallUndWartezeitenProKostenstelleItem) jener;
		int diff =
			getAbteilung().compareTo(jenerSichtItem.getAbteilung());
		if (diff != 0)
			return diff;
		diff =
			getKostenstelle().getNummer().compareTo(
				jenerSichtItem.getKostenstelle().getNummer());
		if (diff != 0)
			return diff;
		// Positions are compared by Bezeichnung only, so two positions with the same label tie
		// here and are ordered by zeitraum.
		diff = position.getBezeichnung().compareTo(jenerSichtItem.getPosition().getBezeichnung());
		if (diff != 0)
			return diff;
		diff = zeitraum.compareTo(jenerSichtItem.getZeitraum());
		return diff;
	}

	/**
	 * Vergleicht nach Abteilung, Kostenstellennummer, Positionsbezeichnung und Zeitraum.
	 * Objekte anderer Klassen gelten als kleiner ("1" wird rückgegeben).
	 * @param jener
	 */
	public int compareTo(MsObject jener) {
		// Same order as the Object overload: department first, then cost center number, then
		// position label, then period. For example, equal departments with numbers 10 and 12
		// return a negative result before any label is read.
		if (!(jener instanceof AusfallUndWartezeitenProKostenstelleItem))
			return 1;
		AusfallUndWartezeitenProKostenstelleItem jenerSichtItem = (AusfallUndWartezeitenProKostenstelleItem) jener;
		int diff =
			getAbteilung().compareTo(jenerSichtItem.getAbteilung());
		if (diff != 0)
			return diff;
		diff =
			getKostenstelle().getNummer().compareTo(
				jenerSichtItem.getKostenstelle().getNummer());
		if (diff != 0)
			return diff;
		diff = position.getBezeichnung().compareTo(jenerSichtItem.getPosition().getBezeichnung());
		if (diff != 0)
			return diff;
		diff = zeitraum.compareTo(jenerSichtItem.getZeitraum());
		return diff;
	}

	public MsTime getAusfallZeit() {
		return ausfallZeit;
	}

	public Tue4tigkeit getPosition() {
		return position;
	}

	/**
	 * The object must be a Kostenstelle, or the cast throws. Only the cost center is set, and
	 * position and zeitraum stay as they were.
	 */
	public void initFor(MsObject object) {
		kostenstelle = (Kostenstelle) object;
	}

	/**
	 * Sets the complete key without touching ausfallZeit, so existing totals are kept.
	 */
	public void initForAusfallPosition(Tue4tigkeit position_parm, Kostenstelle kostenstelle_parm, MsDateRange zeitraum_parm) 
	{
		kostenstelle = kostenstelle_parm;
		position     = position_parm;
		zeitraum     = zeitraum_parm;
	}

	public void initForOld(Kostenstelle kostenstelle_parm) {
		kostenstelle = kostenstelle_parm;
	}

	/**
	 * All three conditions must hold. The date is checked first, so an item for March returns
	 * false for an April date without looking at daten.
	 */
	public boolean isItemFor(MsDate date, AbstractItem daten) {
		if (!zeitraum.dateWithin(date)) 
			return false;
		if (!daten.getKostenstelle().equals(kostenstelle))
			return false;
		if (!daten.getTätigkeit().equals(position))
			return false;
		return true;
	}

	public void setAusfallZeit(MsTime ausfallZeit) {
		this.ausfallZeit = ausfallZeit;
	}

	public void setPosition(Tue4tigkeit newValue) {
		position = newValue;
	}

/**
 * Writes an "Ergebnis" record that, unlike appendAsXmlTo, also carries the department, and uses
 * toString for both period and downtime.
 */
public void StatistikSummeGesamtItem( XmlElement xml ){

	XmlElement rec = new XmlElement("Ergebnis"); 	
	xml.addXmlElement( rec );   


	rec.addXmlElement( new XmlElement("Abteilung", ((KostenstelleGenerated)kostenstelle).getAbteilung().infoString()));    
	rec.addXmlElement( new XmlElement("Kostenstelle", ((KostenstelleGenerated)kostenstelle).getNummer().toString()));    
	rec.addXmlElement( new XmlElement("KostenstelleBezeichnung", ((KostenstelleGenerated)kostenstelle).getName().get()));
	rec.addXmlElement( new XmlElement("Position", ((Tue4tigkeitGenerated)position).getBezeichnung().get()));
	rec.addXmlElement( new XmlElement("Zeitraum", zeitraum.toString() ));
	rec.addXmlElement( new XmlElement("Ausfallzeit", ausfallZeit.toString() ));

}

}
