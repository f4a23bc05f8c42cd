/*
 * Builds a per-month, per-cost-centre performance statistic and writes it out as XML.
 * createStatistik loads activity rows for a date range, optionally for one cost centre only. It
 * folds each row into the item for its month and cost centre through queryCreateItem. If the
 * previous-year flag is set, it also loads the same range shifted back 365 days into previous-year
 * items, then sorts the list. appendAsXmlTo walks the sorted items once, nesting cost-centre
 * groups in department groups with running subtotals and one grand total.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class LeistungsstatistikProKostenstelle extends AbstractSollIstVergleich {
	public LeistungsstatistikProKostenstelle() {
		super();
	}

	public LeistungsstatistikProKostenstelle(Integer naNummer) {
		super(naNummer);
	}

	public LeistungsstatistikProKostenstelle(MsObject dummy) {
		super(dummy);
	}

	public LeistungsstatistikProKostenstelle(boolean vorjahrSpeichern) {
		super(vorjahrSpeichern);
	}

	/**
	 * Each group must be contiguous, which holds after the sort in createStatistik; in unsorted
	 * input the same cost centre would open several groups.
	 */
	public void appendAsXmlTo(XmlElement parent) {
		appendTitleTo(parent);
		StatistikSummenItem summenLeistung = new StatistikSummenItem(
				new LeistungsstatistikProKostenstelleItem(this));
		StatistikSummeAbteilungItem abteilungsSumme = new StatistikSummeAbteilungItem(
				new LeistungsstatistikProKostenstelleItem(this));
		StatistikSummeGesamtItem gesamtsumme = new StatistikSummeGesamtItem(
				new LeistungsstatistikGesamt(this));
		gesamtsumme.setZeitraum(zeitraum);
		// These starting elements are never added to parent, so whatever the first row's flush
		// writes lands in detached elements and never reaches the output.
		XmlElement abteilungszeiger = new XmlElement("Abteilung", abteilungsSumme
				.toString());
		XmlElement kostenstellenzeiger = new XmlElement("Kostenstelle",
				summenLeistung.toString());
		for (int i = 0; i < size(); i++) {
			boolean neueKostenstelle;
			boolean neueAbteilung;
			// A department change also closes the cost-centre group, even when the cost centre
			// itself matches the running sum.
			if (!summenLeistung.isSame(get(i).getKostenstelle())) {
				neueKostenstelle = true;
			} else {
				neueKostenstelle = false;
			}
			if (!abteilungsSumme.isSame(get(i).getAbteilung())) {
				neueAbteilung = true;
			} else {
				neueAbteilung = false;
			}
			// The cost-centre subtotal is flushed before the department subtotal, so it stays
			// inside the old department element, ahead of that department's own subtotal.
			if (neueKostenstelle || neueAbteilung) {
				summenLeistung.appendAsXmlTo(kostenstellenzeiger);
			}
			if (neueAbteilung) {
				abteilungsSumme.appendAsXmlTo(abteilungszeiger);
				abteilungsSumme.initForLeistung(get(i).getKostenstelle(),
						get(i).getZeitraum());
				// The new department element has to exist first, because the cost-centre element
				// created below is nested under abteilungszeiger.
				abteilungszeiger = abteilungsSumme.createXmlElement(parent);
			}
			if (neueKostenstelle || neueAbteilung) {
				summenLeistung.initForLeistung(get(i).getKostenstelle(),
						get(i).getZeitraum());
				kostenstellenzeiger = summenLeistung
						.createXmlElement(abteilungszeiger);
			}
			// Each row feeds all three sums and is then written under the current cost-centre
			// element.
			summenLeistung.addDaten(get(i));
			abteilungsSumme.addDaten(get(i));
			gesamtsumme.addDaten(get(i));
			get(i).appendAsXmlTo(kostenstellenzeiger);
		}
		// Closes the last open groups; the grand total goes directly under parent, after all
		// groups.
		summenLeistung.appendAsXmlTo(kostenstellenzeiger);
		abteilungsSumme.appendAsXmlTo(abteilungszeiger);
		gesamtsumme.appendAsXmlTo(parent);
	}

	public void appendTitleTo(XmlElement parent) {
		XmlElement titlePtr = new XmlElement("titel");
		parent.addXmlElement(titlePtr);
		titlePtr.addXmlElement(new XmlElement("key", "KOST"));
		titlePtr.addXmlElement(new XmlElement("key", "KOST NAME"));
		titlePtr.addXmlElement(new XmlElement("key", "MM/JJ"));
		titlePtr.addXmlElement(new XmlElement("key", "Fertigungs-,"));
		titlePtr.addXmlElement(new XmlElement("key", "Hilfs-,"));
		titlePtr.addXmlElement(new XmlElement("key", "Planlauf-,"));
		titlePtr.addXmlElement(new XmlElement("key", "Gesamtzeit"));
		titlePtr.addXmlElement(new XmlElement("key", "B gr.%"));
		titlePtr.addXmlElement(new XmlElement("key", "B gr.%VJ"));
		titlePtr.addXmlElement(new XmlElement("key", "N gr.%"));
		titlePtr.addXmlElement(new XmlElement("key", "N gr.%VJ"));
	}

	/**
	 * gilt für die gesamte Nachkalkulation
	 * 
	 * @param rangeIn
	 */
	public void createStatistik(MsDateRange rangeIn) {
		// Null skips the cost-centre filter, so every cost centre in the range is loaded, and
		// previous-year data is loaded too.
		createStatistik(rangeIn, null);
	}

	public void createStatistik(MsDateRange rangeIn, Kostenstelle kostenstelleIn) {
		createStatistik(rangeIn,kostenstelleIn,true);
	}

	public void createVergleichsItems(AbstractNachkalkulation nachKalk,
			AvgDaten plandaten,
			MsDateRange rangeIn) {
		// Subtracting 365 days instead of one calendar year means that, across a leap day, the
		// shifted range starts one calendar day later than the same date a year before.
		MsDateRange vorjahresRange = new MsDateRange(rangeIn.getFrom().sub(365),rangeIn.getTo().sub(365));
		for (int i = 0; i < plandaten.size();i++) {
			// A row whose date lies in both ranges feeds a current item and a previous-year item;
			// this can only happen when the range is longer than 365 days.
			if (rangeIn.dateWithin(plandaten.getData(i).getDatum())) {
				queryCreateItem(plandaten.getData(i).getDatum(),plandaten.getData(i)).addDaten(plandaten.getData(i));
			}
			if (vorjahresRange.dateWithin(plandaten.getData(i).getDatum())) {
				queryCreateItemVorJahr(plandaten.getData(i).getDatum(),plandaten.getData(i)).addDaten(plandaten.getData(i));
			}
		}
	}

	public void createVergleichsItems(
			AvgDaten plandaten,
			MsDateRange rangeIn) {
		MsDateRange vorjahresRange = new MsDateRange(rangeIn.getFrom().sub(365),rangeIn.getTo().sub(365));
		for (int i = 0; i < plandaten.size();i++) {
			if (rangeIn.dateWithin(plandaten.getData(i).getDatum())) {
				queryCreateItem(plandaten.getData(i).getDatum(),plandaten.getData(i)).addDaten(plandaten.getData(i));
			}
			if (vorjahresRange.dateWithin(plandaten.getData(i).getDatum())) {
				queryCreateItemVorJahr(plandaten.getData(i).getDatum(),plandaten.getData(i)).addDaten(plandaten.getData(i));
			}
		}
	}

	public void createVergleichsItems(Kostenstelle k,
			AbstractNachkalkulation nachKalk,
			AvgDaten plandaten,
			MsDateRange rangeIn) {
		MsDateRange vorjahresRange = new MsDateRange(rangeIn.getFrom().sub(365),rangeIn.getTo().sub(365));
		for (int i = 0; i < plandaten.size();i++) {
			// Rows of other cost centres are skipped in both branches.
			if (rangeIn.dateWithin(plandaten.getData(i).getDatum()) &&
					plandaten.getData(i).getKostenstelle().equals(k)) {
				queryCreateItem(plandaten.getData(i).getDatum(),plandaten.getData(i)).addDaten(plandaten.getData(i));
			}
			if (vorjahresRange.dateWithin(plandaten.getData(i).getDatum()) &&
					plandaten.getData(i).getKostenstelle().equals(k)) {
				queryCreateItemVorJahr(plandaten.getData(i).getDatum(),plandaten.getData(i)).addDaten(plandaten.getData(i));
			}
		}
	}

	public LeistungsstatistikProKostenstelleItem getItem(int i) {
		return (LeistungsstatistikProKostenstelleItem) get(i);
	}

	/**
	 * Linear search that returns the first item declaring itself the previous-year counterpart of
	 * the given item, or null; the base item class answers false for any item.
	 */
	public LeistungsstatistikProKostenstelleItemVorJahr getItemDesVorjahrs(
			LeistungsstatistikProKostenstelleItem leistungsstatistikProKostenstelleItem) {
		for (int i = 0; i < size(); i++) {
			if (get(i).isVorjahresItemFür(leistungsstatistikProKostenstelleItem)) {
				return (LeistungsstatistikProKostenstelleItemVorJahr) get(i);
			}
		}
		return null;
	}

	public String getSqlQueryString() {
		return "SELECT * from Tätigkeitsdata";
	}

	public String getSqlQueryString(String tabellenname, MsDateRange rangeIn,
			Kostenstelle k) {
		// Both date bounds are inclusive and use americanString. With k null every cost centre is
		// included; otherwise the query filters on the cost centre's object id.
		String queryString = "SELECT * from " + tabellenname + " where datum >= '"
				+ rangeIn.getFrom().americanString() + "' AND datum <= '"
				+ rangeIn.getTo().americanString() + "'";
		if (k != null) {
			queryString += " AND kostenstelle = '"
					+ k.getObjectId().toString()
					+ "'";
		}
		return queryString;
	}

	public String getSqlQueryString(MsDateRange rangeIn,
			Kostenstelle k) {
		String queryString = "SELECT * from Tätigkeitsdata where datum >= '"
				+ rangeIn.getFrom().americanString() + "' AND datum <= '"
				+ rangeIn.getTo().americanString() + "'";
		if (k != null) {
			queryString += " AND kostenstelle = '"
					+ k.getObjectId().toString()
					+ "'";
		}
		return queryString;
	}

	public AbstractStatistikItem queryCreateItem(
			MsDate datum,
			AbstractItem plandatenDatensatz) {
		// Returns the first item covering this date's month and the row's cost centre, so rows of
		// the same month and cost centre share one item. A new item is appended only when none
		// matches. Each lookup scans the whole list.
		for (int i = 0; i < size(); i++) {
			if (get(i).isItemFor(datum,plandatenDatensatz)) {
				return get(i);
			}
		}
		add(new LeistungsstatistikProKostenstelleItem(this,datum,plandatenDatensatz));
		return last();
	}

	public AbstractStatistikItem queryCreateItemVorJahr(
			MsDate datum,
			AbstractItem plandatenDatensatz) {
		// Current items are searched as well, so a previous-year item is created only when no
		// existing item matches the date.
		for (int i = 0; i < size(); i++) {
			if (get(i).isItemFor(datum,plandatenDatensatz)) {
				return get(i);
			}
		}
		add(new LeistungsstatistikProKostenstelleItemVorJahr(this,datum,plandatenDatensatz));
		return last();
	}

	/**
	 * 
	 * @param rangeIn
	 * @param k
	 * @param vorjahrSpeichern ob zusätzlich die Daten des Vorjahreszeitraums geladen werden
	 */
	public void createStatistik(MsDateRange rangeIn, Kostenstelle k, boolean vorjahrSpeichern) {
		// Stored first so that appendAsXmlTo can give this period to the grand total.
		zeitraum = rangeIn;
		AvgDaten istDaten = new AvgDaten();
		MsSystem.println("LeistungsstatistikProKostenstelle createStatistik");
		String tabellenName = "tätigkeitsdata";
		// The table definition found by name supplies both the table and the Java class used to
		// build the row objects.
		SqlTable table = ((MsKomponentenObject) Nachkalkulation.getInstance())
				.getDatabase().searchClassname(
						tabellenName);
		istDaten.addAll(MsResultSet
				.createAllObjects(table, getSqlQueryString(tabellenName,
						rangeIn,k), table
						.getJavaClassName()));
		MsSystem.println("LeistungsstatistikProKostenstelle createStatistik IstDate size: "
				+ istDaten.size());
		// The maximum assumes the previous year has about as many rows as this year. Without the
		// previous-year step, progress stops at half; with more previous-year rows, it passes the
		// maximum.
		sendMessageJobMaximum(istDaten.size() * 2);
		for (int i = 0; i < istDaten.size(); i++) {
			sendMessageJobProgress(1);
			queryCreateItem(istDaten.getData(i).getDatum(),
					istDaten.getData(i)).addDaten(istDaten.getData(i));
		}
		if (vorjahrSpeichern) {
			AvgDaten istDatenVorjahr = new AvgDaten();
			MsDateRange rangeVorjahr = new MsDateRange(rangeIn.getFrom().sub(
					365), rangeIn.getTo().sub(365));
			MsSystem.println("LeistungsstatistikProKostenstelle createStatistik - Vorjahr");
			istDatenVorjahr.addAll(MsResultSet.createAllObjects(table,
					getSqlQueryString(tabellenName, rangeVorjahr,k), table
							.getJavaClassName()));
			MsSystem
					.println("LeistungsstatistikProKostenstelle createStatistik - Vorjahr IstDate size: "
							+ istDatenVorjahr.size());
			for (int i = 0; i < istDatenVorjahr.size(); i++) {
				sendMessageJobProgress(1);
				queryCreateItemVorJahr(istDatenVorjahr.getData(i).getDatum(),
						istDatenVorjahr.getData(i)).addDaten(
						istDatenVorjahr.getData(i));
			}
		}
		// Sorting after every item exists gives the department, cost-centre and month order that
		// appendAsXmlTo depends on.
		sort();
		MsSystem.println("StundenAbrechnung... createStatistik Ende");
	}
}
