/*
 * Accumulates actual (ist) and target (soll) time and cost totals for one Kostenstelle over one
 * zeitraum. The target cost is held for two hourly rates, and the parent statistic's
 * isQueryStundensatz1 flag chooses which rate the reporting getters and the XML output use. An
 * item built from an AbstractItem takes its month range and Kostenstelle from it. Callers check
 * isItemFor to see whether a base item belongs to this item, then call addDaten to add its values.
 * addSummenDaten adds another item's totals to build sums. Items sort by Abteilung, Kostenstelle
 * number and zeitraum.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstItemProKostenstelle extends AbstractStatistikItem {
	/**
	 * Running totals; every constructor and clear give each one a new object, so addDaten and
	 * addSummenDaten can add to them without a null check.
	 */
	protected MsTime istZeitbedarf;
	protected MsTime sollZeitbedarf;
	protected MsAmount istKosten;
	protected MsAmount sollKostenStundensatz1;
	protected MsAmount sollKostenStundensatz2;

	public SollIstItemProKostenstelle() {
		super();
		istKosten = new MsAmount();
		istZeitbedarf = new MsTime();
		sollKostenStundensatz1 = new MsAmount();
		sollKostenStundensatz2 = new MsAmount();
		sollZeitbedarf = new MsTime();
	}

	public SollIstItemProKostenstelle(MsObject parent) {
		this();
		setParent(parent);
	}
	/**
	 * zeitraum comes from getMonthAsDateRange on the given date, and the Kostenstelle comes from
	 * the base item; totals start from the fresh objects created by this().
	 */
	public SollIstItemProKostenstelle(MsObject parent, MsDate zeitraumOrdinal,
			AbstractItem itemBasis) {
		this();
		setParent(parent);
		zeitraum = zeitraumOrdinal.getMonthAsDateRange();
		kostenstelle = itemBasis.getKostenstelle();
	}

	/**
	 * Adds in place to the objects held in the fields, so any reference obtained earlier from a
	 * getter sees the growing totals.
	 */
	public void addDaten(AbstractItem itemBasis) {
		getIstZeitbedarf().add(itemBasis.getIstZeitbedarf());
		getSollZeitbedarf().add(itemBasis.getSollZeitbedarf());
		getIstKosten().add(itemBasis.getIstKosten());
		itemBasis.getSollKostenStundensatz1();
		getSollKostenStundensatz1().add(itemBasis.getSollKostenStundensatz1());
		getSollKostenStundensatz2().add(itemBasis.getSollKostenStundensatz2());
	}

	/**
	 * The cast throws ClassCastException for any other AbstractStatistikItem subtype; each of the
	 * five totals of the other item is added to this one.
	 */
	public void addSummenDaten(AbstractStatistikItem abstractItem) {
		SollIstItemProKostenstelle item = (SollIstItemProKostenstelle) abstractItem;
		this.getIstZeitbedarf().add(item.getIstZeitbedarf());
		this.getSollZeitbedarf().add(item.getSollZeitbedarf());
		this.getIstKosten().add(item.getIstKosten());
		this.getSollKostenStundensatz1().add(item.getSollKostenStundensatz1());
		this.getSollKostenStundensatz2().add(item.getSollKostenStundensatz2());
	}

	/**
	 * Writes one child element named gruppenElementName with key, time, cost and deviation values;
	 * kostenstelle must be a KostenstelleGenerated or the cast throws, and the deviation uses two
	 * decimals.
	 */
	public void appendAsXmlTo(XmlElement parent, String gruppenElementName) {
		XmlElement element = new XmlElement(gruppenElementName);
		parent.addXmlElement(element);
		element.addXmlElement(new XmlElement("Kostenstelle", ((KostenstelleGenerated) kostenstelle)
				.getNummer().toString()));
		element.addXmlElement(new XmlElement("KostenstelleBezeichnung", ((KostenstelleGenerated) kostenstelle)
				.getName().get()));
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
	 * Replaces the totals with new objects rather than resetting them, so references handed out
	 * earlier no longer affect this item; kostenstelle and zeitraum are kept.
	 */
	public void clear() {
		istKosten = new MsAmount();
		istZeitbedarf = new MsTime();
		sollKostenStundensatz1 = new MsAmount();
		sollKostenStundensatz2 = new MsAmount();
		sollZeitbedarf = new MsTime();
	}

	/**
	 * Objects of another type always compare as greater (1); otherwise Abteilung decides, then
	 * Kostenstelle number, then zeitraum.
	 */
	public int compareTo(MsObject o) {
		if (!(o instanceof SollIstItemProKostenstelle))
			return 1;
		SollIstItemProKostenstelle other = (SollIstItemProKostenstelle) o;
		int result = getAbteilung().compareTo(other.getAbteilung());
		if (result != 0)
			return result;
		result = ((KostenstelleGenerated) getKostenstelle()).getNummer().compareTo(((KostenstelleGenerated)other.getKostenstelle()).getNummer());
		if (result != 0)
			return result;
		return zeitraum.compareTo(other.getZeitraum());
	}

	public MsFixedDecimal getAbweichungProzentStundensatz() {
		if (this.getStatistikParent().isQueryStundensatz1())
			return getAbweichungProzentStundensatz1();
		return getAbweichungProzentStundensatz2();
	}

	/**
	 * Percentage deviation of the actual cost from the rate-1 target, computed by
	 * MsFixedDecimal.calcAbweichungProzent.
	 */
	public MsFixedDecimal getAbweichungProzentStundensatz1() {
		return MsFixedDecimal.calcAbweichungProzent(istKosten.getBetrag(),
				sollKostenStundensatz1.getBetrag());
	}

	/**
	 * When the rate-1 target amount is null, the marker "n.vgl" is returned instead of a
	 * percentage with two decimals.
	 */
	public String getAbweichungProzentStundensatz1AsString() {
		if (sollKostenStundensatz1.getBetrag().isNull()) {
			return "n.vgl";
		} else {
			return getAbweichungProzentStundensatz1().toString(2);
		}
	}

	public MsFixedDecimal getAbweichungProzentStundensatz2() {
		return MsFixedDecimal.calcAbweichungProzent(istKosten.getBetrag(),
				sollKostenStundensatz2.getBetrag());
	}

	public String getAbweichungProzentStundensatz2AsString() {
		if (sollKostenStundensatz2.getBetrag().isNull()) {
			return "n.vgl";
		} else {
			return getAbweichungProzentStundensatz2().toString(2);
		}
	}

	public String getAbweichungProzentStundensatzAsString() {
		if (this.getStatistikParent().isQueryStundensatz1())
			return getAbweichungProzentStundensatz1AsString();
		return getAbweichungProzentStundensatz2AsString();
	}

	/**
	 * Actual minus target for rate 1; for example ist 120 and soll 100 give 20, and ist 80 gives
	 * -20.
	 */
	public MsFixedDecimal getAbweichungStundensatz1() {
		return MsFixedDecimal.sub(istKosten.getBetrag(), sollKostenStundensatz1
				.getBetrag());
	}

	/**
	 * The same isQueryStundensatz1 switch as getSollKostenStundensatz, so the amount, the
	 * difference and the percentage in one XML row all use the same rate.
	 */
	public MsFixedDecimal getAbweichungStundensatz() {
		if (this.getStatistikParent().isQueryStundensatz1())
			return getAbweichungStundensatz1();
		return getAbweichungStundensatz2();
	}

	public MsFixedDecimal getAbweichungStundensatz2() {
		return MsFixedDecimal.sub(istKosten.getBetrag(), sollKostenStundensatz2
				.getBetrag());
	}

	public MsAmount getIstKosten() {
		return istKosten;
	}

	public MsTime getIstZeitbedarf() {
		return istZeitbedarf;
	}

	/**
	 * Returns the held rate-1 or rate-2 object, not a copy; adding to it changes this item.
	 */
	public MsAmount getSollKostenStundensatz() {
		if (this.getStatistikParent().isQueryStundensatz1())
			return getSollKostenStundensatz1();
		return getSollKostenStundensatz2();
	}

	public MsAmount getSollKostenStundensatz1() {
		return sollKostenStundensatz1;
	}

	public MsAmount getSollKostenStundensatz2() {
		return sollKostenStundensatz2;
	}

	public MsTime getSollZeitbedarf() {
		return sollZeitbedarf;
	}

	public SollIstVergleichProKostenstelle getStatistikParentOld() {
		return (SollIstVergleichProKostenstelle) parent();
	}

	/**
	 * Shows only the rate-1 target cost, whichever rate the parent selects.
	 */
	public String infoString() {
		StringBuffer b = new StringBuffer(String.valueOf(getKostenstelle().infoString()));
		b.append(", ");
		b.append(this.getZeitraum().infoString());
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

	public String infoStringOLD() {
		StringBuffer b = new StringBuffer(this.getIstKosten().getBetrag()
				.toString());
		b.append(this.getSollKostenStundensatz1().getBetrag().toString());
		b.append(this.getIstZeitbedarf().toString());
		b.append(this.getSollZeitbedarf().toString());
		return b.toString();
	}

	/**
	 * Sets the key and clears the totals; zeitraum stays as it was.
	 */
	public void initFor(final Kostenstelle kostenstelle) {
		this.kostenstelle = kostenstelle;
		clear();
	}

	/**
	 * The key must be a Kostenstelle, or the cast throws ClassCastException.
	 */
	public void initFor(MsObject key) {
		this.kostenstelle = (Kostenstelle) key;
		clear();
	}

	/**
	 * True only when the date lies within this item's zeitraum and the base item has an equal
	 * Kostenstelle.
	 */
	public boolean isItemFor(MsDate zeitraum, AbstractItem itemBasis) {
		if (this.zeitraum.dateWithin(zeitraum)
				&& itemBasis.getKostenstelle().equals(kostenstelle))
			return true;
		return false;
	}

	/**
	 * Each setter replaces the held object, so the object passed in is the one later calls to
	 * addDaten add to.
	 */
	public void setIstKosten(MsAmount _iZeitKosten) {
		istKosten = _iZeitKosten;
	}

	public void setIstZeitbedarf(MsTime _iZeitbedarf) {
		istZeitbedarf = _iZeitbedarf;
	}

	public void setSollKostenStundensatz1(MsAmount sollKostenStundensatz) {
		this.sollKostenStundensatz1 = sollKostenStundensatz;
	}

	public void setSollKostenStundensatz2(MsAmount sollKostenStundensatz) {
		this.sollKostenStundensatz2 = sollKostenStundensatz;
	}

	public void setSollZeitbedarf(MsTime sollZeitbedarf) {
		this.sollZeitbedarf = sollZeitbedarf;
	}

	/**
	 * Same ordering as compareTo(MsObject), for callers that pass a plain Object.
	 */
	@Override
	public int compareTo(Object abstractItemMitPosition) {
		if (!(abstractItemMitPosition instanceof SollIstItemProKostenstelle))
			return 1;
		SollIstItemProKostenstelle other = (SollIstItemProKostenstelle) abstractItemMitPosition;
		int result = getAbteilung().compareTo(other.getAbteilung());
		if (result != 0)
			return result;
		result = ((KostenstelleGenerated) getKostenstelle()).getNummer().compareTo(((KostenstelleGenerated)other.getKostenstelle()).getNummer());
		if (result != 0)
			return result;
		return zeitraum.compareTo(other.getZeitraum());
	}

}
