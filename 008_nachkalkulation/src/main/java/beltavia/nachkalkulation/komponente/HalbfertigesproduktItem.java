package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

/**
 * One row of the semi-finished products (Halbfertigeprodukte): an order not yet complete, with the
 * actual costs and hours booked on it up to the point in time. As sum row (StatistikSummenItem,
 * initFor/clear/addSummenDaten) it adds up the rows and counts the orders.
 */
public class HalbfertigesproduktItem extends AbstractStatistikItem {
	protected MsAmount kosten;
	protected MsTime zeit;
	protected MsInteger anzahlAufträge;

	public HalbfertigesproduktItem() {
		super();
		kosten = new MsAmount();
		zeit = new MsTime();
		anzahlAufträge = new MsInteger(0);
	}

	public HalbfertigesproduktItem(MsObject parent) {
		this();
		setParent(parent);
	}

	/** the row of the order; its data are added by addDaten */
	public HalbfertigesproduktItem(MsObject parent, AbstractNachkalkulation auftrag, AbstractItem item) {
		this(parent);
		this.auftrag = auftrag;
		anzahlAufträge = new MsInteger(1);
		kostenstelle = item.getKostenstelle();
		datum = auftrag.getDatum();
	}

	/** actual costs (own work, materials, outside work) and actual hours of one booking */
	public void addDaten(AbstractItem item) {
		kosten.add(item.getIstKosten());
		kosten.add(item.getIstEinzelkosten());
		kosten.add(item.getIstFremdkosten());
		zeit.add(item.getIstZeitbedarf());
	}

	public void addSummenDaten(AbstractStatistikItem item) {
		HalbfertigesproduktItem zeile = (HalbfertigesproduktItem) item;
		kosten.add(zeile.getKosten());
		zeit.add(zeile.getZeit());
		anzahlAufträge.add(zeile.getAnzahlAufträge());
	}

	public void clear() {
		kosten = new MsAmount();
		zeit = new MsTime();
		anzahlAufträge = new MsInteger(0);
	}

	public void initFor(MsObject theAuftrag) {
		auftrag = (AbstractNachkalkulation) theAuftrag;
	}

	public boolean isItemFor(AuftragsNachkalkulation nachkalkulation) {
		return auftrag != null && auftrag.equals(nachkalkulation);
	}

	/** ProduktNr, Produkt, Anz.Auftr, Kosten bisher, h/min (as the titles of Halbfertigeprodukte) */
	public void appendAsXmlTo(XmlElement parent, String nodeName) {
		XmlElement element = parent.addXmlElement(nodeName);
		element.addXmlElement("ProduktNr", auftrag == null ? "" : auftrag.getAuftragsnummer().get());
		element.addXmlElement("Produkt", auftrag == null ? "" : auftrag.getTitel().get());
		element.addXmlElement("AnzahlAuftraege", anzahlAufträge.toString());
		element.addXmlElement("Kosten", kosten.toString());
		element.addXmlElement("Zeit", zeit.toStringWithoutSeconds());
	}

	/** by order number, so the rows of an order stand together */
	public int compareTo(MsObject o) {
		if (!(o instanceof HalbfertigesproduktItem) || ((HalbfertigesproduktItem) o).getAuftrag() == null || auftrag == null)
			return 1;
		return auftrag.getAuftragsnummer().get().compareTo(((HalbfertigesproduktItem) o).getAuftrag().getAuftragsnummer().get());
	}

	public int compareTo(Object o) {
		return o instanceof MsObject ? compareTo((MsObject) o) : 1;
	}

	public MsAmount getKosten() {
		return kosten;
	}

	public MsTime getZeit() {
		return zeit;
	}

	public MsInteger getAnzahlAufträge() {
		return anzahlAufträge;
	}
}
