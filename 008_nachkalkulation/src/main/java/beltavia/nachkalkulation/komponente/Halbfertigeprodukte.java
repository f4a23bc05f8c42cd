/*
 * Builds a statistic of semi-finished products at a given point in time. createStatistik scans the
 * incomplete post-calculations, takes the Ist data recorded before that time from each one dated
 * on or before it, collects the data into one item per order found with queryCreateItem, and sorts
 * the items. The appendAsXmlTo variants then write a title row, one summary element for each run
 * of items with the same order, and a grand total. Consecutive items are merged only when they are
 * adjacent, so the sort order decides the grouping.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Halbfertigeprodukte extends AbstractSollIstVergleich {

	/**
	 * The time stored by createStatistik.
	 */
	protected MsDate zeitpunkt;
	
	public Halbfertigeprodukte() {
		super();
	}
	
	public Halbfertigeprodukte(Integer theKey) {
		super(theKey);
	}

	public Halbfertigeprodukte(MsObject parent) {
		super(parent);
	}

	public Halbfertigeprodukte(boolean isDummy) {
		super(isDummy);
	}

	public void appendAsXmlTo(XmlElement parent) {
        appendTitleTo(parent);
        // summenItem holds the running sum of the current order and gesamt the sum of all items.
        // Both start from empty items bound to this collection.
        StatistikHalbfertigeprodukteAuftrag summenItem = new StatistikHalbfertigeprodukteAuftrag(new HalbfertigesproduktItem(this));
        StatistikSummeGesamtItem gesamt = new StatistikSummeGesamtItem(new HalbfertigesproduktItemGesamt(this));
        XmlElement element = new XmlElement("Produkt", summenItem.toString());
        for (int index = 0; index < size(); index++) {
            // When the order changes, the finished sum is written, the sum is reset to the new
            // order, and a new element is created under parent.
            if (!summenItem.isSame(get(index).getAuftrag())) {
                summenItem.appendAsXmlTo(element);
                summenItem.initForAuftrag(get(index).getAuftrag());
                element = summenItem.createXmlElement(parent);
            }
            summenItem.addDaten(get(index));
            gesamt.addDaten(get(index));
        }
        // Writes the last group, which the loop itself never flushes, and then the total.
        summenItem.appendAsXmlTo(element);
        gesamt.appendAsXmlTo(parent);
	}

	public void appendTitleTo(XmlElement parent) {
		XmlElement titel = new XmlElement("titel");
		parent.addXmlElement(titel);
        titel.addXmlElement(new XmlElement("key", "ProduktNr"));
        titel.addXmlElement(new XmlElement("key", "Produkt"));
        titel.addXmlElement(new XmlElement("key", "Anz.Auftr"));
        titel.addXmlElement(new XmlElement("key", "Kosten bisher"));
        titel.addXmlElement(new XmlElement("key", "h/min "));
	}

	public void createStatistik(MsDate theZeitpunkt) {
        zeitpunkt = theZeitpunkt;
        Nachkalkulationen nachkalkulationen = Nachkalkulation.getInstance().getNachkalkulationenUnvollständig();
        // One progress step is sent per post-calculation, including those skipped by the date
        // check, so progress always reaches the maximum.
        sendMessageJobMaximum(nachkalkulationen.size());
        for (int index = 0; index < nachkalkulationen.size(); index++) {
        	sendMessageJobProgress(1);
            // Only post-calculations dated on or before the time are counted, for example a time
            // of 30.06 includes one dated 30.06 but not one dated 01.07.
            if (theZeitpunkt.afterOrEquals(nachkalkulationen.get(index).getDatum())) {
	        	AvgDaten daten = nachkalkulationen.get(index).getIstDatenVorZeitpunkt(theZeitpunkt);
	        	createVergleichsItems(nachkalkulationen.get(index), daten);
            }
        }
        bubbleSort();
	}

	public void createVergleichsItems(AuftragsNachkalkulation auftrag, AvgDaten daten) {
		for (int i = 0; i < daten.size(); i++) {
			AbstractStatistikItem item = queryCreateItem(auftrag, daten.getData(i));
			item.addDaten(daten.getData(i));
		}
	}

	/**
	 * Linear search for the item that isItemFor matches to the order. Without a match, a new item
	 * is built from the order and the first data item, added, and returned through last().
	 */
	public AbstractStatistikItem queryCreateItem(AuftragsNachkalkulation auftrag, AbstractItem item) {
		for (int i = 0; i < size(); i++) {
			if (get(i).isItemFor(auftrag)) {
				return get(i);
			}
		}
		add(new HalbfertigesproduktItem(this, auftrag, item));
		return last();
	}

    /**
     * Same output as appendAsXmlTo(XmlElement), preceded by a "zeit" element with the given time,
     * so changes must be made in both methods.
     */
    public void appendAsXmlTo(final XmlElement parent, final MsDate theZeitpunkt) {
        parent.addXmlElement(new XmlElement("zeit", theZeitpunkt.toString()));
        appendTitleTo(parent);
        StatistikHalbfertigeprodukteAuftrag summenItem = new StatistikHalbfertigeprodukteAuftrag(new HalbfertigesproduktItem(this));
        StatistikSummeGesamtItem gesamt = new StatistikSummeGesamtItem(new HalbfertigesproduktItemGesamt(this));
        XmlElement element = new XmlElement("Produkt", summenItem.toString());
        for (int index = 0; index < size(); index++) {
            if (!summenItem.isSame(get(index).getAuftrag())) {
                summenItem.appendAsXmlTo(element);
                summenItem.initForAuftrag(get(index).getAuftrag());
                element = summenItem.createXmlElement(parent);
            }
            summenItem.addDaten(get(index));
            gesamt.addDaten(get(index));
        }
        summenItem.appendAsXmlTo(element);
        gesamt.appendAsXmlTo(parent);
    }

}
