package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Statistics item for the previous year's month of one cost centre; isVorjahresItem always reports
 * true.
 */
public class LeistungsstatistikProKostenstelleItemVorJahr extends LeistungsstatistikProKostenstelleItem {

	public LeistungsstatistikProKostenstelleItemVorJahr() {
		super ();
		fertigungsZeitbedarf = new MsTime();
		ausfallZeit = new MsTime();
	}

	public LeistungsstatistikProKostenstelleItemVorJahr(int id) {
		super (id);
	}

	public LeistungsstatistikProKostenstelleItemVorJahr(Integer id) {
		super (id);
	}

	public LeistungsstatistikProKostenstelleItemVorJahr(MsObject owner) {
		this ();
		setParent(owner);
	}

	/**
	 * Covers the whole month containing "from" and takes the actual time requirement of the given
	 * item as production time.
	 */
	public LeistungsstatistikProKostenstelleItemVorJahr(MsObject owner, MsDate from, AbstractItem item) {
		this ();
		setParent(owner);
		auftrag = item.getAuftragsOderNichtzugeordneteNachkalkulation();
		zeitraum = from.getMonthAsDateRange();
		kostenstelle = item.getKostenstelle();
		fertigungsZeitbedarf = item.getIstZeitbedarf();
	}

	public LeistungsstatistikProKostenstelleItemVorJahr(boolean creating) {
		super (creating);
	}

	public void appendAsXmlTo (XmlElement element){
	}

	public void appendAsXmlTo (XmlElement element, String xmlname){
	}

	public MsTime getKostenstellePlanlaufzeit() {
		return getKostenstelle().getPlanlaufzeit();
	}

	/**
	 * Example: 8 h production and 2 h downtime give 100 * 8 h / (8 h + 2 h) = 80 percent. With no
	 * downtime the result is 100.
	 */
	@Override
	public MsFixedDecimal getNutzungsGrad() {
		MsTime fertigungszeit = getFertigungsZeitbedarf().copy();
		MsTime ausfallzeit = getAusfallZeit().copy();
		fertigungszeit.mul(100);
		MsFixedDecimal fertigungsZeit = new MsFixedDecimal(fertigungszeit.getSeconds());
		MsFixedDecimal ausfallZeit = new MsFixedDecimal(ausfallzeit.getSeconds());
		if (ausfallZeit.isNull()) {
			return new MsFixedDecimal(100,0);
		}
		// Without production time there is no utilisation.
		if (fertigungsZeit.isNull()) {
            return new MsFixedDecimal(0,0);
        }
        return MsFixedDecimal.div(fertigungsZeit, MsFixedDecimal.add(new MsFixedDecimal(getFertigungsZeitbedarf().getSeconds()), ausfallZeit));
    }

	/**
	 * Scales the cost centre's planned run time by the period's share of working days. Example: 31
	 * days at 220 working days per year give 31 * 220 / 365 = 18 in integer division.
	 */
	public MsTime getPlanlaufZeit() {
		int arbeitstageProJahr = Nachkalkulation.getInstance().getNachkalkulationsParameter().getArbeitstageProJahr().get();
		int listItemArbeitstage = getZeitraum().getDays();
		// Multiplying before dividing keeps integer truncation down to a single rounding.
		int listItemJahresArbeitstage = listItemArbeitstage * arbeitstageProJahr / 365;

		MsTime planlaufZeit = getKostenstellePlanlaufzeit().copy();
		// As for the current year, values below one hour are taken as minutes.
		if (planlaufZeit.getSeconds() < 3600) {
			planlaufZeit.mul(60);
		}
		planlaufZeit.mul(listItemJahresArbeitstage);
		return planlaufZeit;
	}

	/**
	 * Dieses muss ein VorjahresItem sein
	 */
	@Override
	public boolean isVorjahresItem() {
		return true;
	}

	/**
	 * Ist dieses Objekt das Vorjahres-Item zum Item "thisYearItem"?
	 */
	@Override
	public boolean isVorjahresItemFür(LeistungsstatistikProKostenstelleItem thisYearItem) {
		// Matches when this year's start is 365 days later, or 366 days when a leap day lies
		// in between.
		if ((getZeitraum().getFrom().copy().add(365).equals(thisYearItem.getZeitraum().getFrom())
				|| getZeitraum().getFrom().copy().add(366).equals(thisYearItem.getZeitraum().getFrom()))
				&& getKostenstelle().equals(thisYearItem.getKostenstelle())) {
			return true;
		}
		return false;
	}

}
