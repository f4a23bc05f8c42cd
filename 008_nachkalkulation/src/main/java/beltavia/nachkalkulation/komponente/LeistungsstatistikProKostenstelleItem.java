/*
 * One line of the statistic: the actual-data rows for one cost centre in one month, with running
 * totals of production time and downtime. addDaten feeds rows into both. The employment grade
 * compares production time with planned run time. The utilisation grade compares production time
 * with production time plus downtime. Previous-year figures are fetched through the parent
 * statistic, so the item needs that statistic as its parent; appendAsXmlTo writes all figures into
 * one XML element.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationsparameterGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class LeistungsstatistikProKostenstelleItem extends AbstractStatistikItem {
	/**
	 * Running totals that addDaten and addSummenDaten add into in place. Only the no-argument
	 * constructor and those chaining to it create them; the int, Integer and boolean constructors
	 * leave them null.
	 */
	protected MsTime fertigungsZeitbedarf;
	protected MsTime ausfallZeit;
	/**
	 * Holds the rows fed through addDaten; asTableNamedObjectIds and getNichtNutzungsGrad read it,
	 * and clear does not reset it.
	 */
	protected AvgIstDaten avgIstDaten = new AvgIstDaten(this);

	public LeistungsstatistikProKostenstelleItem() {
		super();
		fertigungsZeitbedarf = new MsTime();
		ausfallZeit = new MsTime();
	}

	public LeistungsstatistikProKostenstelleItem(int i) {
		super(i);
	}

	public LeistungsstatistikProKostenstelleItem(Integer naNummer) {
		super(naNummer);
	}

	public LeistungsstatistikProKostenstelleItem(MsObject dummy) {
		this();
		setParent(dummy);
	}

	public LeistungsstatistikProKostenstelleItem(MsObject parent, MsDate datum,
			AbstractItem plandatenDatensatz) {
		this();
		setParent(parent);
		auftrag = plandatenDatensatz.getAuftragsOderNichtzugeordneteNachkalkulation();
		// The item covers the whole month containing datum, so later rows from that month and cost
		// centre match it in isItemFor; alterZeitraum is the month containing the date 365 days
		// earlier.
		zeitraum = datum.getMonthAsDateRange();
		alterZeitraum = datum.sub(365).getMonthAsDateRange();
		kostenstelle = plandatenDatensatz.getKostenstelle();
	}

	public LeistungsstatistikProKostenstelleItem(boolean vorjahrSpeichern) {
		super(vorjahrSpeichern);
	}

	/**
	 * Adds into the MsTime objects this item holds, so an object passed to a setter is changed by
	 * later calls.
	 */
	public void addDaten(AbstractItem valueIn) {
		avgIstDaten.add(valueIn);
		getAusfallZeit().add(valueIn.getAusfallZeit());
		getFertigungsZeitbedarf().add(valueIn.getFertigungsZeitbedarf());
	}

	/**
	 * Unlike addDaten, only the two times are summed; no rows are recorded in avgIstDaten.
	 */
	@Override public void addSummenDaten(AbstractStatistikItem item) {
		LeistungsstatistikProKostenstelleItem leistungsstatistikProKostenstelleItem = (LeistungsstatistikProKostenstelleItem) item;
		getAusfallZeit().add(
				leistungsstatistikProKostenstelleItem.getAusfallZeit());
		getFertigungsZeitbedarf().add(
				leistungsstatistikProKostenstelleItem.getFertigungsZeitbedarf());
	}

	@Override public void appendAsXmlTo(XmlElement parent,String key) {
		XmlElement myXmlPtr = new XmlElement(key);
		parent.addXmlElement(myXmlPtr);
		myXmlPtr.addXmlElement(new XmlElement("Kostenstelle",
				kostenstelle.getNummer().toString()));
		myXmlPtr.addXmlElement(new XmlElement("KostenstelleBezeichnung",
				kostenstelle.getName().get()));
		myXmlPtr.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));
		myXmlPtr.addXmlElement(new XmlElement("Fertigungszeit", fertigungsZeitbedarf
				.asMinutesStringWithoutSeconds()));
		myXmlPtr.addXmlElement(new XmlElement("Ausfallzeit", ausfallZeit
				.asMinutesStringWithoutSeconds()));
		myXmlPtr.addXmlElement(new XmlElement("Planlaufzeit", getPlanlaufZeit()
				.asMinutesStringWithoutSeconds()));
		myXmlPtr.addXmlElement(new XmlElement("Gesamtzeit", getGesamtZeit()
				.asMinutesStringWithoutSeconds()));
		// Grades are written with two decimals. The previous-year fields fall back to a fixed
		// placeholder text when no previous-year item exists.
		myXmlPtr.addXmlElement(new XmlElement("Beschaeftigungsgrad",
				getBeschäftigungsGrad().toString(2)));
		myXmlPtr.addXmlElement(new XmlElement("BeschaeftigungsgradVorJahr",
				getBeschäftigungsGradVorJahrAsString()));
		myXmlPtr.addXmlElement(new XmlElement("Nutzungsgrad",
				getNutzungsGrad().toString(2)));
		myXmlPtr.addXmlElement(new XmlElement("NutzungsgradVorJahr",
				getNutzungsGradVorJahrAsString()));		
	}

	public NamedObjectIds asTableNamedObjectIds(String prfix) {
		NamedObjectIds returnPtr = new NamedObjectIds();
		for (int i = 0; i < avgIstDaten.size(); i++) {
			returnPtr.add(avgIstDaten.get(i).asTableNamedObjectId(prfix));
		}
		return returnPtr;
	}

	@Override public void clear() {
		fertigungsZeitbedarf = new MsTime();
		ausfallZeit = new MsTime();
	}

	public int compareTo(Object obj) {
		// Orders by department, then cost-centre number, then month; against any other object this
		// item compares as larger.
		if (!(obj instanceof LeistungsstatistikProKostenstelleItem)) {
			return 1;
		}
		LeistungsstatistikProKostenstelleItem item = (LeistungsstatistikProKostenstelleItem) obj;
		int erg = getAbteilung().compareTo(item.getAbteilung());
		if (erg != 0) {
			return erg;
		}
		erg = getKostenstelle().getNummer().compareTo(
				item.getKostenstelle().getNummer());
		if (erg != 0) {
			return erg;
		}
		return zeitraum.compareTo(item.getZeitraum());
	}

	public int compareTo(MsObject arg0) {
		if (!(arg0 instanceof LeistungsstatistikProKostenstelleItem)) {
			return 1;
		}
		LeistungsstatistikProKostenstelleItem item = (LeistungsstatistikProKostenstelleItem) arg0;
		int erg = getAbteilung().compareTo(item.getAbteilung());
		if (erg != 0) {
			return erg;
		}
		erg = getKostenstelle().getNummer().compareTo(
				item.getKostenstelle().getNummer());
		if (erg != 0) {
			return erg;
		}
		return zeitraum.compareTo(item.getZeitraum());
	}

	public MsTime getAusfallZeit() {
		return ausfallZeit;
	}

	public MsTime getAusfallZeitVorjahr() {
		LeistungsstatistikProKostenstelleItem vorjahr = getItemDesVorjahrs();
		if (vorjahr == null) {
			return new MsTime();
		}
		return vorjahr.getAusfallZeit();
	}

	public MsFixedDecimal getBeschäftigungsGrad() {
		// Works on copies so that multiplying by 100 leaves the totals untouched. Example: 30 h of
		// production (108000 s) against 40 h planned (144000 s) gives 10800000 / 144000 = 75.
		MsTime fertigungzeit = getFertigungsZeitbedarf().copy();
		MsTime planzeit = getPlanlaufZeit().copy();
		fertigungzeit.mul(100);
		MsFixedDecimal zaehler = new MsFixedDecimal(fertigungzeit.getSeconds());
		MsFixedDecimal nenner = new MsFixedDecimal(planzeit.getSeconds());
		// With zero planned time, the undivided numerator (production seconds times 100) is
		// returned instead of a percentage.
		if (nenner.isNull()) {
			return zaehler;
		} else {
			return MsFixedDecimal.div(zaehler, nenner);
		}
	}

	public MsFixedDecimal getBeschäftigungsGradVorJahr() {
		// Each call to getItemDesVorjahrs scans the parent list again, so this method searches
		// twice.
		if (getItemDesVorjahrs() == null) {
			return new MsFixedDecimal();
		}
		return ((LeistungsstatistikProKostenstelleItem) getItemDesVorjahrs())
				.getBeschäftigungsGrad();
	}

	public String getBeschäftigungsGradVorJahrAsString() {
		if (getItemDesVorjahrs() == null) {
			return "n.vgl";
		}
		return ((LeistungsstatistikProKostenstelleItem) getItemDesVorjahrs())
				.getBeschäftigungsGrad().toString(2);
	}

	public MsTime getFertigungsZeitbedarf() {
		return fertigungsZeitbedarf;
	}

	public MsTime getFertigungsZeitbedarfVorjahr() {
		LeistungsstatistikProKostenstelleItem vorjahr = getItemDesVorjahrs();
		if (vorjahr == null) {
			return new MsTime();
		}
		return vorjahr.getFertigungsZeitbedarf();
	}

	public MsTime getGesamtZeit() {
		// The copy keeps the production total unchanged when the downtime is added.
		MsTime retTime = getFertigungsZeitbedarf().copy();
		retTime.add(getAusfallZeit().copy());
		return retTime;
	}

	public LeistungsstatistikProKostenstelleItemVorJahr getItemDesVorjahrs() {
		return getStatistik().getItemDesVorjahrs(this);
	}

	public MsTime getKostenstellePlanlaufzeit() {
		return getKostenstelle().getPlanlaufzeit();
	}

	public MsFixedDecimal getNichtNutzungsGrad() {
		// An item without rows yields zero here, although getNutzungsGrad reports 100 for it.
		if (avgIstDaten.isEmpty()) {
			return new MsFixedDecimal();
		} else {
			return MsFixedDecimal.sub(new MsFixedDecimal(100), getNutzungsGrad());
		}
	}

	public MsFixedDecimal getNichtNutzungsGradVorjahr() {
		LeistungsstatistikProKostenstelleItem vorjahr = getItemDesVorjahrs();
		if (vorjahr == null) {
			return new MsFixedDecimal();
		}
		return vorjahr.getNichtNutzungsGrad();
	}

	/**
	 * With no downtime the result is 100; downtime equal to the production time gives 50.
	 */
	public MsFixedDecimal getNutzungsGrad() {
		// Nutzungsgrad = Fertigungszeit * 100 / (Fertigungszeit + Ausfallzeit)
		MsTime fertigungzeit = getFertigungsZeitbedarf().copy();
		MsTime ausfallzeit = getAusfallZeit().copy();
		MsFixedDecimal zaehler = new MsFixedDecimal(fertigungzeit.getSeconds());
		MsFixedDecimal nenner = new MsFixedDecimal(ausfallzeit.getSeconds());
		// Zero downtime returns 100 directly, which also avoids a division by a zero sum when
		// production time is zero as well.
		if (nenner.isNull()) {
			return new MsFixedDecimal(100, 0);
		} else {
			MsFixedDecimal summe = MsFixedDecimal.add(zaehler, nenner);
			MsFixedDecimal retValue = MsFixedDecimal.div(zaehler, summe);
			retValue.mul(100);
			return retValue;
		}
	}

	public MsFixedDecimal getNutzungsGradVorjahr() {
		LeistungsstatistikProKostenstelleItemVorJahr vorjahr = getItemDesVorjahrs();
		if (vorjahr == null) {
			return new MsFixedDecimal();
		}
		return vorjahr.getNutzungsGrad();
	}

	public String getNutzungsGradVorJahrAsString() {
		if (getItemDesVorjahrs() == null) {
			return "n.vgl";
		}
		return getItemDesVorjahrs().getNutzungsGrad().toString(2);
	}

	public MsTime getPlanlaufZeit() {
		NachkalkulationsparameterGenerated parameter = (NachkalkulationsparameterGenerated) ((NachkalkulationGenerated) Nachkalkulation.getInstance())
				.getNachkalkulationsParameter();
		// Scales the yearly working days to the period with integer division: 250 days per year
		// over a 31-day month gives 250 * 31 / 365 = 21, and the fraction is dropped.
		int arbeitstageImZeitraum = parameter.getArbeitstageProJahr().get()
				* getZeitraum().getDays() / 365;
		debugDummyImplementation();
		// Values below one hour are taken as minutes and scaled to seconds; only the copy is scaled,
		// the cost centre's stored time stays as it is.
		MsTime retWert = getKostenstellePlanlaufzeit().copy();
		if (retWert.getSeconds() < 3600) {
			retWert.mul(60);
		}
		// The stored value acts as the time per working day. Example: 8 minutes stored as 480 s
		// become 28800 s, and over 21 days that is 604800 s, or 168 h.
		retWert.mul(arbeitstageImZeitraum);
		return retWert;
	}

	public LeistungsstatistikProKostenstelle getStatistik() {
		// The cast fails unless the parent is a LeistungsstatistikProKostenstelle.
		return (LeistungsstatistikProKostenstelle) parent();
	}

	public void initFor(MsObject zusatzInfo) {
	}

	/**
	 * Points a running sum at a new group without resetting its totals.
	 */
	public void initForLeistung(Kostenstelle netsPtr, MsDateRange zeitraum_in) {
		kostenstelle = netsPtr;
		zeitraum = zeitraum_in;
	}

	@Override public boolean isItemFor(MsDate datum, AbstractItem plandatenDatensatz) {
		// Matches when the date falls in this item's month and the row's cost centre equals this
		// item's.
		if (zeitraum.dateWithin(datum)
				&& plandatenDatensatz.getKostenstelle().equals(kostenstelle)) {
			return true;
		}
		return false;
	}

	public boolean isVorjahresItem() {
		return false;
	}

	/**
	 * The base item never claims to be a counterpart, so getItemDesVorjahrs only finds items whose
	 * class answers true here.
	 */
	public boolean isVorjahresItemFür(LeistungsstatistikProKostenstelleItem item) {
		return false;
	}

	void newMethod() {
	}

	public void setAusfallZeit(MsTime ausfallzeit) {
		// Keeps the given object itself, and addDaten later adds into it.
		ausfallZeit = ausfallzeit;
	}

	public void setFertigungsZeitbedarf(MsTime fertigungzeit) {
		fertigungsZeitbedarf = fertigungzeit;
	}
}
