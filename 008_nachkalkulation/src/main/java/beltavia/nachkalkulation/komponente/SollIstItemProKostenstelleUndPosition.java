/*
 * Narrows the per-Kostenstelle item to one Kostenstelle and one position (a Tue4tigkeit), so
 * totals are grouped by Kostenstelle, position and month. The base-item constructor takes the
 * position from getTätigkeit. isItemFor also requires the same position, the XML row adds a
 * Position element, and sorting places the position's Bezeichnung between Kostenstelle number and
 * zeitraum. Unlike the parent's initFor, the initFor and initForPosition methods here set keys
 * without clearing totals.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstItemProKostenstelleUndPosition extends
		SollIstItemProKostenstelle {

	public SollIstItemProKostenstelleUndPosition() {
		super();
		istKosten = new MsAmount();
		istZeitbedarf = new MsTime();
		sollKostenStundensatz1 = new MsAmount();
		sollKostenStundensatz2 = new MsAmount();
		sollZeitbedarf = new MsTime();
	}

	public SollIstItemProKostenstelleUndPosition(MsObject parent) {
		this();
		setParent(parent);
	}
	/**
	 * If the base item has no Tätigkeit, " null" is printed and construction goes on with a null
	 * position.
	 */
	public SollIstItemProKostenstelleUndPosition(MsObject parent,
			MsDate zeitraumOrdinal, AbstractItem itemBasis) {
		this();
		setParent(parent);
		zeitraum = zeitraumOrdinal.getMonthAsDateRange();
		position = itemBasis.getTätigkeit();
		if (position == null) MsSystem.println(" null");
		kostenstelle = itemBasis.getKostenstelle();
	}

	/**
	 * Adds the five base-item values into the held totals in place, as in the parent.
	 */
	public void addDaten(AbstractItem itemBasis) {
		getIstZeitbedarf().add(itemBasis.getIstZeitbedarf());
		getSollZeitbedarf().add(itemBasis.getSollZeitbedarf());
		getIstKosten().add(itemBasis.getIstKosten());
		getSollKostenStundensatz1().add(itemBasis.getSollKostenStundensatz1());
		getSollKostenStundensatz2().add(itemBasis.getSollKostenStundensatz2());
	}

	/**
	 * Like the parent's row, plus a Position element from the position's Bezeichnung; both
	 * kostenstelle and position must be the generated types for the casts.
	 */
	public void appendAsXmlTo(XmlElement parent, String gruppenElementName) {
		XmlElement element = new XmlElement(gruppenElementName);
		parent.addXmlElement(element);
		element.addXmlElement(new XmlElement("Kostenstelle", ((KostenstelleGenerated) kostenstelle)
				.getNummer().toString()));
		element.addXmlElement(new XmlElement("KostenstelleBezeichnung", ((KostenstelleGenerated) kostenstelle)
				.getName().get()));
		element.addXmlElement(new XmlElement("Position", ((Tue4tigkeitGenerated) position)
				.getBezeichnung().get()));
		element.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));
		element.addXmlElement(new XmlElement("ZeitbedarfIst", istZeitbedarf
				.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("ZeitbedarfSoll", sollZeitbedarf
				.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("istKosten", istKosten.toString()));
		element.addXmlElement(new XmlElement("sollKostenStundensatz",
				getSollKostenStundensatz().toString()));
		element.addXmlElement(new XmlElement("AbweichungStundensatz",
				getAbweichungStundensatz().toString(2)));
		element.addXmlElement(new XmlElement("AbweichungProzentStundensatz",
				getAbweichungProzentStundensatzAsString()));
	}

	/**
	 * Only the five totals are renewed; kostenstelle, position and zeitraum are kept.
	 */
	@Override
	public void clear() {
		istKosten = new MsAmount();
		istZeitbedarf = new MsTime();
		sollKostenStundensatz1 = new MsAmount();
		sollKostenStundensatz2 = new MsAmount();
		sollZeitbedarf = new MsTime();
	}

	/**
	 * Typed overload with no type check; the order is Abteilung, Kostenstelle number, position
	 * Bezeichnung, then zeitraum.
	 */
	public int compareTo(SollIstItemProKostenstelleUndPosition other) {
		int result = getAbteilung().compareTo(other.getAbteilung());
		if (result != 0)
			return result;
		result = ((KostenstelleGenerated)getKostenstelle()).getNummer().compareTo(((KostenstelleGenerated)other.getKostenstelle()).getNummer());
		if (result != 0)
			return result;
		result = ((Tue4tigkeitGenerated)position).getBezeichnung().compareTo(((Tue4tigkeitGenerated)other.getPosition()).getBezeichnung());
		if (result != 0)
			return result;
		return zeitraum.compareTo(other.getZeitraum());
	}

	/**
	 * Returns 1 for any object that is not of this type, otherwise the same four-key order as the
	 * typed overload.
	 */
	@Override
	public int compareTo(MsObject o) {
		if (!(o instanceof SollIstItemProKostenstelleUndPosition))
			return 1;
		SollIstItemProKostenstelleUndPosition other = (SollIstItemProKostenstelleUndPosition) o;
		int result = getAbteilung().compareTo(other.getAbteilung());
		if (result != 0)
			return result;
		result = ((KostenstelleGenerated)getKostenstelle()).getNummer().compareTo(((KostenstelleGenerated)other.getKostenstelle()).getNummer());
		if (result != 0)
			return result;
		result = ((Tue4tigkeitGenerated)position).getBezeichnung().compareTo(((Tue4tigkeitGenerated)other.getPosition()).getBezeichnung());
		if (result != 0)
			return result;
		return zeitraum.compareTo(other.getZeitraum());
	}

	public Tue4tigkeit getPosition () {
		return position;
	}

	/**
	 * Casts the parent to SollistVergleichProKostenstelleUndPosition; any other parent type throws
	 * ClassCastException.
	 */
	public SollistVergleichProKostenstelleUndPosition getStatistikPositionParent() {
		return (SollistVergleichProKostenstelleUndPosition) parent();
	}

	public MsDateRange getZeitraum() {
		return zeitraum;

	}

	/**
	 * Shows the rate-1 target only, as in the parent.
	 */
	public String infoString() {
		StringBuffer b = new StringBuffer();
		b.append("Kostenstelle: ");
		b.append(this.getKostenstelle().infoString());
		b.append(" Tätigkeit: ");
		b.append(this.getPosition().getBezeichnung());
		b.append(" Zeit: ");
		b.append(this.zeitraumAsString());
		b.append(" IstKosten: ");
		b.append(this.getIstKosten().infoString());
		b.append(" SollKosten: ");
		b.append(this.getSollKostenStundensatz1().infoString());
		b.append(" IstZeitbedarf ");
		b.append(this.getIstZeitbedarf().infoString());
		b.append(" SollZeitBedarf ");
		b.append(this.getSollZeitbedarf().infoString());
		return b.toString();

	}

	/**
	 * Sets both keys but leaves the totals and zeitraum unchanged; the three-argument form also
	 * sets zeitraum from the given range.
	 */
	public void initFor(Tue4tigkeit posTaetigkeit,
			final Kostenstelle kostenstelle) {
		this.kostenstelle = kostenstelle;
		this.position = posTaetigkeit;
	}

	public void initFor(Tue4tigkeit posTaetigkeit,
			final Kostenstelle kostenstelle, MsDateRange zeitraumOrdinal) {
		this.kostenstelle = kostenstelle;
		this.position = posTaetigkeit;
		this.zeitraum = zeitraumOrdinal;
	}

	/**
	 * Same assignments as the matching initFor overloads.
	 */
	public void initForPosition(Tue4tigkeit posTaetigkeit,
			final Kostenstelle kostenstelle) {
		this.kostenstelle = kostenstelle;
		this.position = posTaetigkeit;
	}

	public void initForPosition(Tue4tigkeit posTaetigkeit,
			final Kostenstelle kostenstelle, MsDateRange zeitraumOrdinal) {
		this.kostenstelle = kostenstelle;
		this.position = posTaetigkeit;
		this.zeitraum = zeitraumOrdinal;
	}

	/**
	 * Sets only the position; a key that is not a Tue4tigkeit makes the cast throw.
	 */
	public void initForPosition(MsObject key) {
		this.position = (Tue4tigkeit) key;
	}

	/**
	 * Requires the date within zeitraum plus equal Kostenstelle and position; a base item whose
	 * getTätigkeit returns null makes the equals call throw NullPointerException.
	 */
	public boolean isItemFor(MsDate zeitraum, AbstractItem itemBasis) {
		if (this.zeitraum.dateWithin(zeitraum)
				&& itemBasis.getKostenstelle().equals(kostenstelle)
				&& itemBasis.getTätigkeit().equals(position))
			return true;
		return false;
	}

}
